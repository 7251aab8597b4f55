/*
 * Saves the user's identity from an authentication response and passes the full response data to
 * UserAuthActivity's attestation fragment. Errors and failures are left to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.UserAuthActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;

import com.lzy.okgo.model.Response;

public class UserAuthCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final UserAuthActivity activity;

    public UserAuthCallback(UserAuthActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String desc) {
        super.onError(desc);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String,Object> map = response.body().getData();
        // identity sits two levels down, under vAccount. It is serialised to JSON with
        // Convert.toJson and stored as the local user info before the fragment receives the data.
        SelfHashMap<String,Object> identity = map.getMap("vAccount").getMap("identity");
        Constant.mPreManager.setLocalUserInfo(Convert.toJson(identity));
        // The fragment receives the whole response map, not only the identity part, with both
        // flags set to true.
        activity.attestationFragment.onSubmit(map,true,true);
    }
}
