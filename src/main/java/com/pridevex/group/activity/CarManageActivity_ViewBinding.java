/*
 * Binds CarManageActivity's four @BindView fields to the views with matching ids under the given
 * source view, and sets them back to null on unbind.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SwitchSearchLayout;

public class CarManageActivity_ViewBinding implements Unbinder {
    public CarManageActivity target;

    /**
     * Each lookup is required, so a layout lacking any of these ids fails here while binding, not
     * later on first use.
     */
    public CarManageActivity_ViewBinding(CarManageActivity target, View source) {
        this.target = target;
        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SwitchSearchLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CarManageActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditext = null;
        target.mRecyclerView = null;
        target.rlAdd = null;
        target.mRefreshLayout = null;
    }
}
