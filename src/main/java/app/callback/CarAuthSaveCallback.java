/*
 * Shows the activity's selectDialog with a success message after a car authorization is saved.
 * Errors and failures fall through to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CarAuthActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CarAuthSaveCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CarAuthActivity activity;

    public CarAuthSaveCallback(CarAuthActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> result, String jsonMsg) {
        // A null carInfo means a new car was certified, otherwise an existing one was modified.
        if (activity.carInfo == null) {
            activity.selectDialog.message = "车辆认证成功！";
        } else {
            activity.selectDialog.message = "车辆修改成功！";
        }
        // The message has to be set before show() so the dialog opens with the right text. Because
        // the same dialog object is reused, each call replaces the previous message.
        activity.selectDialog.show();
    }
}
