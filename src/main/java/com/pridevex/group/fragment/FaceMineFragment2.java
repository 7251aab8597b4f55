/*
 * Shows the user's profile header and a single account card, and repaints the header each time the
 * fragment becomes visible. initData sets up the card list from the preference manager's account
 * object. updateUserInfo repaints name, group, role and avatar, and is called from lazyLoad,
 * onVisible and onHiddenChanged. The card tap and the bank-card row both read the account's
 * "status" at tap time. When it is 0, each shows a toast asking for information verification
 * instead of opening the next screen. FaceMineFragment2_ViewBinding supplies the views and
 * forwards clicks of five rows to onViewClicked.
 */
package com.pridevex.group.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.activity.AccountActivity;
import com.pridevex.group.activity.DriverBandBankActivity;
import com.pridevex.group.activity.InvoiceMessageActivity;
import com.pridevex.group.activity.SettingActivity;
import com.pridevex.group.activity.UserAuthActivity;
import com.pridevex.group.adapter.MineCardAdapter;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.CircleImage;
import com.pridevex.group.common.view.PersonRowView;
import com.pridevex.group.text.TextCarryActivity;

import app.base.BaseFragment;

import java.util.ArrayList;

/**
 * @Describe 我的
 */
public class FaceMineFragment2 extends BaseFragment {

    @BindView(R.id.tv_text_mine)
    public PersonRowView mTvText;

    @BindView(R.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.iv_head_person)
    public CircleImage ivHeadPerson;
    @BindView(R.id.tv_status_person)
    public CheckBox tvStatusPerson;

    @BindView(R.id.rvCards)
    public RecyclerView rvCards;

    @Override
    public void initView() {
        // The test row is hidden, although it stays wired to onViewClicked.
        mTvText.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // A vertical, non-reversed linear layout stacks the cards from top to bottom in list
        // order.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setReverseLayout(false);
        rvCards.setLayoutManager(manager);

        // The list holds exactly one element, the account object read when initData runs, so the
        // adapter shows a single card.
        ArrayList mList = new ArrayList<>();
        mList.add(Constant.mPreManager.getVaccount());
        MineCardAdapter mAdapter = new MineCardAdapter(R.layout.item_mine_card_layout);
        rvCards.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Status is read again from the preference manager on each tap, not taken from the
            // list item, so a status change after initData still counts. For example, status 0
            // gives the toast and any other value opens AccountActivity.
            if (Constant.mPreManager.getVaccount().getInteger("status") == 0) {
                ToastUtils.showToast(getContext(), "请先信息认证");
            } else {
                AccountActivity.start(getActivity());
            }
        });
    }

    @Override
    public void lazyLoad() {
        updateUserInfo();
    }

    @Override
    public void onVisible() {
        updateUserInfo();
    }

    public final void updateUserInfo() {
        // The checkbox is reset to unchecked on every refresh.
        tvStatusPerson.setChecked(false);
        tvPersonName.setText(Constant.mPreManager.getAliasName());//用户名
        // Group and role are joined with a bar; group G and role R display as "G | R".
        tvGroupName.setText(Constant.mPreManager.getGroupName() + " | " + Constant.mPreManager.getRoleName());
        ImageGlideUtil.instance(getContext()).loadUrlImage(Constant.mPreManager.getUserImage(),
                ivHeadPerson, R.mipmap.icon_header2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown repaints; hiding the fragment leaves the views as they were.
        if (!hidden) {
            updateUserInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_home2;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @OnClick({R.id.tv_msg_auth, R.id.tv_open_msg, R.id.tv_driver_manage, R.id.tv_setting_mine,
            R.id.tv_text_mine
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_msg_auth://信息认证
                UserAuthActivity.startWithSelf(getActivity(), true);
                break;
            case R.id.tv_open_msg://开票信息
                InvoiceMessageActivity.start(getActivity());
                break;
            case R.id.tv_driver_manage:
                // Same status gate as the card click: the bank-card screen opens only when status
                // is not 0.
                if (Constant.mPreManager.getVaccount().getInteger("status") == 0) {
                    ToastUtils.showToast(getContext(), "请先信息认证");
                } else {
                    DriverBandBankActivity.start(getActivity());//绑定银行卡
                }
                break;
            case R.id.tv_setting_mine://设置
                SettingActivity.start(getActivity());
                break;
            case R.id.tv_text_mine:
                TextCarryActivity.start(getActivity());
                break;
        }
    }

}
