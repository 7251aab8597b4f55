/*
 * Loads a dispatch document for SendCarActivity2 and caches its parts on the activity: the bean
 * map becomes upsertBody and the data map becomes cachedMap. No views are touched. Error and
 * failure go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SendCarActivity2;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class SendCarInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final SendCarActivity2 activity;

    public SendCarInfoCallback(SendCarActivity2 activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    /**
     * The response data must be non-null, as both reads call getMap on getData() directly.
     */
    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {

        // 缓存单据主表数据
        activity.upsertBody = response.body().getData().getMap("bean");
        // 缓存单据一些对应关系表
        activity.cachedMap = response.body().getData().getMap("data");

        SelfHashMap<String,Object> map = activity.cachedMap;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }
}
