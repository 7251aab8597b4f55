package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatUserActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.a_2;
import e.l.a.j.e_2;

import i.a.a.c_2;

/**
 * Finishes the user creation screen after a successful save.
 */
public class CreatUserFinishCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatUserActivity activity;

    public CreatUserFinishCallback(CreatUserActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        super.onFail(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(e_2<QueryMsg<Object>> response, String message) {
        // signal code 605 before closing
        a_2.a(605, c_2.a());
        activity.finish();
    }
}
