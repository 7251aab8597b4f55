/*
 * Handles the reply for one bank card slot of CollectBankFragment, where the slot index is fixed
 * when the callback is built. On success the server message is shown and the returned map restores
 * that slot's bank data. On error or failure the base handler runs and then only that slot's card
 * image is reset.
 */
package app.home.callback;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.fragment.CollectBankFragment;

import com.lzy.okgo.model.Response;

/**
 * desc   : 收款账户数据回调
 */
public class CollectBankLoadCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final CollectBankFragment fragment;
    public final int index;

    public CollectBankLoadCallback(CollectBankFragment fragment, Context context, boolean showDialog, int index) {
        super(context, showDialog);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        // The toast runs before the data is restored, using the server's message even on success.
        ToastUtils.showToast(fragment.getActivity(), message);
        SelfHashMap<String, Object> hashMap = response.body().getData();
        CollectBankFragment.restoreBankData(fragment, index, hashMap);
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // Only the image for this index is reset; other slots and the fragment's other data are
        // left as they are.
        CollectBankFragment.resetCardImage(fragment, index);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
        CollectBankFragment.resetCardImage(fragment, index);
    }

}
