/*
 * ButterKnife binder that assigns CardCostRecordActivity's recycler view, search field and refresh
 * layout from source in its constructor; unbind sets them back to null.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

public class CardCostRecordActivity_ViewBinding implements Unbinder {
    public CardCostRecordActivity target;

    public CardCostRecordActivity_ViewBinding(CardCostRecordActivity target, View source) {
        this.target = target;

        // If any id is missing or the view has another type, the lookup throws and the whole
        // binding fails.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local lets the fields be cleared after this.target is nulled; a
        // repeat call throws at the null check.
        CardCostRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.etSearch = null;
        target.mRefreshLayout = null;
    }
}
