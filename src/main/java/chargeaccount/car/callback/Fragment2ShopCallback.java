/*
 * Puts the shopId list from a response into ChargeAccountFragment2's adapter as its stationList,
 * then redraws the list.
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

/**
 * 店铺回调
 */
public class Fragment2ShopCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ChargeAccountFragment2 fragment;

    public Fragment2ShopCallback(ChargeAccountFragment2 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        // 获取店铺Id列表
        List stationList = response
                .body()
                .getData()
                .getList("shopId");

        // 设置店铺列表
        Account2Adapter adapter = fragment.accountAdapter;
        // The list is assigned directly, and the whole adapter is redrawn so that every row sees
        // the new station list.
        adapter.stationList = stationList;
        // 通知适配器数据发生变化
        adapter.notifyDataSetChanged();
    }

    /**
     * Both error overrides are empty and do not call super. A failed shop request therefore runs
     * no base handling and leaves stationList unchanged.
     */
    @Override
    public void onError(String msg) {
    }

    @Override
    public void onFail(int code, String message) {
    }
}
