/*
 * Loads a plan's details into EditGytPlanStateActivity, then chains a second request for the
 * status options. It writes the order number into its text view and presets the status picker's
 * key from the reply. It then posts a form-select request handled by EditGytPlanStatusCallback,
 * which fills the picker's choices. As a result, the current status key is set before its option
 * list arrives.
 */
package app.callback;

import android.content.Context;
import android.widget.TextView;

import com.pridevex.group.activity.EditGytPlanStateActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class EditGytPlanDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String,Object>>> {
    public final EditGytPlanStateActivity activity;

    public EditGytPlanDetailCallback(EditGytPlanStateActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // The response holds two maps. "bean" becomes planData and "data" becomes stateMap, which
        // the rest of this method reads.
        activity.planData = response.body().getData().getMap("bean");
        activity.stateMap = response.body().getData().getMap("data");
//        整理数据
        SelfHashMap<String, Object> data = activity.stateMap;
        TextView tvOrderNum = activity.tvOrderNum;
        // The builder starts with the label so that appendToTextView can add orderCode after it
        // and put the result into tvOrderNum.
        StringBuilder sb = AppHelper.newBuilder("计划单号：");
        AppHelper.appendToTextView(data, "orderCode", sb, tvOrderNum);
        // The key is set while the picker may still lack options; the chained request supplies
        // them later.
        activity.tvcPlanStatue.setAheadKey(data.getInteger("orderStatus"));
        HttpParams params = new HttpParams();
        PostRequest request = AppHelper.putIntAndBuild(params,"formId",3020158,new boolean[0],"https://api.example/v1/app/model/initFormSelect");
        // The activity serves as both owner and Context, and false is passed as the loading-dialog
        // flag for this follow-up request.
        request.params(params).execute(new EditGytPlanStatusCallback(activity,activity,false));
        
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}
