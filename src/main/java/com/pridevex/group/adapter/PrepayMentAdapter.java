/*
 * Shows waybill records as order cards in a RecyclerView. Each record is a SelfHashMap holding
 * nested maps. onCreateViewHolder inflates one row layout and binds its views through
 * OrderViewHolder. onBindViewHolder fills the texts from the nested maps, hides all action
 * buttons, then shows buttons by the waybill's billStatus, and finally lets the adapter-wide state
 * field override that choice. Every clickable view carries the row's map as its tag and sends
 * clicks to onClick, which passes the map to the OrderClickListener set through
 * setOnRobClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

import app.dialog2.ScanCodeDialog;

import java.util.List;

/**
 * One adapter instance is the click listener for every row, so rows are told apart by the map
 * stored in each view's tag, never by position.
 */
public class PrepayMentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * This is the caller's own list, so later changes the caller makes are what getItemCount and
     * onBindViewHolder read. A null list counts as empty.
     */
    public List<SelfHashMap<String, Object>> items;
    /**
     * Read on every click. While it is null, clicks are ignored.
     */
    public OrderClickListener listener;
    public LayoutInflater inflater;
    /**
     * Chooses which action buttons and price texts the bind step shows after the billStatus
     * buttons. Values 1, 5, 6, 7 and 8 have their own branch. Any other value, including the
     * default 0, keeps the billStatus choice. It is read at bind time, so rows already on screen
     * change only when they are bound again.
     */
    public int state;

    public PrepayMentAdapter(Context context, List<SelfHashMap<String, Object>> hashMaps) {
        this.items = hashMaps;
        // The inflater is created once and reused for every row in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
        new ScanCodeDialog(context);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list also keeps onBindViewHolder from being asked for a position
        // in it.
        return items==null?0:items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the default view type, and onCreateViewHolder always builds an
        // OrderViewHolder, so the instanceof check in onBindViewHolder always passes.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount.
        SelfHashMap<String, Object> item = items.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            // Listeners are set again on every bind. They are always this same adapter, so setting
            // them again changes nothing, and recycled rows cannot miss a listener.
            viewHolder.itemView.setOnClickListener(this);
            viewHolder.tvCloseOrder.setOnClickListener(this);
            viewHolder.tvPickupOrder.setOnClickListener(this);
            viewHolder.tvUnloadOrder.setOnClickListener(this);
            viewHolder.tvSignOrder.setOnClickListener(this);
            viewHolder.tvRejectOrder.setOnClickListener(this);
            viewHolder.tvPrepayMentOrder.setOnClickListener(this);
            viewHolder.tvAccountOrder.setOnClickListener(this);
            viewHolder.tvRecoverOrder.setOnClickListener(this);
            viewHolder.tvCheckOrder.setOnClickListener(this);

            // Tags are replaced on each bind, so a recycled row reports the record it shows now
            // and not the one it showed before.
            viewHolder.itemView.setTag(item);
            viewHolder.tvCloseOrder.setTag(item);
            viewHolder.tvPickupOrder.setTag(item);
            viewHolder.tvUnloadOrder.setTag(item);
            viewHolder.tvSignOrder.setTag(item);
            viewHolder.tvRejectOrder.setTag(item);
            viewHolder.tvPrepayMentOrder.setTag(item);
            viewHolder.tvAccountOrder.setTag(item);
            viewHolder.tvRecoverOrder.setTag(item);
            viewHolder.tvCheckOrder.setTag(item);

            viewHolder.tvQrCode.setTag(item);
            viewHolder.tvQrCode.setOnClickListener(this);

            // The code reads Waybill and OrderType, and Unit when goodsUnit is not 5, with no null
            // check, so rows are expected to carry them. Only WaybillStatus has a null branch,
            // further down.
            SelfHashMap<String, Object> waybillStatus = item.getMap("WaybillStatus");
            SelfHashMap<String, Object> waybill = item.getMap("Waybill");
            item.getMap("Service");
            item.getMap("Goods");
            SelfHashMap<String, Object> orderType = item.getMap("OrderType");
            SelfHashMap<String, Object> prepay = item.getMap("PrePayStatus");
            SelfHashMap<String, Object> waybillUnit = item.getMap("Unit");
            SelfHashMap<String, Object> freightExceptionStatus = item.getMap("FreightExceptionStatus");

            // Stays empty when goodsUnit is 5. The quantity texts in the billStatus switch then
            // carry no unit suffix: loadNums "20" gives "... | 预卸20".
            String units = "";
            //  运输数量单位
            if (waybill.getInteger("goodsUnit") != 5) {
                // The unit name is kept in units for the quantity texts below. For example,
                // unitName "t" gives the price suffix "元 / t".
                units = waybillUnit.getAllString("unitName");
                viewHolder.tvPriceHint2.setText("元 / " + units);
            } else {
                viewHolder.tvPriceHint2.setText("元 / 车");
            }

            // Shows the bill code after a fixed prefix.
            viewHolder.tvPlanNumber.setText(new StringBuilder("运单号：").append(waybill.getAllString("billCode")).toString());

            String stringCarCode = waybill.getAllString("truckCode");
            // The first character of the plate is shown on its own. For example, a seven-character
            // code gives 1 character plus 6 characters. An empty code clears both views.
            if (!stringCarCode.isEmpty()) {
                viewHolder.tvFirstCarCode.setText(stringCarCode.substring(0, 1));
                viewHolder.tvCarCode.setText(stringCarCode.substring(1));
            } else {
                viewHolder.tvFirstCarCode.setText("");
                viewHolder.tvCarCode.setText("");
            }

            //  线路名称
            TextView llName = viewHolder.tvPathName;
            // The route name follows a fixed prefix.
            llName.setText(new StringBuilder("线路 | ").append(waybill.getAllString("routeName")).toString());

            // The detail address rows are hidden. The load and unload addresses are shown in the
            // city views.
            viewHolder.tvStartAddress.setVisibility(View.GONE);
            viewHolder.tvStartCity.setText(waybill.getAllString("loadAddress"));
            viewHolder.tvEndAddress.setVisibility(View.GONE);
            viewHolder.tvEndCity.setText(waybill.getAllString("unloadAddress"));
            //  创建时间
            viewHolder.tvTimeStatus.setText(waybill.getAllString("createTime") + "创建");
            // 订单类型
            viewHolder.tvOrderType.setText(orderType.getAllString("orderTypeName"));

            // Stays "未知" unless paymentWay is 1 or 2. For example, paymentWay 2 with
            // goodsPayeeName "A" gives "车队长:A".
            String payName = "未知";
            if (waybill.getInteger("paymentWay") == 1) {
                payName = "驾驶员";
            } else if (waybill.getInteger("paymentWay") == 2) {
                payName = new StringBuilder("车队长:").append(waybill.getAllString("goodsPayeeName")).toString();
            }
            // One line joins the creator name and the payee text chosen above.
            viewHolder.tvDispatchOrder.setText(new StringBuilder("调度人 | ")
                    .append(waybill.getAllString("creatorName"))
                    .append(" 收款人：").append(payName).toString());

            //  司机名称 和 电话号
            TextView driverDetails = viewHolder.tvDriverName;
            // Driver name and phone are joined with two spaces.
            driverDetails.setText(new StringBuilder("驾驶员 | ").append(waybill.getAllString("driverName"))
                    .append("  ").append(waybill.getAllString("driverTel")).toString());
            // Without a WaybillStatus map the status view is hidden rather than left with text
            // from an earlier row.
            if (waybillStatus != null) {
                //  订单状态名称
                viewHolder.tvStatusOrder.setVisibility(View.VISIBLE);
                viewHolder.tvStatusOrder.setText(waybillStatus.getAllString("statusName"));
            } else {
                viewHolder.tvStatusOrder.setVisibility(View.GONE);
            }
            //  运费支付方式
            if (waybill.getInteger("freightPayType") == 1) {
                // freightPayType 1 selects "自建". Any other value selects "网货".
                viewHolder.tvPayment.setText("自建");
            } else {
                viewHolder.tvPayment.setText("网货");
            }
            //  是否显示卸货时间
            viewHolder.tvUnloadName.setVisibility(waybill.getInteger("billStatus") == 30 ? View.VISIBLE : View.GONE);

            // Every action button is hidden before the two switches below. A recycled row would
            // otherwise keep buttons from the record it showed before.
            viewHolder.tvCloseOrder.setVisibility(View.GONE);
            viewHolder.tvPickupOrder.setVisibility(View.GONE);
            viewHolder.tvUnloadOrder.setVisibility(View.GONE);
            viewHolder.tvSignOrder.setVisibility(View.GONE);
            viewHolder.tvRejectOrder.setVisibility(View.GONE);
            viewHolder.tvPrepayMentOrder.setVisibility(View.GONE);
            viewHolder.tvAccountOrder.setVisibility(View.GONE);
            viewHolder.tvRecoverOrder.setVisibility(View.GONE);
            viewHolder.tvCheckOrder.setVisibility(View.GONE);

            //  运单状态
            switch (waybill.getInteger("billStatus")) {
                // billStatus decides the first button set and replaces the time text set earlier.
                // For example, status 10 shows only the pickup button, labels the creation time,
                // and shows goodName with preloadNums and units.
                case 10:
                    viewHolder.tvPickupOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeStatus.setText(new StringBuilder("派单时间 | ")
                            .append(waybill.getAllString("createTime")).toString());
                    viewHolder.tvMaterialName.setText(new StringBuilder().append(waybill.getAllString("goodName")).append(" | 预装").append(waybill.getAllString("preloadNums")).append(units).toString());
                    break;
                case 20:
                    // Status 20 shows the unload button and the load time, with loadNums as the
                    // quantity.
                    viewHolder.tvUnloadOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeStatus.setText(new StringBuilder("装货时间 | ")
                            .append(waybill.getAllString("loadTime")).toString());
                    viewHolder.tvMaterialName.setText(new StringBuilder().append(waybill.getAllString("goodName")).append(" | 预卸").append(waybill.getAllString("loadNums")).append(units).toString());
                    break;
                case 30:
                    // Status 30 shows the sign button. For example, loadNums 20, unloadNums 19 and
                    // units "t" give "goodName | 已装20t 已卸19t".
                    viewHolder.tvSignOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeStatus.setText(new StringBuilder("装货时间 | ")
                            .append(waybill.getAllString("loadTime")).toString());
                    // tvUnloadName was made visible only for billStatus 30 above, so this is the
                    // one branch that fills it.
                    viewHolder.tvUnloadName.setText(new StringBuilder("卸货时间 | ")
                            .append(waybill.getAllString("unloadTime")).toString());
                    viewHolder.tvMaterialName.setText(new StringBuilder().append(waybill.getAllString("goodName")).append(" | 已装").append(waybill.getAllString("loadNums")).append(units).append(" 已卸").append(waybill.getAllString("unloadNums")).append(units).toString());
                    break;
                // Status -1 shows the update time and an empty material line, and no button.
                case -1:
                    viewHolder.tvTimeStatus.setText(new StringBuilder("取消时间 | ")
                            .append(waybill.getAllString("updateTime")).toString());
                    viewHolder.tvMaterialName.setText("");
                    break;
                // Any other status shows the creation time and unloadNums as the quantity.
                default:
                    viewHolder.tvTimeStatus.setText(new StringBuilder("创建时间 | ")
                            .append(waybill.getAllString("createTime")).toString());
                    viewHolder.tvMaterialName.setText(new StringBuilder().append(waybill.getAllString("goodName")).append(" | ").append(waybill.getAllString("unloadNums")).append(units).toString());
                    break;
            }
            //  运单计划单价
            viewHolder.tvPriceHint1.setText("¥");
            // The default price is "¥" and goodsPrice. The state branches 5 and 6 replace both
            // texts and the unit suffix.
            viewHolder.tvPricePlan.setText(waybill.getDoubleDecimalString("goodsPrice"));
            //  按列表类型显示操作按钮
            switch (state) {
                // state overrides the billStatus buttons. In branch 6 only the reject and account
                // buttons show, and the price becomes amt followed by "元".
                case 6:
                    viewHolder.tvCloseOrder.setVisibility(View.GONE);
                    viewHolder.tvPickupOrder.setVisibility(View.GONE);
                    viewHolder.tvUnloadOrder.setVisibility(View.GONE);
                    viewHolder.tvSignOrder.setVisibility(View.GONE);
                    viewHolder.tvRejectOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvPrepayMentOrder.setVisibility(View.GONE);
                    viewHolder.tvAccountOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvRecoverOrder.setVisibility(View.GONE);
                    viewHolder.tvCheckOrder.setVisibility(View.GONE);

                    viewHolder.tvPriceHint1.setText("运费");
                    viewHolder.tvPricePlan.setText(waybill.getDoubleDecimalString("amt"));
                    viewHolder.tvPriceHint2.setText("元");
                    break;
                // tvAccountOrder is not touched in this branch, so it stays hidden from the reset
                // above.
                case 5:
                    viewHolder.tvCloseOrder.setVisibility(View.GONE);
                    viewHolder.tvPickupOrder.setVisibility(View.GONE);
                    viewHolder.tvUnloadOrder.setVisibility(View.GONE);
                    viewHolder.tvSignOrder.setVisibility(View.GONE);
                    viewHolder.tvRecoverOrder.setVisibility(View.GONE);
                    viewHolder.tvCheckOrder.setVisibility(View.GONE);
                    viewHolder.tvRejectOrder.setVisibility(View.GONE);

                    // The prepay button shows only while shippingAdvanceStatus is -1 or 0. Any
                    // other value hides it.
                    if (waybill.getInteger("shippingAdvanceStatus") == -1 || waybill.getInteger("shippingAdvanceStatus") == 0) {
                        viewHolder.tvPrepayMentOrder.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvPrepayMentOrder.setVisibility(View.GONE);
                    }
                    viewHolder.tvPriceHint1.setText("预付");
                    viewHolder.tvPricePlan.setText(waybill.getDoubleDecimalString("shippingAdvanceAmt"));
                    // The suffix joins "元 / " with the PrePayStatus name, so this branch expects
                    // that map on the row.
                    viewHolder.tvPriceHint2.setText(new StringBuilder("元 / ").append(prepay.getAllString("statusName")).toString());
                    break;
                // Only the recover button shows, and the three price views are hidden.
                case 7:
                    viewHolder.tvCloseOrder.setVisibility(View.GONE);
                    viewHolder.tvPickupOrder.setVisibility(View.GONE);
                    viewHolder.tvUnloadOrder.setVisibility(View.GONE);
                    viewHolder.tvSignOrder.setVisibility(View.GONE);
                    viewHolder.tvRejectOrder.setVisibility(View.GONE);
                    viewHolder.tvPrepayMentOrder.setVisibility(View.GONE);
                    viewHolder.tvAccountOrder.setVisibility(View.GONE);
                    viewHolder.tvRecoverOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvCheckOrder.setVisibility(View.GONE);

                    viewHolder.tvPriceHint1.setVisibility(View.GONE);
                    viewHolder.tvPricePlan.setVisibility(View.GONE);
                    viewHolder.tvPriceHint2.setVisibility(View.GONE);

                    // The status line joins the WaybillStatus and FreightExceptionStatus names
                    // with " / ". Its visibility is still the one chosen in the null check
                    // earlier.
                    viewHolder.tvStatusOrder.setText(new StringBuilder().append(waybillStatus.getAllString("statusName")).append(" / ")
                            .append(freightExceptionStatus.getAllString("statusName")).toString());
                    break;
                // Only the check button shows. The price texts keep the default "¥" and
                // goodsPrice.
                case 8:
                    viewHolder.tvCloseOrder.setVisibility(View.GONE);
                    viewHolder.tvPickupOrder.setVisibility(View.GONE);
                    viewHolder.tvUnloadOrder.setVisibility(View.GONE);
                    viewHolder.tvSignOrder.setVisibility(View.GONE);
                    viewHolder.tvRejectOrder.setVisibility(View.GONE);
                    viewHolder.tvPrepayMentOrder.setVisibility(View.GONE);
                    viewHolder.tvAccountOrder.setVisibility(View.GONE);
                    viewHolder.tvRecoverOrder.setVisibility(View.GONE);
                    viewHolder.tvCheckOrder.setVisibility(View.VISIBLE);
                    break;
                // The close button shows for any billStatus except -1. All other buttons are
                // hidden.
                case 1:
                    if (waybill.getInteger("billStatus") == -1) {//已取消
                        viewHolder.tvCloseOrder.setVisibility(View.GONE);
                    } else {
                        viewHolder.tvCloseOrder.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tvPickupOrder.setVisibility(View.GONE);
                    viewHolder.tvUnloadOrder.setVisibility(View.GONE);
                    viewHolder.tvSignOrder.setVisibility(View.GONE);
                    viewHolder.tvRejectOrder.setVisibility(View.GONE);
                    viewHolder.tvPrepayMentOrder.setVisibility(View.GONE);
                    viewHolder.tvAccountOrder.setVisibility(View.GONE);
                    viewHolder.tvRecoverOrder.setVisibility(View.GONE);
                    viewHolder.tvCheckOrder.setVisibility(View.GONE);
                    break;
                // Leaves the buttons chosen by billStatus.
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // No listener set means clicks do nothing.
        if (listener == null) {
            return;
        }
        // The view id picks the callback, and the tag set during bind supplies the row's map. A
        // view whose id is not listed does nothing.
        switch (v.getId()) {
            // rl_order_item is the id expected on the row's root view, which receives the
            // whole-card click.
            case R.id.rl_order_item:
                listener.onItemClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_account_order:
                listener.onAccountClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_check_order:
                listener.onCheckClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_close_order:
                listener.onCloseClick((SelfHashMap<String, Object>) v.getTag());
                break;
            // These three buttons share one callback. The listener gets only the map, so it can
            // tell them apart only from the map's data, such as billStatus.
            case R.id.tv_pickup_order:
            case R.id.tv_sign_order:
            case R.id.tv_unload_order:
                listener.onStatusClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_prepayment_order:
                listener.onPrepayClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_recover_order:
                listener.onRecoverClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_reject_order:
                listener.onRejectClick((SelfHashMap<String, Object>) v.getTag());
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while the parent still provides
        // the layout parameters.
        View view = inflater.inflate(R.layout.adapter_order_item, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by ButterKnife.bind in the constructor.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.tv_path_name)
        public TextView tvPathName;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        /**
         * The field tvUnloadName is bound to the id tv_unload_time. It is visible only for
         * billStatus 30.
         */
        @BindView(R.id.tv_unload_time)
        public MarqueeText tvUnloadName;
        @BindView(R.id.tv_start_city)
        public TextView tvStartCity;
        @BindView(R.id.tv_start_address)
        public TextView tvStartAddress;
        @BindView(R.id.iv_right_hint)
        public ImageView ivRightHint;
        @BindView(R.id.tv_end_city)
        public TextView tvEndCity;
        @BindView(R.id.tv_end_address)
        public TextView tvEndAddress;
        @BindView(R.id.rl_address_layout)
        public RelativeLayout rlAddressLayout;
        @BindView(R.id.tv_material_name)
        public MarqueeText tvMaterialName;
        @BindView(R.id.tv_status_order)
        public TextView tvStatusOrder;
        @BindView(R.id.tv_payment)
        public TextView tvPayment;
        @BindView(R.id.tv_dispatch_order)
        public TextView tvDispatchOrder;
        /**
         * Receives the creation text first and is then overwritten by every billStatus branch.
         */
        @BindView(R.id.tv_time_status)
        public MarqueeText tvTimeStatus;
        @BindView(R.id.tv_price_hint1)
        public BoldTextView tvPriceHint1;
        @BindView(R.id.tv_price_plan)
        public BoldTextView tvPricePlan;
        @BindView(R.id.tvOrderType)
        public TextView tvOrderType;
        @BindView(R.id.tv_close_order)
        public TextView tvCloseOrder;
        @BindView(R.id.tv_pickup_order)
        public TextView tvPickupOrder;
        @BindView(R.id.tv_unload_order)
        public TextView tvUnloadOrder;
        @BindView(R.id.tv_sign_order)
        public TextView tvSignOrder;
        @BindView(R.id.tv_reject_order)
        public TextView tvRejectOrder;
        @BindView(R.id.tv_prepayment_order)
        public TextView tvPrepayMentOrder;
        @BindView(R.id.tv_account_order)
        public TextView tvAccountOrder;
        @BindView(R.id.tv_recover_order)
        public TextView tvRecoverOrder;
        @BindView(R.id.tv_check_order)
        public TextView tvCheckOrder;
        @BindView(R.id.ll_button_layout)
        public LinearLayout llButtonLayout;
        /**
         * The field tvQrCode is bound to the id tv_code_home. It gets the row tag and click
         * listener like the action buttons.
         */
        @BindView(R.id.tv_code_home)
        public TextView tvQrCode;
        @BindView(R.id.tv_price_hint2)
        public TextView tvPriceHint2;

        public OrderViewHolder(View view) {
            super(view);
            // All @BindView fields are filled here, before onBindViewHolder uses them. A missing
            // id in the row layout fails here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns clicks off again.
     */
    public void setOnRobClickListener(OrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the row's map, taken from the clicked view's tag.
     */
    public interface OrderClickListener {

        /**
         * 点击item
         */
        void onItemClick(SelfHashMap<String, Object> item);

        /**
         * 确认签收 / 卸货
         * 装货
         */
        void onStatusClick(SelfHashMap<String, Object> item);

        /**
         * 关闭订单
         */
        void onCloseClick(SelfHashMap<String, Object> item);

        /**
         * 运费预付
         */
        void onPrepayClick(SelfHashMap<String, Object> item);

        /**
         * 支付对账
         */
        void onAccountClick(SelfHashMap<String, Object> item);

        /**
         * 已拒签
         */
        void onRejectClick(SelfHashMap<String, Object> item);

        /**
         * 恢复订单
         */
        void onRecoverClick(SelfHashMap<String, Object> item);

        /**
         * 签收确认 / 已处理
         */
        void onCheckClick(SelfHashMap<String, Object> item);
    }
}
