/*
 * Fills ChargeAccountFragment2's bill header from a bill response, then loads its cost rows.
 * onSuccess stores the bean map on the fragment and writes the bill code, plate and driver into
 * the fragment's views. It turns off editing when the bill is signed or when isFix is set, and
 * takes the first truckCostLngList entry as the row template. Finally it either requests the
 * detail rows, which Fragment2ListCallback handles, or adds one blank row.
 */
package chargeaccount.car.callback;

import android.content.Context;
import android.view.View;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment2;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

/**
 * 运单回调
 */
public class Fragment2BillCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ChargeAccountFragment2 fragment;

    public Fragment2BillCallback(ChargeAccountFragment2 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        // 获取运单数据
        fragment.billData = response.body().getData().getMap("bean");
        SelfHashMap<String, Object> billData = fragment.billData;
        if (billData != null) {
            // 获取运单数据map
            SelfHashMap<String, Object> formMap = billData.getMap("truckCostBill");
            fragment.tvOrderNum.setText("运单编号：" + formMap.getAllString("billCode"));
            String truckCode = formMap.getAllString("truckCode");
            // An empty plate is skipped because substring(0, 1) would throw on it. For "X12345",
            // the first view gets "X" and the second gets "12345".
            if (!truckCode.isEmpty()) {
                // 车牌首字单独显示
                fragment.tvFirstCarCode.setText(truckCode.substring(0, 1));
                fragment.tvCarCode.setText(truckCode.substring(1));
            }
            fragment.tvDriverName.setText("驾驶员：" + formMap.getAllString("driverName") + " "
                    + formMap.getAllString("driverTel"));
            // 已签收或 isFix 时隐藏编辑入口
            if (formMap.getInteger("signStatus") == 1
                    || fragment.getActivity().getIntent().getBooleanExtra("isFix", false)) {
                // All three editing controls are switched off together. getBooleanExtra returns
                // false when the intent carries no isFix extra.
                fragment.tvSure.setVisibility(View.GONE);
                fragment.llAdd.setVisibility(View.GONE);
                fragment.rlSaleLayout.setPower(false);
            }
            // 获取费用列表
            List tmpItems = billData.getList("truckCostLngList");
            // 清空集合
            fragment.accounts.clear();
            // The adapter is told about the cleared list at once, before any detail request is
            // sent or a blank row is added.
            fragment.accountAdapter.notifyDataSetChanged();
            if (tmpItems != null && tmpItems.size() > 0) {
                // 获取模板
                fragment.accountAdapter.templateMap = (SelfHashMap<String, Object>) tmpItems.get(0);
            }
            // 判断附属列表Id
            if (formMap.getInteger("listId") != 0) {
                // A nonzero listId is the only query parameter. The GET runs asynchronously, so
                // Fragment2ListCallback adds the returned rows after this method has returned. A
                // zero listId adds a single blank row instead.
                int listId = formMap.getInteger("listId");
                HttpParams params = new HttpParams();
                params.put("listId", listId);
                // 获取明细
                new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.cargo-app.example/v1/app/cost/getCostLngList")
                        .params(params)
                        .execute(new Fragment2ListCallback(fragment, fragment.getActivity(), true));
            } else {
                // 添加明细
                fragment.accountAdapter.addItem();
            }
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
