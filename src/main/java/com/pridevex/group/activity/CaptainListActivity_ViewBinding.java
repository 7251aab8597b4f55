/*
 * Links CaptainListActivity's annotated fields to views in the inflated layout and wires the add
 * icon's click to onViewClicked; unbind later clears those links. Each lookup throws if its id is
 * missing or has another type, so the layout must contain all five ids.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

public class CaptainListActivity_ViewBinding implements Unbinder {
    public CaptainListActivity target;

    /**
     * Kept so unbind can detach its click listener.
     */
    public View ivAddView;

    public CaptainListActivity_ViewBinding(final CaptainListActivity target, View source) {
        this.target = target;

        View view;
        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_view, "method 'onViewClicked'");
        ivAddView = view;
        // The debouncing listener drops a click that comes too soon after the previous one, so a
        // quick double tap opens the add screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CaptainListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchEditext = null;
        target.mRecyclerView = null;
        target.rlAdd = null;
        target.mRefreshLayout = null;

        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
