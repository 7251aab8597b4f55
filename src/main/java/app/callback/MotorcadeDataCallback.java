/*
 * Keeps the fleet data returned by the server as the activity's draft, with no view updates here.
 * Code that reads draft depends on this success having run. Errors and failures go to the base
 * class and leave draft unchanged.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatMotorcadeActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 获取车队数据成功失败的回调
 */
public class MotorcadeDataCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final CreatMotorcadeActivity activity;

    public MotorcadeDataCallback(CreatMotorcadeActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // Replaces the previous draft rather than merging into it.
        activity.draft = response.body().getData();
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
