/*
 * Stores the bank-card form definition on the activity when it arrives. If the user has already
 * entered an identity code longer than ten characters, it then sends a search request right away.
 * That request merges the form's identity section with the entered code and sends the result as
 * JSON. BankCardIdentityCallback on the same activity handles the reply, so the two callbacks run
 * one after the other.
 */
package app.callback;

import android.content.Context;
import android.text.TextUtils;

import com.pridevex.group.activity.BankCardAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;

/**
 * 该类功能: 获取银行卡表单
 */
public class BankCardIdentityCallback2 extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final BankCardAddActivity activity;

    public BankCardIdentityCallback2(BankCardAddActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // formData must be set before the search below, because the search reads its identity
        // section.
        activity.formData = response.body().getData();
        if (TextUtils.isEmpty(activity.idCode) == false) {
            // Codes of ten characters or fewer start no lookup; for example, an 11-character code
            // does start one.
            if (activity.idCode.length() > 10) {
                String code = activity.idCode;
                if (code != null || !code.isEmpty()) {
                    // 用表单里的身份信息加上输入的号码查询
                    HashMap<String, Object> map = new SelfHashMap<>();
                    map.putAll(activity.formData.getMap("identity"));
                    map.put("code", code);
                    HttpParams params = new HttpParams();
                    // The merged map is sent as one JSON string in the json parameter. The entered
                    // code overrides any code key copied from identity, because put runs after
                    // putAll.
                    params.put("json", Convert.toJson(map), new boolean[0]);
                    ((PostRequest) AppHelper.putStringAndBuild(params, "inputNames", "code", new boolean[0],
                            "https://app-server.example/v1/app/model/doSearchByEntity").params(params))
                            .execute(new BankCardIdentityCallback(activity, activity, true));
                }
            }
        }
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
