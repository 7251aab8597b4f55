package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SalesManActivity;
import com.pridevex.group.adapter.SalesManAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Appends the loaded contacts to the salesman list.
 */
public class SalesManContactsCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final SalesManActivity activity;

    public SalesManContactsCallback(SalesManActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> result, String jsonMsg) {
        List<SelfHashMap<String, Object>> contacts = result.body().getData().getList("contactsList");
        SalesManAdapter adapter = activity.shipperAdapter;
        // The saved contacts become the salesman rows (dataList holds the picker's options).
        // addAll throws on a null list, so a response without "contactsList" fails here; repeated
        // loads append duplicates.
        adapter.salesmen.addAll(contacts);
        adapter.notifyDataSetChanged();
    }
}
