/*
 * Receives the ETC rows requested by Fragment3BillCallback and appends them to
 * ChargeAccountFragment3's adapter. If the server sends no rows, one blank row is added instead.
 */
package chargeaccount.car.callback;

import android.content.Context;

import com.pridevex.group.adapter.Account3Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment3;

import com.lzy.okgo.model.Response;

import java.util.List;

public class Fragment3EtcCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {
    public final ChargeAccountFragment3 fragment;

    public Fragment3EtcCallback(ChargeAccountFragment3 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String message) {
        // 获取明细数据
        List<SelfHashMap<String, Object>> models = response.body().getData();

        // Null and empty results are handled alike. Nothing is appended, and addItem runs once so
        // the list gets a row.
        if (models != null && models.size() > 0) {
            // 渲染明细列表
            Account3Adapter adapter = fragment.accountAdapter;
            // The new rows go after any rows already in items. notifyDataSetChanged then redraws
            // every row.
            adapter.items.addAll(models);
            adapter.notifyDataSetChanged();
        } else {
            // 添加明细
            fragment.accountAdapter.addItem();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
    }
}
