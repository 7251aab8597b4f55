/*
 * Confirms that a collecting agent was saved. Whether the activity already had a collectMap
 * decides between the "added" and "modified" success messages. The message is set on the
 * activity's confirmDialog, which is then shown.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.BecomeReceiverActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 新增/修改代收人
 */
public class ReceiverSaveCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final BecomeReceiverActivity activity;

    public ReceiverSaveCallback(BecomeReceiverActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // A null collectMap means the screen was adding a new agent, and a non-null one means it
        // was editing an existing agent.
        if (activity.collectMap == null) {
            activity.confirmDialog.message = "代收人添加成功！";
        } else {
            activity.confirmDialog.message = "代收人修改成功！";
        }
        // The message field is set before show, so the dialog displays the text chosen above.
        activity.confirmDialog.show();
    }
}
