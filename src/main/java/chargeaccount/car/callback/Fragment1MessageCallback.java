/*
 * Shows a request's success message in the confirm dialog held by ChargeAccountFragment1. Errors
 * and failures are passed straight on to the base PortLoadCallback.
 */
package chargeaccount.car.callback;

import android.content.Context;

import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment1;

import dialog.CommentDialog;
import com.lzy.okgo.model.Response;

/**
 * 请求消息回调
 */
public class Fragment1MessageCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final ChargeAccountFragment1 fragment;

    /**
     * The context and isShow flag go unchanged to PortLoadCallback. The fragment is kept so that
     * onSuccess can reach its confirmDialog.
     */
    public Fragment1MessageCallback(ChargeAccountFragment1 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // 显示成功消息
        CommentDialog dialog = fragment.confirmDialog;
        // The text is written into the dialog before show is called, so it is in place when the
        // dialog appears.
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
