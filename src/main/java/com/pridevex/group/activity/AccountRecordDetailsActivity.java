/*
 * Shows one account record in detail, in one of three forms picked by a type: recharge, card
 * consumption or freight income. A caller opens it with start(), passing the type and the record
 * as a JSON string. initData reads both back, parses the JSON into a map and sets the toolbar
 * title and the top picture. initView then fills the shared rows from nested maps in the record.
 * All three forms use the same layout: the consumption and freight branches rename row labels and
 * show or hide rows, while the recharge branch keeps the layout's own labels.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.BoldTextView;

import app.base.BaseActivity;
import app.util.AppHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AccountRecordDetailsActivity extends BaseActivity {
    /**
     * The record travels in the intent as a JSON string under data and is parsed again in
     * initData. type uses the same values as detailType.
     */
    public static void start(Activity activity, int type, String data) {
        Intent starter = new Intent(activity, AccountRecordDetailsActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("data", data);
        activity.startActivity(starter);
    }

    @BindView(R.id.companyName)
    public BoldTextView companyName;
    @BindView(R.id.payMoney)
    public BoldTextView payMoney;
    @BindView(R.id.orderStatus)
    public TextView orderStatus;
    @BindView(R.id.value1)
    public TextView value1;
    @BindView(R.id.value2)
    public TextView value2;
    @BindView(R.id.value3)
    public TextView value3;
    @BindView(R.id.value4)
    public TextView value4;
    @BindView(R.id.value5)
    public TextView value5;
    @BindView(R.id.value6)
    public TextView value6;
    @BindView(R.id.value7)
    public TextView value7;
    @BindView(R.id.value8)
    public TextView value8;
    @BindView(R.id.value9)
    public TextView value9;
    @BindView(R.id.value10)
    public TextView value10;
    @BindView(R.id.amountBeforeValue)
    public TextView amountBeforeValue;
    @BindView(R.id.amountAfterValue)
    public TextView amountAfterValue;

    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.ivCancel)
    public ImageView ivCancel;
    @BindView(R.id.ivPic)
    public ImageView ivPic;

    @BindView(R.id.name1)
    public AlignedTextView name1;
    @BindView(R.id.name2)
    public AlignedTextView name2;
    @BindView(R.id.name3)
    public AlignedTextView name3;
    @BindView(R.id.name4)
    public AlignedTextView name4;
    @BindView(R.id.name5)
    public AlignedTextView name5;
    @BindView(R.id.name6)
    public AlignedTextView name6;
    @BindView(R.id.name7)
    public AlignedTextView name7;
    @BindView(R.id.name8)
    public AlignedTextView name8;
    @BindView(R.id.name9)
    public AlignedTextView name9;
    @BindView(R.id.name10)
    public AlignedTextView name10;
    @BindView(R.id.amountBefore)
    public AlignedTextView amountBefore;
    @BindView(R.id.amountAfter)
    public AlignedTextView amountAfter;

    @BindView(R.id.llTop)
    public LinearLayout llTop;
    @BindView(R.id.carNoLayout)
    public LinearLayout carNoLayout;
    @BindView(R.id.layout4)
    public LinearLayout layout4;
    @BindView(R.id.layout7)
    public LinearLayout layout7;
    @BindView(R.id.layout10)
    public LinearLayout layout10;
    @BindView(R.id.llBottom)
    public LinearLayout llBottom;

    public int detailType;//0:充值 , 1:卡消费, 其他:运费
    /**
     * While this is null, initView leaves every view as the layout inflated it.
     */
    public SelfHashMap<String, Object> detailData;

    @Override
    public void initView() {
        // Depends on detailType and detailData set in initData, so initData has to run first;
        // otherwise this return fills nothing.
        if (detailData == null) {
            return;
        }
        // Each branch reads its own nested maps from the record. Any type other than 0 and 1 takes
        // the freight branch, matching initData.
        switch (detailType) {
            case 0://0:充值
                //卡片充值账单
                SelfHashMap<String, Object> valueMap = detailData.getMap("CarrierCard");
                // Recharge sets no label and no visibility for the car number row or row 10, so
                // those keep the layout defaults; only row 4 is hidden.
                SelfHashMap<String, Object> payWayMap = detailData.getMap("PayType");
                SelfHashMap<String, Object> cardTypeMap = detailData.getMap("CardType");
                SelfHashMap<String, Object> payWordMap = detailData.getMap("PayClass");

                companyName.setText(valueMap.getAllString("payGroupName"));
                // Money values come from getDoubleDecimalString with a sign or ￥ in front; a
                // recharge is shown as income with a leading plus.
                payMoney.setText(AppHelper.newBuilder("+").append(valueMap.getDoubleDecimalString("rechargeAmount")).toString());
                orderStatus.setText("交易成功");
                value1.setText(valueMap.getAllString("cardCode"));
                value2.setText(cardTypeMap.getAllString("typeName"));
                value3.setText(valueMap.getAllString("userName"));
                value4.setText("");
                layout4.setVisibility(View.GONE);
                value5.setText(payWayMap.getAllString("typeName"));
                value6.setText(payWordMap.getAllString("className"));
                value7.setText(valueMap.getAllString("rechargeTime"));
                // An empty description shows 暂无 instead of a blank value.
                if (TextUtils.isEmpty(valueMap.getAllString("rechargeDesc"))) {
                    value8.setText("暂无");
                } else {
                    value8.setText(valueMap.getAllString("rechargeDesc"));
                }

                if (TextUtils.isEmpty(valueMap.getAllString("cardDesc"))) {
                    value9.setText("暂无");
                } else {
                    value9.setText(valueMap.getAllString("cardDesc"));
                }

                amountBeforeValue.setText(AppHelper.newBuilder("￥").append(valueMap.getDoubleDecimalString("rechargeBeforeAmount")).toString());
                amountAfterValue.setText(AppHelper.newBuilder("￥").append(valueMap.getDoubleDecimalString("rechargeAfterAmount")).toString());

                break;
            case 1://1:卡消费
                //卡片消费
                SelfHashMap<String, Object> shopConsumeMap = detailData.getMap("ShopConsume");
                SelfHashMap<String, Object> shopPayWayMap = detailData.getMap("PayType");
                SelfHashMap<String, Object> shopLngBillMap = detailData.getMap("ShopLngBill");

                // Consumption relabels rows 1 to 10 and makes the car number row, row 10 and row 4
                // visible, so nothing depends on the layout defaults that recharge uses.
                carNoLayout.setVisibility(View.VISIBLE);

                name1.setText("车牌号");
                name2.setText("消费单号");
                name3.setText("消费商品");

                layout10.setVisibility(View.VISIBLE);
                name10.setText("商品单价");

                name4.setText("消费数量");

                layout4.setVisibility(View.VISIBLE);
                name5.setText("收银人");
                name6.setText("折扣金额");
                name7.setText("支付账号");

                name8.setText("支付方式");
                name9.setText("消费时间");

                amountBefore.setText("消费前余额");
                amountAfter.setText("消费后余额");

                companyName.setText(shopConsumeMap.getAllString("shopName"));
                // 实付金额
                String shopPayAmountString = shopConsumeMap.getDoubleDecimalString("payAmount");
                payMoney.setText(AppHelper.newBuilder("-").append(shopPayAmountString).toString());

                // 支付状态
                if (shopConsumeMap.getInteger("payStatus") == -10) {
                    orderStatus.setText("交易撤销");
                    ivCancel.setVisibility(View.VISIBLE);
                } else {
                    orderStatus.setText("交易成功");
                    ivCancel.setVisibility(View.GONE);
                }
                // The plate number goes to tvCarCode in the car number row, so value1 under the
                // 车牌号 label is left empty.
                tvCarCode.setText(shopConsumeMap.getAllString("truckNum"));

                value1.setText("");
                value2.setText(shopConsumeMap.getAllString("consumeCode"));
                value3.setText(shopConsumeMap.getAllString("goodsName"));
                // Quantity uses getDoubleDecimalString3, a different formatter from the one used
                // for the money fields.
                value4.setText(shopConsumeMap.getDoubleDecimalString3("goodsNum"));
                value5.setText(shopConsumeMap.getAllString("checkerName"));
                value6.setText(AppHelper.newBuilder("￥").append(shopConsumeMap.getDoubleDecimalString("discountAmount")).toString());

                value7.setText(shopConsumeMap.getAllString("payAccountCode"));

                value8.setText(shopPayWayMap.getAllString("typeName"));
                value9.setText(shopConsumeMap.getAllString("consumeTime"));
                // The unit price text is built by AppHelper.buildMapString from this map's
                // goodsUnit and unit entries, with a ￥ builder and a slash passed in.
                value10.setText(AppHelper.buildMapString(shopConsumeMap,
                        "goodsUnit", AppHelper.newBuilder("￥"), "/", "unit"));
                amountBeforeValue.setText(AppHelper.newBuilder("￥").append(shopConsumeMap.getDoubleDecimalString("payBeforeAmount")).toString());
                amountAfterValue.setText(AppHelper.newBuilder("￥").append(shopConsumeMap.getDoubleDecimalString("payAfterAmount")).toString());

                break;
            default://运费
                //运费账单
                SelfHashMap<String, Object> waybillSettlementMap = detailData.getMap("WaybillSettlement");
                SelfHashMap<String, Object> statusMap = detailData.getMap("Status");

                carNoLayout.setVisibility(View.VISIBLE);
                name1.setText("车牌号");
                name2.setText("运单号");
                name3.setText("信息费");
                name4.setText("差价");
                // Row 4 is hidden even though its label was just set, and rows 6 to 10 lose both
                // label and value below, so only rows 1, 2, 3 and 5 stay visible.
                layout4.setVisibility(View.GONE);
                name5.setText("收入时间");
                name6.setVisibility(View.GONE);
                name7.setVisibility(View.GONE);
                name8.setVisibility(View.GONE);
                name9.setVisibility(View.GONE);
                name10.setVisibility(View.GONE);


                amountBefore.setText("收入前余额");
                amountAfter.setText("收入后余额");

                // payeeStatus 1 titles the record as the fleet captain's freight income; any other
                // value titles it as the user's own. Both add the status name in parentheses.
                if (waybillSettlementMap.getInteger("payeeStatus") == 1) {
                    companyName.setText(AppHelper.newBuilder("车队长运费收入(").append(statusMap.getAllString("statusName")).append(")").toString());
                } else {
                    companyName.setText(AppHelper.newBuilder("本人运费收入(").append(statusMap.getAllString("statusName")).append(")").toString());
                }

                // With no discount, or a discount of zero or less, the settlement amount is shown
                // unchanged. The empty check runs first, so getDoubleDecimal is never reached for
                // an empty value.
                if (TextUtils.isEmpty(waybillSettlementMap.getAllString("discountAmount"))
                        || waybillSettlementMap.getDoubleDecimal("discountAmount") <= 0
                ) {
                    payMoney.setText(AppHelper.newBuilder("+")
                            .append(waybillSettlementMap.getDoubleDecimalString("settlementAmount")).toString());
                } else {
                    // BigDecimal is built from the double's decimal string, and the difference is
                    // shown with two decimals.
                    BigDecimal settlement = BigDecimal.valueOf(waybillSettlementMap.getDoubleDecimal("settlementAmount"));
                    // Example: a settlement of 100 and a discount of 2.345 give 97.655, which
                    // HALF_UP rounds to 97.66, shown as +97.66.
                    BigDecimal discount = BigDecimal.valueOf(waybillSettlementMap.getDoubleDecimal("discountAmount"));
                    payMoney.setText(AppHelper.newBuilder("+")
                            .append(settlement.subtract(discount).setScale(2, RoundingMode.HALF_UP).toPlainString()).toString());
                }

                // As in the consumption form, the plate goes to tvCarCode and value1 stays empty.
                tvCarCode.setText(waybillSettlementMap.getAllString("waybillPlateNum"));
                value1.setText("");
                value2.setText(waybillSettlementMap.getAllString("waybillCode"));

                value3.setText(AppHelper.newBuilder("￥")
                        .append(waybillSettlementMap.getDoubleDecimalString("infoAmount")).toString());

                value5.setText(waybillSettlementMap.getAllString("settlementTime"));

                value6.setVisibility(View.GONE);
                value7.setVisibility(View.GONE);
                value8.setVisibility(View.GONE);
                value9.setVisibility(View.GONE);
                value10.setVisibility(View.GONE);

                // The before and after balances are those of the payee's account.
                amountBeforeValue.setText(AppHelper.newBuilder("￥")
                        .append(waybillSettlementMap.getDoubleDecimalString("payeeAccountBeforeBalance")).toString());
                amountAfterValue.setText(AppHelper.newBuilder("￥")
                        .append(waybillSettlementMap.getDoubleDecimalString("payeeAccountAfterBalance")).toString());
                break;
        }
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        // A missing type extra defaults to 0, so the record is shown as a recharge.
        detailType = getIntent().getIntExtra("type", 0);
        String dataString = getIntent().getStringExtra("data");
        // The TypeToken passes the full generic type SelfHashMap<String, Object> to
        // Convert.fromJson, so the result is that map type and its nested maps can be read with
        // getMap in initView.
        detailData = Convert.fromJson(dataString, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());

        // Title and picture follow the same three-way split as initView: 0, 1, and every other
        // value.
        switch (detailType) {
            case 0:
                toolbar.setTitle("充值账单");
                ivPic.setImageResource(R.mipmap.oil_record_details_company);
                break;
            case 1:
                toolbar.setTitle("消费账单");
                ivPic.setImageResource(R.mipmap.oil_record_details_station);
                break;
            default:
                toolbar.setTitle("运费账单");
                ivPic.setImageResource(R.mipmap.ic_account_details);
                break;
        }

    }

    @Override
    public void initOther() {

    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound above, including the rows that only some record
        // types use.
        return R.layout.activity_oil_record_detatils;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


}
