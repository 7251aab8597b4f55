/*
 * Fills the captain-type selector on the motorcade-creation screen from a server response. On
 * success it reads the "teamLeadId" list from the response data and passes it, with the activity's
 * tcvCaptainType view and its items list, to ActivityResultHelper.setCodeOptions. Error and
 * failure are overridden with empty bodies that do not call super, so the PortLoadCallback
 * handling is skipped and nothing is shown.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatMotorcadeActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class CaptainListCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatMotorcadeActivity activity;

    public CaptainListCallback(CreatMotorcadeActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onFail(int code, String msg) {
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> map = response.body().getData();
        List list = map.getList("teamLeadId");
        app.util.ActivityResultHelper.setCodeOptions(list, activity.tcvCaptainType, activity.items);
    }
}
