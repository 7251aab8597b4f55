/*
 * Opens the binding detail screen from a fetched record. The "bean" map is taken from the response
 * data, serialized to JSON with Convert.toJson, and passed as a string to
 * CreatBindActivity.startWithBindDetail, with the binding activity as the context.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.BindingActivity;
import com.pridevex.group.activity.CreatBindActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import com.lzy.okgo.model.Response;

public class BindingBeanCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final BindingActivity activity;

    public BindingBeanCallback(BindingActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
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
        // Only the nested "bean" entry is forwarded. Other keys in the response data are dropped.
        SelfHashMap<String, Object> bean = response.body().getData().getMap("bean");
        // The map is sent as a JSON string rather than as an object, so the receiving screen must
        // parse it back.
        CreatBindActivity.startWithBindDetail(activity, Convert.toJson(bean));
    }
}
