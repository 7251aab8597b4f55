/*
 * Loads a plan for status editing and then chains a second request. From the response's "bean" map
 * it stores planData on the activity and shows the "tmsOrder" code after a plan-number prefix. It
 * preselects tvcPlanStatue with the carrierStatus from "orderLogistics". It then posts the
 * form-select request whose reply PlanStatusCallback handles, so that request only starts after
 * this one succeeds.
 */
package app.callback;

import android.content.Context;
import android.widget.TextView;

import com.pridevex.group.activity.EditPlanStateActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class EditPlanStateInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final EditPlanStateActivity activity;

    public EditPlanStateInfoCallback(EditPlanStateActivity activity, Context context, boolean isToast) {
        super(context, isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        activity.planData = response.body().getData().getMap("bean");
        SelfHashMap<String, Object> planData = activity.planData;
        SelfHashMap<String, Object> orderLogistics = planData.getMap("orderLogistics");
        SelfHashMap<String, Object> tmsOrder = planData.getMap("tmsOrder");
        TextView tvOrderNum = activity.tvOrderNum;
        AppHelper.appendToTextView(tmsOrder, "code", AppHelper.newBuilder("计划单号："), tvOrderNum);
        // The status key is applied here, before the form-select request below is even sent.
        activity.tvcPlanStatue.setAheadKey(orderLogistics.getInteger("carrierStatus"));

        // parms_form is passed to AppHelper.putIntAndBuild along with the formId, and then again
        // to params() on the returned request. The activity serves as both target and context for
        // PlanStatusCallback, with isToast false.
        HttpParams parms_form = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(parms_form, "formId", 1060357, new boolean[0],
                "https://api.example/v1/app/model/initFormSelect").params(parms_form))
                .execute(new PlanStatusCallback(activity, activity, false));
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
