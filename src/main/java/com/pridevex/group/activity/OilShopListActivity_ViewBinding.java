/*
 * Binds the four views of OilShopListActivity, including the station-count label, and clears them
 * on unbind.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

public class OilShopListActivity_ViewBinding implements Unbinder {
    public OilShopListActivity target;

    public OilShopListActivity_ViewBinding(OilShopListActivity target, View source) {
        this.target = target;

        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
        // This is a required lookup: a layout without tv_oil_number, or with a view under that id
        // that is not a TextView, makes binding throw.
        target.tvOilNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_number, "field 'tvOilNumber'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OilShopListActivity target = this.target;
        // Clearing target first means any later unbind throws here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fields are nulled, so the activity must not use them after unbind.
        target.searchEditext = null;
        target.mRecyclerView = null;
        target.tvOilNumber = null;
        target.mRefreshLayout = null;
    }
}
