/*
 * Binds RouteListActivity's recycler view, refresh layout and add button to its fields by resource
 * id, and sets them back to null on unbind.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

public class RouteListActivity_ViewBinding implements Unbinder {
    public RouteListActivity target;

    public RouteListActivity_ViewBinding(RouteListActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rev_routelist, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mRlAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mRlAdd'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RouteListActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mRlAdd = null;
    }
}
