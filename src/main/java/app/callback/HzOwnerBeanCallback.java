/*
 * Opens the owner create screen for an owner fetched from the owner list. The "bean" map from the
 * response data is turned into a JSON string by Convert. That string is handed to
 * CreatOwnerActivity.startWithUserBean, started from the list activity.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatOwnerActivity;
import com.pridevex.group.activity.HzOwnerListActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import com.lzy.okgo.model.Response;

public class HzOwnerBeanCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final HzOwnerListActivity activity;

    public HzOwnerBeanCallback(HzOwnerListActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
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
        SelfHashMap<String, Object> data = response.body().getData();
        // Only "bean" travels to the next screen, and the rest of the data map is dropped. On
        // error or failure the base callback runs and no screen opens.
        SelfHashMap<String, Object> bean = data.getMap("bean");
        CreatOwnerActivity.startWithUserBean(activity, Convert.toJson(bean));
    }
}
