/*
 * Adds UI feedback to PortCallback. An optional LoadingDialog is shown in onStart and dismissed in
 * onFinish. An optional StatusLayoutManager is switched to its loading, error or content layout as
 * the request moves on, and error and failure messages are also shown as toasts. Which pieces are
 * active depends on the constructor: the Activity one always creates the dialog, the two-argument
 * one creates it only for an Activity with setLading true, and the three-argument one creates it
 * whenever showLoading is true.
 */
package com.pridevex.group.common.https.Callback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pridevex.group.common.https.Callback.base.PortCallback;
import com.pridevex.group.common.util.ToastUtils;

import app.ui.search.LoadingDialog;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import me.bakumon.statuslayoutmanager.library.R;

public abstract class PortLoadCallback<T> extends PortCallback<T> {
    public Context mContext;


    @Override
    public void onError(String msg) {
        // 显示错误布局
        if (mStatusLayoutManager != null) mStatusLayoutManager.showErrorLayout();
        // Any exception from the toast is swallowed, so the error callback never throws.
        try {
            ToastUtils.showToast(mContext, msg);
        } catch (Exception e) {
        }
    }

    @Override
    public void onFail(int code, String msg) {
        // 显示错误布局
        if (mStatusLayoutManager != null) mStatusLayoutManager.showErrorLayout();
        try {
            ToastUtils.showToast(mContext, msg);
        } catch (Exception e) {
        }

    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response, String msg) {
        // 显示内容布局
        if (mStatusLayoutManager != null) mStatusLayoutManager.showSuccessLayout();
    }

    /**
     * 加载Dialog
     */
    public LoadingDialog dialog;

    /**********************loading框******************************************/
    private void initDialog(Context context) {
        mContext = context;
        dialog = new LoadingDialog(context);
    }

    public PortLoadCallback(Activity activity) {
        super(activity);
        initDialog(activity);
    }

    /**
     * 默认不显示加载弹窗
     *
     * @param context
     * @param setLading: 弹窗判断
     */
    public PortLoadCallback(Context context, boolean setLading) {
        super(context);
        // This class declares its own mContext, which hides the parent's field, so it must be set
        // here as well as by super.
        this.mContext = context;
        if (setLading && context instanceof Activity)
            initDialog(context);
    }


    public StatusLayoutManager mStatusLayoutManager;

    public PortLoadCallback(Context context, boolean showLoading, StatusLayoutManager mStatusLayoutManager) {
        super(context);
        this.mContext = context;
        this.mStatusLayoutManager = mStatusLayoutManager;
        if (showLoading)
            initDialog(context);
    }

    @Override
    public void onStart(com.lzy.okgo.request.base.Request<T, ? extends com.lzy.okgo.request.base.Request> request) {
        super.onStart(request);
        // The dialog is shown only while its Activity is not finishing; with a Context that is not
        // an Activity it is never shown, even if it exists.
        if (dialog != null && !dialog.isShowing() && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        // 显示加载布局
        if (mStatusLayoutManager != null) {
            mStatusLayoutManager.showLoadingLayout();
        }

    }


    @Override
    public void onFinish() {
        // Any exception from dismiss is ignored, so onFinish never throws.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
