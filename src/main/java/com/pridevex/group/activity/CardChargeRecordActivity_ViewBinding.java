/*
 * ButterKnife binder for CardChargeRecordActivity: the constructor fills its three view fields
 * from source by id, and unbind clears them and drops the activity reference.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

public class CardChargeRecordActivity_ViewBinding implements Unbinder {
    public CardChargeRecordActivity target;

    public CardChargeRecordActivity_ViewBinding(CardChargeRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view cannot be cast to the class given;
        // the string names the field for that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CardChargeRecordActivity target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.etSearch = null;
        target.mRefreshLayout = null;
    }
}
