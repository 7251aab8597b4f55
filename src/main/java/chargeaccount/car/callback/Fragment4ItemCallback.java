/*
 * Receives the cost item rows requested by Fragment4BillCallback and appends them to
 * ChargeAccountFragment4's carAdapter. It adds one blank row instead when the server returns none.
 */
package chargeaccount.car.callback;

import android.content.Context;

import com.pridevex.group.adapter.Account4Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment4;

import com.lzy.okgo.model.Response;

import java.util.List;

public class Fragment4ItemCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {
    public final ChargeAccountFragment4 fragment;

    public Fragment4ItemCallback(ChargeAccountFragment4 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String message) {
        // 获取明细数据
        List<SelfHashMap<String, Object>> models = response.body().getData();

        // A null list and an empty list both skip the append and call addItem once.
        if (models != null && models.size() > 0) {
            // 渲染明细列表
            Account4Adapter adapter = fragment.carAdapter;
            // The rows are appended after whatever items already holds, not swapped in.
            // notifyDataSetChanged then refreshes every visible row.
            adapter.items.addAll(models);
            adapter.notifyDataSetChanged();
        } else {
            // 添加明细
            fragment.carAdapter.addItem();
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
