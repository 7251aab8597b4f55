/*
 * Saves a freight record in two steps. First the fetched "bean" map is stored in the activity as
 * extraFilter. Then its nested "waybill" map gets billStatus 30, and the whole bean is posted back
 * as JSON together with formId. When that post succeeds, FreightRefreshCallback reloads the list.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.FreightAccountActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import app.util.AppHelper;

public class FreightSaveCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final FreightAccountActivity activity;
    /**
     * Sent as the "formId" parameter of the follow-up save request.
     */
    public final int formId;

    public FreightSaveCallback(FreightAccountActivity activity, Context context, boolean showDialog, int formId) {
        super(context, showDialog);
        this.activity = activity;
        this.formId = formId;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // extraFilter is shared with the activity, so the status change below also changes the
        // activity's copy.
        this.activity.extraFilter = response.body().getData().getMap("bean");
        if (activity.extraFilter == null) {
            activity.showToast("数据加载错误，请返回重试");
        } else {
            // The "waybill" entry is assumed to be present whenever "bean" is present.
            activity.extraFilter.getMap("waybill").put("billStatus", 30);
            HttpParams httpParams = new HttpParams();
            httpParams.put("formId", formId, new boolean[0]);
            // The bean, including the changed status, is serialized to JSON and placed under the
            // "json" key of the request.
            PostRequest pr = AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(activity.extraFilter), new boolean[0], "https://api.example/v1/app/model/doUpsert");
            // The activity serves as both owner and context of the chained callback. A progress
            // dialog is requested for the save.
            pr.params(httpParams).execute(new FreightRefreshCallback(this.activity, this.activity, true));
        }
    }
}
