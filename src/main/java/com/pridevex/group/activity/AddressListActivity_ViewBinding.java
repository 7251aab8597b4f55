/*
 * Binds the address list's recycler view, refresh layout and add row to AddressListActivity's
 * fields by resource ID and type, and releases them in unbind. A missing or wrongly typed view
 * fails at construction. A second unbind throws because target is already null.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
    public AddressListActivity target;

    public AddressListActivity_ViewBinding(AddressListActivity addressListActivity, View view) {
        this.target = addressListActivity;
        addressListActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rev_addresslist, "field 'mRecyclerView'", RecyclerView.class);
        addressListActivity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_attention, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        addressListActivity.mRlAdd = Utils.findRequiredViewAsType(view, R.id.ll_add, "field 'mRlAdd'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AddressListActivity addressListActivity = this.target;
        if (addressListActivity != null) {
            this.target = null;
            addressListActivity.mRecyclerView = null;
            addressListActivity.mRefreshLayout = null;
            addressListActivity.mRlAdd = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
