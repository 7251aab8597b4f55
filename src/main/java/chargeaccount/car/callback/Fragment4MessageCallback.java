/*
 * Shows the server's success message in ChargeAccountFragment4's CommentImageDialog when a request
 * succeeds. Failures and errors go to the base callback.
 */
package chargeaccount.car.callback;

import android.content.Context;

import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment4;

import dialog.CommentImageDialog;
import com.lzy.okgo.model.Response;

public class Fragment4MessageCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final ChargeAccountFragment4 fragment;

    public Fragment4MessageCallback(ChargeAccountFragment4 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // 显示成功消息
        CommentImageDialog dialog = fragment.dialog;
        // The fragment's single dialog is reused. Its message is overwritten before show, so it
        // always displays the latest success text.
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
