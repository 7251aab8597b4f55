/*
 * Applies the response of a UserAttestationFragment request. When the returned map has a non-zero
 * id, it sets the fragment's sureButtonVisible flag, keeps the map as identityInfo and calls
 * fillAttestation with it; the error and failure paths only delegate to the PortLoadCallback base.
 */
package app.driver.attestation;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.driver.UserAttestationFragment;

import com.lzy.okgo.model.Response;

public class UserAttestationSaveCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final UserAttestationFragment fragment;

    public UserAttestationSaveCallback(UserAttestationFragment fragment, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int errorCode, String msg) {
        super.onFail(errorCode, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String result) {
        SelfHashMap<String, Object> data = response.body().getData();
        // A zero id leaves sureButtonVisible, identityInfo and the displayed attestation exactly
        // as they were.
        if (data.getInteger("id") != 0) {
            fragment.sureButtonVisible = true;
            fragment.identityInfo = data;
            fragment.fillAttestation(data);
        }
    }
}
