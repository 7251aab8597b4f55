/*
 * Binds CloseOrderListActivity's four view fields to their ids in the given source view, and
 * clears them again on unbind. findRequiredViewAsType fails when a view is missing or of another
 * type, naming the field in its message.
 */
package com.pridevex.group.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SwitchSearchLayout;

public class CloseOrderListActivity_ViewBinding implements Unbinder {
    public CloseOrderListActivity target;

    public CloseOrderListActivity_ViewBinding(CloseOrderListActivity target, View source) {
        this.target = target;

        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SwitchSearchLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CloseOrderListActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditext = null;
        target.tabLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
