/*
 * Handles the reply to one photo request in DaoluAuthFragment, where the fragment and the slot
 * index are fixed when the callback is built. On success the returned map goes to the fragment's
 * static setPhotoData for that slot. On error or failure the base handler runs, the message is
 * shown as a toast and the same slot is cleared, so a slot that failed is not left half filled.
 */
package app.home.auth;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.fragment.car.DaoluAuthFragment;

import com.lzy.okgo.model.Response;

/**
 * desc   : 道路认证数据回调
 */
public class DaoluAuthCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final DaoluAuthFragment fragment;
    /**
     * Slot number passed unchanged to setPhotoData or clearPhoto; a separate callback instance is
     * needed for each slot.
     */
    public final int index;

    public DaoluAuthCallback(DaoluAuthFragment fragment, Context context, boolean showDialog, int index) {
        super(context, showDialog);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        SelfHashMap<String, Object> data = response.body().getData();
        // The data map is handed over as received, with no check for a null map.
        DaoluAuthFragment.setPhotoData(fragment, index, data);
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // The toast uses the fragment's activity as its context, and clearPhoto runs after it
        // whatever the message is.
        ToastUtils.showToast(fragment.getActivity(), message);
        DaoluAuthFragment.clearPhoto(fragment, index);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
        // Same handling as onError, except the server's errMsg is shown; errCode is only passed to
        // the base handler.
        ToastUtils.showToast(fragment.getActivity(), errMsg);
        DaoluAuthFragment.clearPhoto(fragment, index);
    }

}
