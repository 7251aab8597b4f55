/*
 * Fills the vehicle picker on FastSendCarActivity. A non-empty server list is bound with the flag
 * true. Otherwise, when the activity already holds a carList, that list is bound with false
 * instead. If both are missing, nothing is bound.
 */
package app.callback;

import android.content.Context;

import app.util.ActivityResultHelper;
import com.pridevex.group.activity.FastSendCarActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class FastSendCarCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {

    public final FastSendCarActivity activity;

    public FastSendCarCallback(FastSendCarActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> httpResponse, String cacheValue) {
        List<SelfHashMap<String, Object>> result = httpResponse.body().getData();
        // A null list and an empty list are treated alike, and both fall through to the local
        // list.
        if(result != null && result.size() > 0) {
            ActivityResultHelper.bindItems(result, activity.tcvAcceptcarFastsend, activity.carItems, true);
        } else if(activity.carList != null) {
            // fall back to the locally held car list
            ActivityResultHelper.bindItems(activity.carList, activity.tcvAcceptcarFastsend, activity.carItems, false);
        }
    }

    /**
     * Nothing happens on error or failure, and the base class handlers are not called, so the
     * picker keeps whatever it already held.
     */
    @Override
    public void onError(String e) {
    }

    @Override
    public void onFail(int code, String message) {
    }

}
