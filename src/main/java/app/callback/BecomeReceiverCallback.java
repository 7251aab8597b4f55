/*
 * Loads saved data for BecomeReceiverActivity and hands its parts to the activity's two fragments.
 * On success the whole payload is stored on activity.submitMap. Its "identity" and "userBankcard"
 * sub-maps then go to identityFragment and bankFragment through onSubmit with the same flags.
 * Error and failure only defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.BecomeReceiverActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class  BecomeReceiverCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final BecomeReceiverActivity activity;

    public BecomeReceiverCallback(BecomeReceiverActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String e) {
        super.onError(e);
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> httpResponse, String cacheValue) {
        // submitMap is replaced before the sub-maps are read, so other activity code that reads
        // submitMap later sees this response.
        activity.submitMap = httpResponse.body().getData();
        SelfHashMap<String, Object> item_name = activity.submitMap.getMap("identity");
        SelfHashMap<String, Object> account = activity.submitMap.getMap("userBankcard");
        // Both fragments get onSubmit(map, true, false); the meaning of the two flags lives in the
        // fragments.
        activity.identityFragment.onSubmit(item_name, true, false);
        activity.bankFragment.onSubmit(account, true, false);
        activity.submitMap.getMap("logisticsPayee");
    }
}
