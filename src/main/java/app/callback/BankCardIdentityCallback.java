/*
 * Prefills the cardholder name and ID number on the bank card form from the user's identity
 * record, then locks both fields. A non-zero "id" means a record came back, and it is stored on
 * the activity as idCardInfo. Its "code" must also be longer than 10 characters before the fields
 * are filled. Otherwise a toast asks the user to complete identity verification first.
 */
package app.callback;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import com.pridevex.group.activity.BankCardAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class BankCardIdentityCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final BankCardAddActivity activity;

    public BankCardIdentityCallback(BankCardAddActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        // A zero id skips everything below: idCardInfo is not assigned and no toast is shown.
        if (data.getInteger("id") != 0) {
            activity.idCardInfo = data;
            if (data != null && !TextUtils.isEmpty(data.getAllString("code")) && activity.idCardInfo.getAllString("code").length() > 10) {
                activity.etHavecardnameLayout.setText(activity.idCardInfo.getAllString("realname"));
                activity.etPersonnumberLayout.setText(activity.idCardInfo.getAllString("code"));

                // TYPE_NULL turns off keyboard input, so both fields keep the values from the
                // identity record.
                activity.etHavecardnameLayout.setInputType(InputType.TYPE_NULL);
                activity.etPersonnumberLayout.setInputType(InputType.TYPE_NULL);

            }else {
                activity.showToast("请先进行身份认证！");
            }
        }

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int resCode, String data) {
        super.onFail(resCode, data);
    }
}
