/*
 * Binds CollectAuthActivity's two input rows, its tab layout and its pager to their ids in the
 * given source view, and clears them on unbind. findRequiredViewAsType fails when a view is
 * missing or of another type, naming the field in its message.
 */
package com.pridevex.group.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class CollectAuthActivity_ViewBinding implements Unbinder {
    public CollectAuthActivity target;

    public CollectAuthActivity_ViewBinding(CollectAuthActivity target, View source) {
        this.target = target;

        target.tcvPeopleName = Utils.findRequiredViewAsType(source, R.id.tcv_people_name, "field 'tcvPeopleName'", TitleRowEditView.class);
        target.tcvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tcv_people_tel, "field 'tcvPeopleTel'", TitleRowEditView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        CollectAuthActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tcvPeopleName = null;
        target.tcvPeopleTel = null;
        target.tabLayout = null;
        target.vpCarrydetail = null;
    }
}
