/*
 * Saves a new nickname after the server accepts it. On success the current text of etNickName is
 * written to Constant.mPreManager as the login name. The server message is then shown and the
 * activity finishes. Errors and failures use the PortLoadCallback defaults.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SettingNickNameActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import com.lzy.okgo.model.Response;

public class NickNameCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final SettingNickNameActivity activity;

    public NickNameCallback(SettingNickNameActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The value is stored only on success, so a rejected change leaves the saved login name as
        // it was.
        Constant.mPreManager.setLoginName(activity.etNickName.getText().toString());
        activity.showToast(msg);
        activity.finish();
    }
}
