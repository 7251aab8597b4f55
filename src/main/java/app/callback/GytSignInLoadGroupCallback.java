/*
 * Makes one half of the sign-in form editable, chosen by two response flags. "loadGroup" unlocks
 * the load-side count fields and shows the load image adapter's add button. "unloadGroup" does the
 * same for the unload side.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytSignInActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class GytSignInLoadGroupCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final GytSignInActivity activity;

    public GytSignInLoadGroupCallback(GytSignInActivity activity, Context context, boolean isShowDialog) {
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
        // loadGroup is checked first. When both flags are true, only the load side is unlocked.
        // When neither is true, nothing changes and both sides stay read-only as they were.
        if (data.getBoolean("loadGroup")) {
            activity.trvPickNum.setIsInput(true);
            activity.trvMaoNum.setIsInput(true);
            activity.trvPiNum.setIsInput(true);
            activity.rvPuckNumber.setIsInput(true);
            activity.loadImageAdapter.showAddButton = true;
            // showAddButton is a plain field, so the adapter is told to rebind and the add button
            // appears.
            activity.loadImageAdapter.notifyDataSetChanged();
        } else if (data.getBoolean("unloadGroup")) {
            activity.trvPickNum2.setIsInput(true);
            activity.trvMaoNum2.setIsInput(true);
            activity.trvPiNum2.setIsInput(true);
            activity.rvPuckNumber2.setIsInput(true);
            activity.unloadImageAdapter.showAddButton = true;
            activity.unloadImageAdapter.notifyDataSetChanged();
        }
    }
}
