/*
 * Puts the server's success message into ChargeAccountFragment2's dialog and shows it. Error and
 * failure handling is left to the base callback.
 */
package chargeaccount.car.callback;

import android.content.Context;

import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment2;

import dialog.CommentDialog;
import com.lzy.okgo.model.Response;

/**
 * 请求消息回调
 */
public class Fragment2MessageCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final ChargeAccountFragment2 fragment;

    public Fragment2MessageCallback(ChargeAccountFragment2 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // 显示成功消息
        CommentDialog dialog = fragment.dialog;
        // The fragment's single dialog is reused, so each success overwrites the text left by the
        // previous one before show is called.
        dialog.message = message;
        dialog.show();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
    }
}
