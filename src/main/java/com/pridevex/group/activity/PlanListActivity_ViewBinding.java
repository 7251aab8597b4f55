/*
 * Fills PlanListActivity's four bound view fields by id from the inflated layout, and clears them
 * all again on unbind.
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

public class PlanListActivity_ViewBinding implements Unbinder {
    public PlanListActivity target;

    /**
     * findRequiredViewAsType fails if a view id is absent or has another type, and the quoted
     * field description goes into that error message.
     */
    public PlanListActivity_ViewBinding(PlanListActivity target, View source) {
        this.target = target;
        target.searchEditext=Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SwitchSearchLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,  R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PlanListActivity target = this.target;
        // Unbinding works only once, because target is cleared first and a second call throws.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.searchEditext=null;
        target.tabLayout = null;
        target.mRecyclerView =null;
        target.mRefreshLayout =null;

    }

}
