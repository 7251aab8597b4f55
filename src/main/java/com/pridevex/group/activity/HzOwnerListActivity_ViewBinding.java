/*
 * Binds the four HzOwnerListActivity views by id from the source view and clears them again on
 * unbind. ButterKnife's findRequiredViewAsType throws if an id is missing or has the wrong type.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

public class HzOwnerListActivity_ViewBinding implements Unbinder {
	public HzOwnerListActivity target;

	public HzOwnerListActivity_ViewBinding(HzOwnerListActivity target, View source) {
		this.target = target;
		target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'",  SearchLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'",  RecyclerView.class);
		target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'",  MySmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		HzOwnerListActivity target = this.target;
		// target is nulled after the first unbind, so a second call throws instead of clearing the
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.searchEditext = null;
		target.mRecyclerView = null;
		target.rlAdd = null;
		target.mRefreshLayout = null;
	}
}
