/*
 * Stores the data map returned by a request into UserAttestationFragment.formData without checking
 * its contents or refreshing any view; errors and failures are handled only by the
 * PortLoadCallback base.
 */
package app.driver.attestation;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.driver.UserAttestationFragment;

import com.lzy.okgo.model.Response;

public class UserAttestationInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final UserAttestationFragment fragment;

    public UserAttestationInfoCallback(UserAttestationFragment fragment, Context context, boolean isShowDialog) {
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
        // Overwrites any earlier formData unconditionally, even with a record whose id is 0,
        // unlike UserAttestationSaveCallback, which checks the id first.
        fragment.formData = response.body().getData();
    }
}
