/*
 * Shows invoice details in eight TitleRowEditView rows inside a MyRelativeLayout container. It
 * loads no data and does not use the event bus. initData sets the status bar padding, title and
 * white toolbar background, then calls setPower(false) on the container. initView and initOther
 * are left empty, so every row shows only what the layout defines.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.MyRelativeLayout;

import app.base.BaseActivity;

public class InvoiceMessageActivity extends BaseActivity {

    //发票信息
    @BindView(R.id.tcv_info1)
    public TitleRowEditView tcvInfo1;
    @BindView(R.id.tcv_info2)
    public TitleRowEditView tcvInfo2;
    @BindView(R.id.tcv_info3)
    public TitleRowEditView tcvInfo3;
    @BindView(R.id.tcv_info4)
    public TitleRowEditView tcvInfo4;
    @BindView(R.id.tcv_info5)
    public TitleRowEditView tcvInfo5;
    @BindView(R.id.tcv_info6)
    public TitleRowEditView tcvInfo6;
    @BindView(R.id.tcv_info7)
    public TitleRowEditView tcvInfo7;
    @BindView(R.id.tcv_info8)
    public TitleRowEditView tcvInfo8;
    @BindView(R.id.rl_invoice_layout)
    public MyRelativeLayout rlInvoiceLayout;

    /**
     * Launches the screen with no extras, since nothing is read from the intent.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceMessageActivity.class));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_invoice;
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setTitle("开票信息");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        rlInvoiceLayout.setPower(false);

    }

    @Override
    public void initOther() {

    }
}
