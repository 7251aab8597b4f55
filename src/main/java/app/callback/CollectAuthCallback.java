/*
 * Handles the response to an authentication-data request for CollectAuthActivity: the returned map
 * is kept on the activity, and its identity and bank card parts are passed to the activity's two
 * fragments. Errors and failures go unchanged to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CollectAuthActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CollectAuthCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CollectAuthActivity activity;

    public CollectAuthCallback(CollectAuthActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String desc) {
        super.onError(desc);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // authMap is assigned first because the following lookups read from it. The identity and
        // bankcard maps then go to each fragment's onSubmit with the same true and false flags.
        activity.authMap = response.body().getData();
        SelfHashMap<String, Object> identityMap = activity.authMap.getMap("identity");
        SelfHashMap<String, Object> bankMap = activity.authMap.getMap("bankcard");
        activity.identityFragment.onSubmit(identityMap,true,false);
        activity.bankFragment.onSubmit(bankMap,true,false);
        activity.authMap.getMap("logisticsPayee");

    }
}
