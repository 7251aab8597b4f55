/*
 * Shows a list of waybill records as rows of the adapter_order_item layout. Each record is a
 * SelfHashMap with nested maps such as Waybill, WaybillStatus, OrderType and Unit.
 * onCreateViewHolder inflates a row, and OrderViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills the texts and picks which action buttons show in three passes, in this
 * order: billStatus, then viewMode, then the permission checks in Constant.mPreManager. The record
 * is stored as the tag of the row and its buttons, and the adapter, as their click listener, hands
 * that tag to the single OnOrderClickListener set through setOnRobClickListener.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

import app.dialog2.ScanCodeDialog;
import app.util.AppHelper;

import java.util.List;

/**
 * @packName com.pridevex.group.adapter
 * Description:订单适配器
 */
public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Backing list shared with the caller, so changes to it show after the caller notifies the
     * adapter. A null list counts as empty in getItemCount.
     */
    public List<SelfHashMap<String, Object>> orderList;
    /**
     * Created once from the constructor's context and reused for every row in onCreateViewHolder.
     */
    public LayoutInflater inflater;
    /**
     * Public and defaults to 0. When it is 1, onBindViewHolder shows only the close button (for
     * orders that are not cancelled) and hides the pickup, unload and sign buttons.
     */
    public int viewMode;

    /**
     * May be null; onClick then ignores every click.
     */
    public OnOrderClickListener clickListener;

    public OrderListAdapter(Context mContext, List<SelfHashMap<String, Object>> orders) {
        this.orderList = orders;
        this.inflater = LayoutInflater.from(mContext);
        new ScanCodeDialog(mContext);
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be built before the list exists.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type for every row. onCreateViewHolder ignores viewType and always
        // builds an OrderViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the instanceof check, so a position outside orderList fails here whatever
        // the holder type.
        SelfHashMap<String, Object> order = orderList.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderHolder = (OrderViewHolder) holder;
            // The adapter itself is the listener. onClick tells the views apart by id and reads
            // the order back from the tag set below, so every clickable view must get both.
            orderHolder.itemView.setOnClickListener(this);
            orderHolder.tvCloseOrder.setOnClickListener(this);
            orderHolder.tvPickupOrder.setOnClickListener(this);
            orderHolder.tvUnloadOrder.setOnClickListener(this);
            orderHolder.tvSignOrder.setOnClickListener(this);
            orderHolder.itemView.setTag(order);
            orderHolder.tvCloseOrder.setTag(order);
            orderHolder.tvPickupOrder.setTag(order);
            orderHolder.tvUnloadOrder.setTag(order);
            orderHolder.tvSignOrder.setTag(order);
            orderHolder.tvQrCode.setTag(order);
            orderHolder.tvQrCode.setOnClickListener(this);

            // A null WaybillStatus is handled below by hiding the status label. The Waybill,
            // OrderType and Unit maps are used without a null check.
            SelfHashMap<String, Object> orderStatus = order.getMap("WaybillStatus");//运单状态
            SelfHashMap<String, Object> orderBill = order.getMap("Waybill");//运单
            order.getMap("Service");
            order.getMap("Goods");
            SelfHashMap<String, Object> orderOrderType = order.getMap("OrderType");//订单类型
            SelfHashMap<String, Object> orderUnit = order.getMap("Unit");//单位

            String goodUnit = "";
            // goodsUnit 5 means priced per truck. goodUnit then stays empty, so the quantity texts
            // built in the switch get no unit suffix. Any other value uses the Unit map's name;
            // for a unitName of 吨, the label reads 元 / 吨.
            if (orderBill.getInteger("goodsUnit") != 5) {//非按车计算
                goodUnit = orderUnit.getAllString("unitName");
                orderHolder.tvPriceHint2.setText("元 / " + goodUnit);
            } else {//按车计算
                orderHolder.tvPriceHint2.setText("元 / 车");
            }

            orderHolder.tvPlanNumber.setText(AppHelper.newBuilder("运单号：").append(orderBill.getAllString("billCode")).toString());
            String truckCode = orderBill.getAllString("truckCode");
            // Empty plate clears both plate views.
            // For "ABC123" the first view gets "A" and the rest starts at index 1.
            if (!truckCode.isEmpty()) {
                orderHolder.tvFirstCarCode.setText(truckCode.substring(0, 1));
                AppHelper.setSubstringText(truckCode, 1, orderHolder.tvCarCode);
            } else {
                orderHolder.tvFirstCarCode.setText("");
                orderHolder.tvCarCode.setText("");
            }

            // The route text is built as the prefix 线路 | followed by the routeName value from the
            // bill.
            AppHelper.appendToTextView(orderBill, "routeName", AppHelper.newBuilder("线路 | "), orderHolder.tvPathName);

            // The detail address views are always hidden, and the city views show the full load
            // and unload addresses instead.
            orderHolder.tvStartAddress.setVisibility(View.GONE);
            orderHolder.tvStartCity.setText(orderBill.getAllString("loadAddress"));
            orderHolder.tvEndAddress.setVisibility(View.GONE);
            orderHolder.tvEndCity.setText(orderBill.getAllString("unloadAddress"));
            // This text is written again by every branch of the billStatus switch below.
            orderHolder.tvTimeStatus.setText(orderBill.getAllString("createTime") + "创建");
            orderHolder.tvOrderType.setText(orderOrderType.getAllString("orderTypeName"));

            // paymentWay 1 names the driver as payee. 2 names the fleet leader followed by
            // goodsPayeeName, for example 车队长:张三. Any other value shows 未知.
            String PayeeName = orderBill.getInteger("paymentWay") == 1 ? "驾驶员" :
                    orderBill.getInteger("paymentWay") == 2 ? AppHelper.newBuilder("车队长:").append(orderBill.getAllString("goodsPayeeName")).toString() : "未知";
            orderHolder.tvDispatchOrder.setText(AppHelper.newBuilder("调度人 | ").append(orderBill.getAllString("creatorName")).append(" 收款人：").append(PayeeName).toString());

            // Builds the label prefix, then the driver's name, two spaces and the phone number,
            // into one text.
            orderHolder.tvDriverName.setText(AppHelper.buildMapString(orderBill, "driverName", AppHelper.newBuilder("驾驶员 | "), "  ", "driverTel"));

            if (orderStatus != null) {
                orderHolder.tvStatusOrder.setVisibility(View.VISIBLE);
                orderHolder.tvStatusOrder.setText(orderStatus.getAllString("statusName"));
            } else {
                orderHolder.tvStatusOrder.setVisibility(View.GONE);
            }
            if (orderBill.getInteger("freightPayType") == 1) {//1：自建，其他：网货
                orderHolder.tvPayment.setText("自建");
            } else {
                orderHolder.tvPayment.setText("网货");
            }

            // Rows are recycled, so every optional view is hidden first. Without this, a button
            // shown for an earlier order would stay visible on this one; the switch then shows
            // only what the current status needs.
            orderHolder.tvUnloadName.setVisibility(View.GONE);
            orderHolder.tvCloseOrder.setVisibility(View.GONE);
            orderHolder.tvPickupOrder.setVisibility(View.GONE);
            orderHolder.tvUnloadOrder.setVisibility(View.GONE);
            orderHolder.tvSignOrder.setVisibility(View.GONE);
            orderHolder.tvSignDesc.setVisibility(View.GONE);

            // The status picks the visible action button, the time label and the wording of the
            // quantity line.
            switch (orderBill.getInteger("billStatus")) {
                case -1: //取消
                    AppHelper.appendToTextView(orderBill, "updateTime", AppHelper.newBuilder("取消时间 | "), orderHolder.tvTimeStatus);
                    // Cleared so a recycled row does not keep the material text of the order it
                    // showed before.
                    orderHolder.tvMaterialName.setText("");
                    break;
                case 10: //待接单
                    orderHolder.tvPickupOrder.setVisibility(View.VISIBLE);
                    AppHelper.appendToTextView(orderBill, "createTime", AppHelper.newBuilder("派单时间 | "), orderHolder.tvTimeStatus);
                    StringBuilder preloadBuilder = new StringBuilder();
                    AppHelper.buildMapString(orderBill, "goodName", preloadBuilder, " | 预装", "preloadNums");
                    // goodUnit is appended after the preload quantity; it is empty for per-truck
                    // pricing.
                    orderHolder.tvMaterialName.setText(preloadBuilder.append(goodUnit).toString());
                    break;
                case 20: //待卸货
                    orderHolder.tvUnloadOrder.setVisibility(View.VISIBLE);
                    AppHelper.appendToTextView(orderBill, "loadTime", AppHelper.newBuilder("装货时间 | "), orderHolder.tvTimeStatus);
                    StringBuilder loadBuilder = new StringBuilder();
                    AppHelper.buildMapString(orderBill, "goodName", loadBuilder, " | 预卸", "loadNums");
                    orderHolder.tvMaterialName.setText(loadBuilder.append(goodUnit).toString());
                    break;
                case -5: //拒签
                // -5 falls through into 30, so a refused order shows the same sign button and
                // times as one awaiting signature, plus the refusal reason.
                case 30: //待签收
                    if (orderBill.getInteger("billStatus") == -5) {//拒签时显示拒签原因
                        AppHelper.appendToTextView(orderBill, "signDesc", AppHelper.newBuilder("拒签原因："), orderHolder.tvSignDesc);
                        orderHolder.tvSignDesc.setVisibility(View.VISIBLE);
                    }
                    orderHolder.tvSignOrder.setVisibility(View.VISIBLE);
                    AppHelper.appendToTextView(orderBill, "loadTime", AppHelper.newBuilder("装货时间 | "), orderHolder.tvTimeStatus);
                    AppHelper.appendToTextView(orderBill, "unloadTime", AppHelper.newBuilder("卸货时间 | "), orderHolder.tvUnloadName);
                    orderHolder.tvUnloadName.setVisibility(View.VISIBLE);
                    StringBuilder signBuilder = new StringBuilder();
                    AppHelper.buildMapString(orderBill, "goodName", signBuilder, " | 已装", "loadNums");
                    // The text carries both quantities, each followed by the unit: the loaded
                    // amount from loadNums, then 已卸 and unloadNums.
                    orderHolder.tvMaterialName.setText(signBuilder.append(goodUnit).append(" 已卸").append(orderBill.getAllString("unloadNums")).append(goodUnit).toString());
                    break;
                default: //其他状态
                    AppHelper.appendToTextView(orderBill, "createTime", AppHelper.newBuilder("创建时间 | "), orderHolder.tvTimeStatus);
                    StringBuilder defaultBuilder = new StringBuilder();
                    // For other statuses, only the unloaded quantity is shown after the goods
                    // name.
                    AppHelper.buildMapString(orderBill, "goodName", defaultBuilder, " | ", "unloadNums");
                    orderHolder.tvMaterialName.setText(defaultBuilder.append(goodUnit).toString());
                    break;
            }

            // Runs after the switch, so in mode 1 it overrides the buttons the status chose.
            if (viewMode == 1) {
                if (orderBill.getInteger("billStatus") == -1) {//已取消
                    orderHolder.tvCloseOrder.setVisibility(View.GONE);
                } else {
                    orderHolder.tvCloseOrder.setVisibility(View.VISIBLE);
                }

                orderHolder.tvPickupOrder.setVisibility(View.GONE);
                orderHolder.tvUnloadOrder.setVisibility(View.GONE);
                orderHolder.tvSignOrder.setVisibility(View.GONE);

            }
            orderHolder.tvPricePlan.setText(orderBill.getDoubleDecimalString("goodsPrice"));

            // Runs last, so a missing permission hides its button whatever the status and viewMode
            // passes decided. Each button has its own id passed to getHaveWorkingId.
            if (!Constant.mPreManager.getHaveWorkingId(513)) {
                orderHolder.tvCloseOrder.setVisibility(View.GONE);//关闭订单
            }
            if (!Constant.mPreManager.getHaveWorkingId(521)) {
                orderHolder.tvPickupOrder.setVisibility(View.GONE);//接单
            }
            if (!Constant.mPreManager.getHaveWorkingId(522)) {
                orderHolder.tvUnloadOrder.setVisibility(View.GONE);//装货
            }
            if (!Constant.mPreManager.getHaveWorkingId(523)) {
                orderHolder.tvSignOrder.setVisibility(View.GONE);//签收
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (clickListener == null) return;
        // Row clicks reach onItemClick only if the clicked row's id is R.id.rl_order_item. A view
        // with any other id, including the QR code view, matches no case and is ignored.
        switch (view.getId()) {
            case R.id.rl_order_item:
                clickListener.onItemClick((SelfHashMap) view.getTag());
                break;
            case R.id.tv_close_order:
                clickListener.onCloseClick((SelfHashMap) view.getTag());

                break;
            case R.id.tv_pickup_order:
            // All three action buttons share onActionClick. The listener must read the order's
            // billStatus to know whether the tap was pickup, unload or sign.
            case R.id.tv_unload_order:
            case R.id.tv_sign_order:
                clickListener.onActionClick((SelfHashMap) view.getTag());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed only so the layout params resolve.
        View itemView = inflater.inflate(R.layout.adapter_order_item, parent, false);
        return new OrderViewHolder(itemView);
    }

    /**
     * Inner, non-static holder whose public fields are filled by
     * OrderListAdapter$OrderViewHolder_ViewBinding and read directly by onBindViewHolder.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        //运单号
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        //车牌号首字
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        //车牌号其余部分
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;

        //线路名称
        @BindView(R.id.tv_path_name)
        public TextView tvPathName;

        //司机姓名
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;

        //卸货时间
        @BindView(R.id.tv_unload_time)
        public MarqueeText tvUnloadName;

        //拒签原因
        @BindView(R.id.tv_sign_desc)
        public MarqueeText tvSignDesc;

        //线路出发地
        @BindView(R.id.tv_start_city)
        public TextView tvStartCity;
        //线路出发地详细地址
        @BindView(R.id.tv_start_address)
        public TextView tvStartAddress;
        //箭头图标
        @BindView(R.id.iv_right_hint)
        public ImageView ivRightHint;
        //线路目的地
        @BindView(R.id.tv_end_city)
        public TextView tvEndCity;
        //线路目的地详细地址
        @BindView(R.id.tv_end_address)
        public TextView tvEndAddress;
        @BindView(R.id.rl_address_layout)
        public RelativeLayout rlAddressLayout;

        //物料名称、装车、卸货
        @BindView(R.id.tv_material_name)
        public MarqueeText tvMaterialName;

        //状态
        @BindView(R.id.tv_status_order)
        public TextView tvStatusOrder;
        //自建/网货
        @BindView(R.id.tv_payment)
        public TextView tvPayment;
        //调度人
        @BindView(R.id.tv_dispatch_order)
        public TextView tvDispatchOrder;

        //时间状态
        @BindView(R.id.tv_time_status)
        public MarqueeText tvTimeStatus;

        //服务费用标志
        @BindView(R.id.tv_price_hint1)
        public BoldTextView tvPriceHint1;

        //运费单价标志
        @BindView(R.id.tv_price_hint2)
        public TextView tvPriceHint2;

        //运费单价
        @BindView(R.id.tv_price_plan)
        public BoldTextView tvPricePlan;

        /**
         * Shows the orderTypeName from the OrderType map.
         */
        @BindView(R.id.tvOrderType)
        public TextView tvOrderType;
        //关闭订单
        @BindView(R.id.tv_close_order)
        public TextView tvCloseOrder;
        //接单
        @BindView(R.id.tv_pickup_order)
        public TextView tvPickupOrder;
        //装货
        @BindView(R.id.tv_unload_order)
        public TextView tvUnloadOrder;
        //签收
        @BindView(R.id.tv_sign_order)
        public TextView tvSignOrder;

        @BindView(R.id.ll_button_layout)
        public LinearLayout llButtonLayout;

        //二维码
        @BindView(R.id.tv_code_home)
        public TextView tvQrCode;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fails if any bound id is missing from the row
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any previous listener; passing null turns off all callbacks.
     */
    public void setOnRobClickListener(OnOrderClickListener callback) {
        clickListener = callback;
    }

    /**
     * Each callback gets the order map stored as the clicked view's tag, the same object held in
     * orderList.
     */
    public interface OnOrderClickListener {

        void onItemClick(SelfHashMap<String, Object> order);

        void onActionClick(SelfHashMap<String, Object> order);

        void onCloseClick(SelfHashMap<String, Object> order);
    }

}
