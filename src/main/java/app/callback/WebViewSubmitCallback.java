/*
 * Handles a submission made from the web view screen. On success it shows the server message as a
 * toast and closes the activity. Failures go to the base callback. onError is empty, so on a
 * network error the screen stays open with no message.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.WebViewActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class WebViewSubmitCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final WebViewActivity activity;

    public WebViewSubmitCallback(WebViewActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        // The toast shows msg from the callback, not anything read from the returned data map.
        activity.showToast(msg);
        activity.finish();
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onError(String errorMsg) {
    }
}
