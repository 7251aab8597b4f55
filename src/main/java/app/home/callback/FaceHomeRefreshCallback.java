/*
 * Starts a refresh of the home fragment once a request succeeds, ignoring the body of the reply.
 * Error and failure go only to the base class, so the home list is not reloaded when the request
 * fails.
 */
package app.home.callback;

import android.content.Context;

import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.FaceHomeFragment;

import com.lzy.okgo.model.Response;

/**
 * desc   : 首页刷新回调
 */
public class FaceHomeRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final FaceHomeFragment fragment;

    public FaceHomeRefreshCallback(FaceHomeFragment fragment, Context context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // autoRefresh() runs the refresh layout's own reload, which sends the home list requests
        // again.
        fragment.mRefreshLayout.autoRefresh();
    }
}
