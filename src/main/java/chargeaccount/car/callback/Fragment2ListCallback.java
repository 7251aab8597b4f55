/*
 * Takes the cost rows requested by Fragment2BillCallback and appends them to
 * ChargeAccountFragment2's adapter. When the server returns nothing, it adds one blank row
 * instead.
 */
package chargeaccount.car.callback;

import android.content.Context;

import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment2;

import com.lzy.okgo.model.Response;

import java.util.List;

public class Fragment2ListCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {
    public final ChargeAccountFragment2 fragment;

    public Fragment2ListCallback(ChargeAccountFragment2 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String message) {
        // 获取明细数据
        List<SelfHashMap<String, Object>> models = response.body().getData();

        // A null list and an empty list are handled the same way. Nothing is appended, and addItem
        // is called once.
        if (models != null && models.size() > 0) {
            // 渲染明细列表
            Account2Adapter adapter = fragment.accountAdapter;
            // Rows are added after whatever the adapter's items already hold rather than replacing
            // them. notifyDataSetChanged then redraws the whole list.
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
