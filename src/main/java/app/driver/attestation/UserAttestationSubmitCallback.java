/*
 * Reacts to the outcome of a submit request from UserAttestationFragment by broadcasting refresh
 * events on the default EventBus. A failure reported by the server and a success both post an
 * EventMsg carrying Constant.REFRESH_USER_INFO, followed by AppHelper's event with code 201;
 * success also toasts the result text. Transport errors only reach the PortLoadCallback base and
 * post nothing.
 */
package app.driver.attestation;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.fragment.driver.UserAttestationFragment;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

public class UserAttestationSubmitCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final UserAttestationFragment fragment;

    public UserAttestationSubmitCallback(UserAttestationFragment fragment, Context context, boolean isShowDialog) {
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
        // The same two events as on success are posted after the base failure handling, so
        // subscribers refresh whether or not the submit was accepted.
        EventMsg eventMsg = new EventMsg(Constant.REFRESH_USER_INFO);
        EventBus.getDefault().post(eventMsg);
        AppHelper.postEventMsg(201, EventBus.getDefault());
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String result) {
        SelfHashMap<String, Object> data = response.body().getData();
        EventMsg eventMsg = new EventMsg(Constant.REFRESH_USER_INFO);
        EventBus.getDefault().post(eventMsg);
        AppHelper.postEventMsg(201, EventBus.getDefault());
        ToastUtils.showToast(fragment.getActivity(), result);
    }
}
