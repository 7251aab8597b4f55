/*
 * Fills FreightAccountActivity's four annotated view fields with views found by id under the given
 * root, and sets them back to null on unbind. findRequiredViewAsType checks that each view exists
 * and has the expected class, and names the field if it fails.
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

public class FreightAccountActivity_ViewBinding implements Unbinder {
    public FreightAccountActivity target;

    public FreightAccountActivity_ViewBinding(FreightAccountActivity target, View source) {
        this.target = target;

        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FreightAccountActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditext = null;
        target.tabLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
