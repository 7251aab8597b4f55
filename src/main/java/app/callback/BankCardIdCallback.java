/*
 * Loads an existing bank card for the bank-card add screen. On success it stores the whole
 * response data on the activity as detailMap and copies the card's id into the activity's
 * initialData form values. Errors and failures go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.BankCardAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 该类功能: 获取银行卡的信息
 */
public class BankCardIdCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final BankCardAddActivity activity;

    public BankCardIdCallback(BankCardAddActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        activity.detailMap = response.body().getData();
        // The id comes from the nested path bean, then bankcard, then cardId of the response data,
        // and is stored under the same key cardId.
        activity.initialData.put("cardId", activity.detailMap.getMap("bean").getMap("bankcard").getInteger("cardId"));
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
