/*
 * Connects GoodsSourceActivity's three view fields to views found by id in the source view, and
 * clears them again on unbind. The constructor does all the lookups, and unbind can succeed only
 * once per binding.
 */
package com.pridevex.group.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchEditext;

public class GoodsSourceActivity_ViewBinding implements Unbinder {
    public GoodsSourceActivity activity;

    public GoodsSourceActivity_ViewBinding(GoodsSourceActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType fails if the id is missing or the view has a different type; the
        // quoted field name goes into that error message.
        activity.searchEditext = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEditext'", SearchEditext.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodsSourceActivity activity = this.activity;
        // A second unbind call throws here, because the first one already set the activity
        // reference to null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting the reference to null stops this binding from keeping the activity alive.
        this.activity = null;

        activity.searchEditext = null;
        activity.mRecyclerView = null;
        activity.mRefreshLayout = null;
    }
}
