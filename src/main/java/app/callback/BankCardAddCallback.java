/*
 * Handles the server reply for a bank card image request on BankCardAddActivity, keyed by the card
 * slot held in type. On error or failure the base class handling runs first and then that slot's
 * image is reset. On success the response message is shown as a toast and the returned data is
 * applied through the activity's static helper.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.BankCardAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class BankCardAddCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final BankCardAddActivity activity;
    /**
     * Card image slot this request belongs to; it is passed unchanged to both resetCardImage and
     * applyOcrResult, so each reply only touches its own slot.
     */
    public final int type;

    public BankCardAddCallback(BankCardAddActivity activity, Context context, boolean showLoading, int type) {
        super(context, showLoading);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(String e) {
        super.onError(e);
        BankCardAddActivity.resetCardImage(activity, type);
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
        BankCardAddActivity.resetCardImage(activity, type);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> httpResponse, String cacheValue) {
        activity.showToast(cacheValue);

        SelfHashMap result = httpResponse.body().getData();
        // The raw response map goes to applyOcrResult together with type, so the activity decides
        // which fields to fill for that slot.
        BankCardAddActivity.applyOcrResult(activity, type, result);
    }
}
