/*
 * Binds the screen's list and refresh layout views by id when created, and clears them again on
 * unbind.
 */
package com.pridevex.group.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

/**
 * Binds the record list and its refresh layout to the account records screen; no click handlers
 * are set.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  public AccountActivity target;

  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    // Throws if the view with that id is missing or of another type, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding holds no reference to the activity afterwards.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
