/*
 * Receives the option dictionaries for the plan form on CreatPlanActivity and loads each into its
 * picker. Each list is read from the response by key and passed to ActivityResultHelper together
 * with the target view and the activity collection it fills. setIdOptions is used for the goods
 * type, consignor, info payee and payee lists, and setCodeOptions for the rest. Error and failure
 * are empty overrides that do not call super.
 */
package app.callback;

import android.content.Context;

import app.util.ActivityResultHelper;
import com.pridevex.group.activity.CreatPlanActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class CreatPlanDictCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatPlanActivity activity;

    public CreatPlanDictCallback(CreatPlanActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> httpResponse, String cacheValue) {
        // result is used without a null check, so every getList below reads from this single data
        // map.
        SelfHashMap<String, Object> result = httpResponse.body().getData();

        // Each key string has to match the server's dictionary key exactly for the picker to
        // receive its list.
        List<SelfHashMap<String, Object>> mot_business_type_code = result.getList("motBusinessTypeCode");
        List<SelfHashMap<String, Object>> mot_goods_type_code = result.getList("motGoodsTypeCode");
        List<SelfHashMap<String, Object>> consignor_id_code = result.getList("consignorId");
        result.getList("freightPayeeId");
        List<SelfHashMap<String, Object>> payee_id_code = result.getList("payeeId");
        List<SelfHashMap<String, Object>> goods_unit = result.getList("goodsUnit");
        List<SelfHashMap<String, Object>> infoPayeeIds = result.getList("infoPayeeId");
        List<SelfHashMap<String, Object>> order_tansport = result.getList("orderTansport");
        List<SelfHashMap<String, Object>> pay_type = result.getList("payType");
        List<SelfHashMap<String, Object>> penalty_type = result.getList("penaltyType");
        List<SelfHashMap<String, Object>> sign_type = result.getList("signType");
        List<SelfHashMap<String, Object>> freight_rule = result.getList("freightRule");
        // Each call takes a list, the picker view that shows it, and the activity collection it
        // fills; swapping a view or a collection between calls would show one dictionary under
        // another field.
        ActivityResultHelper.setIdOptions(mot_goods_type_code, activity.tcvGoodsClassify, activity.goodsClassifyOptions);
        ActivityResultHelper.setCodeOptions(mot_business_type_code, activity.tcvSendClass, activity.sendClassOptions);
        ActivityResultHelper.setIdOptions(consignor_id_code, activity.tcvGroupName, activity.groupOptions);
        ActivityResultHelper.setCodeOptions(goods_unit, activity.tcvGoodsUnit, activity.goodsUnitOptions);


        // Transport, pay, sign and penalty lists are all code-based, so they go through
        // setCodeOptions like the business type and unit lists.
        ActivityResultHelper.setCodeOptions(order_tansport, activity.tcvSendType, activity.sendTypeOptions);
        ActivityResultHelper.setCodeOptions(pay_type, activity.tcvPayType, activity.payTypeOptions);
        ActivityResultHelper.setCodeOptions(sign_type, activity.tcvSignType, activity.signTypeOptions);
        ActivityResultHelper.setCodeOptions(penalty_type, activity.tvcDeductGist, activity.deductOptions);
        // The "infoPayeeId" and "payeeId" lists are chosen by id and fill the two payee pickers.
        ActivityResultHelper.setIdOptions(infoPayeeIds, activity.tcvMsgmoneyPeople, activity.msgMoneyPeopleOptions);
        ActivityResultHelper.setIdOptions(payee_id_code, activity.tcvDifferPricePeople, activity.differPricePeopleOptions);

        // The "freightRule" list is the one shown in tcvWeightRule.
        ActivityResultHelper.setCodeOptions(freight_rule, activity.tcvWeightRule, activity.weightRuleOptions);

    }

    /**
     * The empty bodies keep the base class error handling from running, so a failed dictionary
     * load leaves the pickers unfilled with no message from here.
     */
    @Override
    public void onError(String e) {
    }

    @Override
    public void onFail(int code, String message) {
    }

}
