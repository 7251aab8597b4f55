/*
 * Handles the result of saving bank-card changes. On success it shows the server message, posts
 * event 201 on the default EventBus, and also posts a user-info refresh when the card belongs to
 * the current user. It closes the screen only when the returned cardStatus is 30. On failure it
 * runs the base failure handling, still posts 201 and closes the screen.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.BankCardAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 该类功能: 修改银行卡信息
 */
public class BankCardSaveCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final BankCardAddActivity activity;

    public BankCardSaveCallback(BankCardAddActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        activity.showToast(msg);
        AppHelper.postEventMsg(201, EventBus.getDefault());
        if (activity.isSelf == true) {
            AppHelper.postEventMsg(Constant.REFRESH_USER_INFO, EventBus.getDefault());
        }

        // Any other status value keeps the screen open after the toast, for example so the user
        // can keep editing.
        if (data.getInteger("cardStatus") == 30) {
            activity.finish();
        }

    }

    @Override
    public void onError(String data) {
        super.onError(data);
    }

    @Override
    public void onFail(int status, String msg) {
        super.onFail(status, msg);
        // Event 201 is posted here as well, so subscribers hear about the save even when it was
        // rejected.
        AppHelper.postEventMsg(201, EventBus.getDefault());
        activity.finish();
    }
}
