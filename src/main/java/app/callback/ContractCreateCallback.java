/*
 * Reports the result of creating a contract from CreatContractActivity. Errors and failures use
 * the PortLoadCallback defaults. On success it only shows the server message as a toast and does
 * not finish the activity. The QueryMsg<Object> body is never read.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatContractActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class ContractCreateCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatContractActivity activity;

    public ContractCreateCallback(CreatContractActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        activity.showToast(msg);
    }
}
