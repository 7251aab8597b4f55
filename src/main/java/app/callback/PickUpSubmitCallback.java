package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytPickUpActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.a_2;
import e.l.a.j.e_2;

import i.a.a.c_2;

/**
 * After the pick-up submit succeeds, posts an event and closes the screen.
 */
public class PickUpSubmitCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final GytPickUpActivity activity;

    public PickUpSubmitCallback(GytPickUpActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(e_2<QueryMsg<Object>> result, String jsonMsg) {
        // The number 700 is the event code that listeners match on; keep it in step with the
        // receiver.
        a_2.a(700, c_2.a());
        activity.finish();
    }
}
