/*
 * Handles the response of a request made from BandBankFragment. On success it shows the server's
 * result text as a toast and triggers the fragment's refresh layout to reload; errors and failures
 * are left entirely to the PortLoadCallback base handling.
 */
package app.driver.attestation;

import android.content.Context;

import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.fragment.driver.BandBankFragment;

import com.lzy.okgo.model.Response;

public class BandBankCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final BandBankFragment fragment;

    /**
     * Holds the fragment whose refresh layout is refreshed after a successful request.
     */
    public BandBankCallback(BandBankFragment fragment, Context context, boolean isShowDialog) {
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
    public void onSuccess(Response<QueryMsg<Object>> response, String result) {
        ToastUtils.showToast(fragment.getActivity(), result);
        fragment.mRefreshLayout.autoRefresh();
    }
}
