/*
 * Fills the bank selector on the bank card form once the bank list request succeeds. The
 * response's "bankId" list is handed to ActivityResultHelper.setCodeOptions together with the
 * activity's tcvBelongBankFrom view and its bankItems collection. The error and failure overrides
 * are empty and never call the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.BankCardAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

import app.util.ActivityResultHelper;

public class BankCardBankListCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    /**
     * Screen whose selector view and option collection this callback writes into.
     */
    public final BankCardAddActivity activity;

    public BankCardBankListCallback(BankCardAddActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // A raw List taken from the "bankId" key, passed on unchanged.
        List bankIds = response.body().getData().getList("bankId");
        ActivityResultHelper.setCodeOptions(bankIds,activity.tcvBelongBankFrom, activity.bankItems);

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(int resCode, String data) {

    }
}
