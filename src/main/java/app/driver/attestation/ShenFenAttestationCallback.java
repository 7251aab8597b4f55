/*
 * Loads saved data for ShenFenAttestationFragment. On success the returned map is kept as the
 * fragment's formData and passed to fillData, but only when its id is non-zero; the error and
 * failure paths only defer to the PortLoadCallback base.
 */
package app.driver.attestation;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.driver.ShenFenAttestationFragment;

import com.lzy.okgo.model.Response;

public class ShenFenAttestationCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ShenFenAttestationFragment fragment;

    public ShenFenAttestationCallback(ShenFenAttestationFragment fragment, Context context, boolean isShowDialog) {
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
        // An id of 0 means no saved record, so nothing is assigned and the form keeps its previous
        // contents.
        if (data.getInteger("id") != 0) {
            fragment.formData = data;
            fragment.fillData(data, true);
        }
    }
}
