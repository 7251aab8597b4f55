/*
 * ButterKnife binder for CarStatementActivity: the constructor looks up rlv, etSearch and srl in
 * source and stores them in the activity's public fields, and unbind sets them back to null.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

public class CarStatementActivity_ViewBinding implements Unbinder {
    public CarStatementActivity target;

    public CarStatementActivity_ViewBinding(CarStatementActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of another type, naming the field
        // in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CarStatementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        this.target = null;

        target.mRecyclerView = null;
        target.etSearch = null;
        target.mRefreshLayout = null;
    }
}
