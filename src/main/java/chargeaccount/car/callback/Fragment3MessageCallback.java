/*
 * Shows the server's success message in ChargeAccountFragment3's dialog when a request succeeds.
 * Errors and failures are passed on to the base callback.
 */
package chargeaccount.car.callback;

import android.content.Context;

import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment3;

import dialog.CommentDialog;
import com.lzy.okgo.model.Response;

public class Fragment3MessageCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final ChargeAccountFragment3 fragment;

    public Fragment3MessageCallback(ChargeAccountFragment3 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // 显示成功消息
        CommentDialog dialog = fragment.dialog;
        // The reused dialog gets the new text before it is shown, replacing any message left from
        // an earlier success.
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
