/*
 * After vehicle details are saved, shows the success dialog held by the vehicle add screen; the
 * response body is not read. Errors and failures go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.ManCarAddActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 该类功能: 保存车辆信息
 */
public class ManCarDialogCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final ManCarAddActivity activity;

    public ManCarDialogCallback(ManCarAddActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
///成功弹窗
        activity.successDialog.show();
    }

    @Override
    public void onError(String data) {
        super.onError(data);
    }

    @Override
    public void onFail(int status, String msg) {
        super.onFail(status, msg);
    }
}
