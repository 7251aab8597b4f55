/*
 * Fills ChargeAccountFragment3's bill header from a bill response, then loads its ETC cost rows.
 * The bean map is stored on the fragment, and the bill code, plate and driver are shown. Editing
 * is turned off when the bill is signed or isFix is set. The first truckCostEtcList entry becomes
 * the adapter template. After the list is cleared, a nonzero listId triggers a GET handled by
 * Fragment3EtcCallback; otherwise one blank row is added.
 */
package chargeaccount.car.callback;

import android.content.Context;
import android.view.View;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment3;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class Fragment3BillCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ChargeAccountFragment3 fragment;

    public Fragment3BillCallback(ChargeAccountFragment3 fragment, Context context, boolean isShow) {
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
            SelfHashMap<String, Object> billMap = billData.getMap("truckCostBill");
            fragment.tvOrderNum.setText("运单编号：" + billMap.getAllString("billCode"));
            String truckCode = billMap.getAllString("truckCode");
            // An empty plate would make substring(0, 1) throw. For "X12345", the views show "X"
            // and "12345".
            if (!truckCode.isEmpty()) {
                // 车牌首字单独显示
                fragment.tvFirstCarCode.setText(truckCode.substring(0, 1));
                fragment.tvCarCode.setText(truckCode.substring(1));
            }
            fragment.tvDriverName.setText("驾驶员：" + billMap.getAllString("driverName") + " "
                    + billMap.getAllString("driverTel"));
            // 已签收或 isFix 时隐藏编辑入口
            if (billMap.getInteger("signStatus") == 1
                    || fragment.getActivity().getIntent().getBooleanExtra("isFix", false)) {
                // These three controls are disabled whenever signStatus is 1 or the launching
                // intent has isFix set to true. A missing extra counts as false.
                fragment.tvSure.setVisibility(View.GONE);
                fragment.llAdd.setVisibility(View.GONE);
                fragment.rlSaleLayout.setPower(false);
            }
            // 获取费用列表
            List etcList = billData.getList("truckCostEtcList");
            // 获取模板
            if (etcList != null && etcList.size() > 0) {
                // Only the first ETC entry is used, as the row template. A null or empty list
                // keeps whatever template the adapter already had.
                fragment.accountAdapter.template = (SelfHashMap<String, Object>) etcList.get(0);
            }
            // 重置ETC
            fragment.accounts.clear();
            // The cleared list is shown at once, before the asynchronous detail request or the
            // blank row refills it.
            fragment.accountAdapter.notifyDataSetChanged();
            // 判断附属列表Id
            if (billMap.getInteger("listId") != 0) {
                // listId is sent as the only parameter. The response arrives later on
                // Fragment3EtcCallback, which appends the ETC rows.
                int listId = billMap.getInteger("listId");
                HttpParams params = new HttpParams();
                params.put("listId", listId);
                // 获取明细
                new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.cargo-app.example/v1/app/cost/getCostEtcList")
                        .params(params)
                        .execute(new Fragment3EtcCallback(fragment, fragment.getActivity(), true));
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
