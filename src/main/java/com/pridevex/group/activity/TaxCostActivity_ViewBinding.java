/*
 * Binds TaxCostActivity's search box, tab layout, list and refresh layout by id from a root view,
 * and clears them again on unbind.
 */
package com.pridevex.group.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

public class TaxCostActivity_ViewBinding implements Unbinder {
    public TaxCostActivity target;

    /**
     * Every lookup throws if its id is missing or the view has another class, so the layout must
     * contain all four.
     */
    public TaxCostActivity_ViewBinding(TaxCostActivity target, View source) {
        this.target = target;
        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    /**
     * Single-use: target is cleared first, and a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        TaxCostActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.searchEditext = null;
        target.tabLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
