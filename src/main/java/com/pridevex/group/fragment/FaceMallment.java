/*
 * Fragment that inflates fragment_face_mail and binds its list and refresh layout, with an empty
 * initView and no event bus registration.
 */
package com.pridevex.group.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import app.base.BaseFragment;

public class FaceMallment extends BaseFragment {

    @BindView(R.id.rlv_oil)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_face_mail;
    }

    @Override
    public void initView() {

    }

    /**
     * False, since this fragment has no event handlers.
     */
    @Override
    public boolean needEventBus() {
        return false;
    }
}
