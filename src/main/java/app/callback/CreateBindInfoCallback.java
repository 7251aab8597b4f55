/*
 * Stores the whole data map from the response on the bind activity as addForm. Nothing on screen
 * changes, and error and failure fall through to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatBindActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CreateBindInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatBindActivity activity;

    public CreateBindInfoCallback(CreatBindActivity activity, Context context, boolean isShowDialog) {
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
        // Each success replaces any earlier form, including when data is null.
        activity.addForm = response.body().getData();
    }
}
