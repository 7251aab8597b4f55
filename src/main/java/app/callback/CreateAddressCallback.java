/*
 * Looks up company credit information while creating a place and copies its credit code into the
 * form. Success stores the returned map on activity.creditInfo. Failure clears both that field and
 * the shown code, so no earlier lookup lingers.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatAddressActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 创建地点 企业信息
 */
public class CreateAddressCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatAddressActivity activity;

    public CreateAddressCallback(CreatAddressActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // Assigned even when null; only a non-null result updates the displayed credit code.
        activity.creditInfo = response.body().getData();
        if (activity.creditInfo != null) {
            activity.tcvCreditCode.setValue(activity.creditInfo.getAllString("companyCreditcode"));
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
        // Done after the base handling, so the stored info and the shown code are both empty after
        // a failed lookup.
        activity.creditInfo = null;
        activity.tcvCreditCode.setValue("");
    }
}
