/*
 * Handles the response of a restore request in UnusualListActivity. The action string given at
 * construction selects what to do. Only the restore action, compared as the literal "恢复", is
 * handled. It puts the response's "bean" map into the activity's exceptionDialog and shows it. Any
 * other action ignores the data.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.UnusualListActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 恢复,获取数据
 */
public class RestoreCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final UnusualListActivity activity;
    /**
     * Compared by string value in the switch below, so it must exactly match the literal there to
     * have any effect.
     */
    public final String action;

    public RestoreCallback(UnusualListActivity activity, Context context, boolean showProgDialog, String action) {
        super(context, showProgDialog);
        this.activity = activity;
        this.action = action;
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
        SelfHashMap<String, Object> info = response.body().getData();
        // A string switch compares with equals, so a differently spelled action falls to default
        // and nothing happens.
        switch (action) {
            case "恢复":
                // extra is set before show, so the dialog opens with this record's data.
                activity.exceptionDialog.extra = info.getMap("bean");
                activity.exceptionDialog.show();
                break;
            default:
                break;
        }
    }
}
