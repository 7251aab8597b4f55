/*
 * Fills ChargeAccountFragment4's bill header from a bill response, then loads its cost item rows
 * into carAdapter. The bean map is stored as formData, and its truckCostBill map supplies the bill
 * code, plate and driver. A signed bill or an isFix intent turns off editing. The first
 * truckCostItemList entry becomes the row template. After costItems is cleared, a nonzero listId
 * starts a GET handled by Fragment4ItemCallback; otherwise one blank row is added.
 */
package chargeaccount.car.callback;

import android.content.Context;
import android.view.View;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.chargeAccount.car.ChargeAccountFragment4;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

public class Fragment4BillCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ChargeAccountFragment4 fragment;

    public Fragment4BillCallback(ChargeAccountFragment4 fragment, Context context, boolean isShow) {
        super(context, isShow);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        // 获取运单数据
        fragment.formData = response.body().getData().getMap("bean");
        // formData is assigned before the null check, so a missing bean clears the fragment's
        // field and skips all rendering.
        SelfHashMap<String, Object> formData = fragment.formData;
        if (formData != null) {
            // 获取运单数据map
            SelfHashMap<String, Object> formMap = formData.getMap("truckCostBill");
            // 渲染运单数据
            fragment.tvOrderNum.setText("运单编号：" + formMap.getAllString("billCode"));
            String truckCode = formMap.getAllString("truckCode");
            // Only a non-empty plate is split, since substring(0, 1) throws on "". For "X12345",
            // the views show "X" and "12345".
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
                // All three controls are disabled when signStatus equals 1 or when the activity's
                // intent has isFix set to true. A missing extra reads as false.
                fragment.tvSure.setVisibility(View.GONE);
                fragment.llAdd.setVisibility(View.GONE);
                fragment.rlSaleLayout.setPower(false);
            }
            // 获取CostItem列表
            List costItemList = formData.getList("truckCostItemList");
            // The template is taken only from the first cost item. A null or empty list leaves
            // carAdapter's current template unchanged.
            if (costItemList != null && costItemList.size() > 0) {
                // 获取模板
                fragment.carAdapter.template = (SelfHashMap<String, Object>) costItemList.get(0);
            }
            // 清空列表
            fragment.costItems.clear();
            // costItems is emptied and shown before the details are refilled, either by the
            // asynchronous response or by addItem.
            fragment.carAdapter.notifyDataSetChanged();
            // 判断附属列表Id
            if (formMap.getInteger("listId") != 0) {
                // listId is the only query parameter. Fragment4ItemCallback later appends the
                // returned rows to carAdapter.
                int listId = formMap.getInteger("listId");
                HttpParams params = new HttpParams();
                params.put("listId", listId);
                // 获取明细
                new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.cargo-app.example/v1/app/cost/getCostItemList")
                        .params(params)
                        .execute(new Fragment4ItemCallback(fragment, fragment.getActivity(), true));
            } else {
                // 添加明细
                fragment.carAdapter.addItem();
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
