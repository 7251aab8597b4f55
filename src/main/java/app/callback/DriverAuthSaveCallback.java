/*
 * After a carrier save succeeds, sets the carrier dialog's message and shows it. Error and failure
 * are left to the base callback, so no dialog appears then.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.DriverAuthActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class DriverAuthSaveCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final DriverAuthActivity activity;

    public DriverAuthSaveCallback(DriverAuthActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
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
        // A null existingDriverMap means the screen was adding a new carrier, so the message
        // reports an add. Otherwise the message reports an edit.
        if (activity.existingDriverMap == null)
            activity.carrierDialog.message = "承运人添加成功！";
        else activity.carrierDialog.message = "承运人修改成功！";

        activity.carrierDialog.show();
    }
}
