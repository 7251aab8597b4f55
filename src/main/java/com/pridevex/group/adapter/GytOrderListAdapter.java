/*
 * Shows a list of waybill orders in a RecyclerView, one inflated row per entry of orderList, each
 * entry a map of nested maps keyed by section name. onBindViewHolder fills the texts from those
 * sections, resets the action buttons, and sets their visibility in three steps: by the waybill's
 * billStatus, by the list's orderType, and finally by the user's working-id permissions. Every
 * clickable view is tagged with its row's map, so onClick can hand the right order to the
 * registered OrderClickListener without knowing the position. The QR-code view is handled here and
 * only sets a title on the ScanCodeDialog.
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
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

import app.dialog2.ScanCodeDialog;

import java.util.List;

public class GytOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Row data, held by reference; each element carries sub-maps such as Waybill, Contract,
     * OrderRoute, OrderGoods and Status.
     */
    public List<SelfHashMap<String, Object>> orderList;
    /**
     * Receiver of row and button clicks; while null, onClick returns before handling anything.
     */
    public OrderClickListener clickListener;
    public LayoutInflater inflater;
    /**
     * Created in the constructor and used only by the tv_code_home click, which sets its title to
     * the bill code.
     */
    public ScanCodeDialog titleHelper;
    /**
     * Chooses the button and price layout in the second switch of onBindViewHolder; values 1, 5,
     * 6, 7 and 8 have cases, and any other value leaves the billStatus result as it is.
     */
    public int orderType;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists; onCreateViewHolder ignores viewType and always inflates the
        // same layout.
        return super.getItemViewType(position);
    }

    /**
     * The list is stored as passed, not copied, so later changes to it show only after the
     * RecyclerView is told of them.
     */
    public GytOrderListAdapter(Context context, List<SelfHashMap<String, Object>> orderList) {
        this.orderList = orderList;
        this.inflater = LayoutInflater.from(context);
        titleHelper = new ScanCodeDialog(context);
    }

    /**
     * Recycled holders keep the state of an earlier row, so every visibility decided below is
     * first reset before it is set again.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the type check, so a position beyond the list throws here.
        SelfHashMap<String, Object> orderItem = orderList.get(position);
        // onCreateViewHolder returns only OrderViewHolder, so this branch is where all binding
        // happens.
        if (holder instanceof OrderViewHolder) {
            ((OrderViewHolder) holder).itemView.setOnClickListener(this);
            ((OrderViewHolder) holder).itemView.setTag(orderItem);
            ((OrderViewHolder) holder).tvCloseOrder.setOnClickListener(this);
            ((OrderViewHolder) holder).tvPickupOrder.setOnClickListener(this);
            ((OrderViewHolder) holder).tvEditLoad.setOnClickListener(this);
            ((OrderViewHolder) holder).tvUnloadOrder.setOnClickListener(this);
            ((OrderViewHolder) holder).tvSignOrder.setOnClickListener(this);
            ((OrderViewHolder) holder).tvPrepayMentOrder.setOnClickListener(this);
            ((OrderViewHolder) holder).tvAccountOrder.setOnClickListener(this);
            ((OrderViewHolder) holder).tvRecoverOrder.setOnClickListener(this);
            ((OrderViewHolder) holder).tvCheckOrder.setOnClickListener(this);
            ((OrderViewHolder) holder).itemView.setTag(orderItem);
            ((OrderViewHolder) holder).tvCloseOrder.setTag(orderItem);
            ((OrderViewHolder) holder).tvPickupOrder.setTag(orderItem);
            ((OrderViewHolder) holder).tvEditLoad.setTag(orderItem);
            ((OrderViewHolder) holder).tvUnloadOrder.setTag(orderItem);
            ((OrderViewHolder) holder).tvSignOrder.setTag(orderItem);
            ((OrderViewHolder) holder).tvPrepayMentOrder.setTag(orderItem);
            ((OrderViewHolder) holder).tvAccountOrder.setTag(orderItem);
            ((OrderViewHolder) holder).tvRecoverOrder.setTag(orderItem);
            ((OrderViewHolder) holder).tvCheckOrder.setTag(orderItem);
            ((OrderViewHolder) holder).tvQrCode.setTag(orderItem);
            ((OrderViewHolder) holder).tvQrCode.setOnClickListener(this);
            ((OrderViewHolder) holder).tvPayment.setVisibility(View.GONE);

            SelfHashMap<String, Object> waybillMap = null;
            SelfHashMap<String, Object> contractMap=null;
            SelfHashMap<String, Object> logisticsMap=null;
            SelfHashMap<String, Object> goodsMap=null;
            SelfHashMap<String, Object> payeerMap=null;
            SelfHashMap<String, Object> statusMap=null;
            // Each section of the order is read once into its own map; the rows below read fields
            // from these maps by key.
            SelfHashMap<String, Object> routeMap=orderItem.getMap("OrderRoute");
            waybillMap=orderItem.getMap("Waybill");
            contractMap=orderItem.getMap("Contract");
            logisticsMap=orderItem.getMap("Logistics");
            goodsMap=orderItem.getMap("OrderGoods");
            payeerMap=orderItem.getMap("OrderPayeer");
            statusMap=orderItem.getMap("Status");
            // The unit is appended directly after the quantity with no space: goodsName "Coal",
            // preloadNums "30" and unit "t" give "Coal | 30t".
            String goodsUnit = goodsMap.getAllString("goodsUnit");

            ((OrderViewHolder) holder).tvPlanNumber.setText("运单号：" + waybillMap.getAllString("billCode"));
            // The first character of the truck code goes in its own view and the rest in another.
            // The empty check is needed because substring(0,1) throws on an empty string. When the
            // code is empty, both views are cleared.
            if (!waybillMap.getAllString("truckCode").isEmpty()){
                ((OrderViewHolder) holder).tvFirstCarCode.setText(waybillMap.getAllString("truckCode").substring(0,1));
                ((OrderViewHolder) holder).tvCarCode.setText(waybillMap.getAllString("truckCode").substring(1));
            } else {
                ((OrderViewHolder) holder).tvFirstCarCode.setText("");
                ((OrderViewHolder) holder).tvCarCode.setText("");
            }

            ((OrderViewHolder) holder).tvPathName.setText("线路：" + routeMap.getAllString("routeName"));
            ((OrderViewHolder) holder).tvStartCity.setText(contractMap.getAllString("saleName"));
            ((OrderViewHolder) holder).tvStartAddress.setText(routeMap.getAllString("loadingAddress"));
            ((OrderViewHolder) holder).tvEndCity.setText(contractMap.getAllString("purchaseName"));
            ((OrderViewHolder) holder).tvEndAddress.setText(routeMap.getAllString("unloadAddress"));
            ((OrderViewHolder) holder).tvDriverName.setText("驾驶员：" + waybillMap.getAllString("driverName"));
            ((OrderViewHolder) holder).tvTimeStatus.setText(waybillMap.getAllString("createTime") + "创建");
            // A missing Status section hides the status label instead of showing stale text from a
            // recycled row.
            if (statusMap!=null){
                ((OrderViewHolder) holder).tvStatusOrder.setVisibility(View.VISIBLE);
                ((OrderViewHolder) holder).tvStatusOrder.setText(statusMap.getAllString("statusName"));
            }else {
                ((OrderViewHolder) holder).tvStatusOrder.setVisibility(View.GONE);
            }
            ((OrderViewHolder) holder).tvCloseOrder.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvEditLoad.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvUnloadOrder.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvSignOrder.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvPrepayMentOrder.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvAccountOrder.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvRecoverOrder.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvCheckOrder.setVisibility(View.GONE);
            ((OrderViewHolder) holder).tvSignDesc.setVisibility(View.GONE);
            // The buttons and tvSignDesc were just set GONE, so each case below turns on only what
            // its status needs. For example, billStatus 2 shows tvEditLoad and the pickup button
            // relabelled, with the load time and loadNums.
            switch (waybillMap.getInteger("billStatus")){
                case 0:
                // Statuses 0 and 1 share one layout: only the pickup button shows, with the
                // dispatch time and the preloaded quantity.
                case 1:
                    ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.VISIBLE);
                    ((OrderViewHolder) holder).tvPickupOrder.setText("装货");
                    ((OrderViewHolder) holder).tvTimeStatus.setText("派单时间：" + waybillMap.getAllString("createTime"));
                    ((OrderViewHolder) holder).tvMaterialName.setText(new StringBuilder().append(waybillMap.getAllString("goodsName")).append(" | ").append(waybillMap.getAllString("preloadNums")).append(goodsUnit).toString());
                    break;
                // Status 2 reuses tvPickupOrder with a different label rather than showing
                // tvUnloadOrder, so its click still reaches onPickupOrSignClick.
                case 2:
                    ((OrderViewHolder) holder).tvEditLoad.setVisibility(View.VISIBLE);
                    ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.VISIBLE);
                    ((OrderViewHolder) holder).tvPickupOrder.setText("卸货");
                    ((OrderViewHolder) holder).tvTimeStatus.setText("装货时间：" + waybillMap.getAllString("loadTime"));
                    ((OrderViewHolder) holder).tvMaterialName.setText(new StringBuilder().append(waybillMap.getAllString("goodsName")).append(" | ").append(waybillMap.getAllString("loadNums")).append(goodsUnit).toString());
                    break;
                // Statuses 3 to 6 and -5 all show the unload time and unloadNums; they differ only
                // in the sign button and the rejection reason below.
                case 3:
                case 4:
                case 5:
                case 6:
                case -5:
                    // Only 3 and -5 get the sign button; billStatus 4, for example, shows the
                    // unload line with no button.
                    if (waybillMap.getInteger("billStatus")==3||waybillMap.getInteger("billStatus")==-5){
                        ((OrderViewHolder) holder).tvSignOrder.setVisibility(View.VISIBLE);
                    }
                    // The reason view was reset to GONE above, so it appears only for -5 and is
                    // hidden again when the holder is reused.
                    if (waybillMap.getInteger("billStatus")==-5){
                        ((OrderViewHolder) holder).tvSignDesc.setText("拒签原因：" + waybillMap.getAllString("signDesc"));
                        ((OrderViewHolder) holder).tvSignDesc.setVisibility(View.VISIBLE);
                    }
                    ((OrderViewHolder) holder).tvTimeStatus.setText("卸货时间：" + waybillMap.getAllString("unloadTime"));
                    ((OrderViewHolder) holder).tvMaterialName.setText(new StringBuilder().append(waybillMap.getAllString("goodsName")).append(" | ").append(waybillMap.getAllString("unloadNums")).append(goodsUnit).toString());

                    break;

                // Any status without a case shows the creation time and unloadNums.
                default:
                    ((OrderViewHolder) holder).tvTimeStatus.setText("创建时间：" + waybillMap.getAllString("createTime"));
                    ((OrderViewHolder) holder).tvMaterialName.setText(new StringBuilder().append(waybillMap.getAllString("goodsName")).append(" | ").append(waybillMap.getAllString("unloadNums")).append(goodsUnit).toString());
                    break;

                // Status -1 sets only the cancel time. tvMaterialName is cleared.
                case -1:
                    ((OrderViewHolder) holder).tvTimeStatus.setText("取消时间：" + waybillMap.getAllString("updateTime"));
                    ((OrderViewHolder) holder).tvMaterialName.setText("");
                    // case -1 matches -1 even though it comes after default, because the labels
                    // are not tried in order; default ends in break, so it never runs into this
                    // case.
                    break;

            }

            ((OrderViewHolder) holder).tvDispatchOrder.setText("调度人:" + waybillMap.getAllString("creatorName"));

            ((OrderViewHolder) holder).tvPricePlan.setText(waybillMap.getDoubleDecimalString("goodsPrice"));
            //按列表类型调整按钮与价格显示
            switch (orderType) {
                // Type 1 leaves only the close button, overriding any button the billStatus switch
                // turned on, tvEditLoad included.
                case 1:
                    ((OrderViewHolder) holder).tvCloseOrder.setVisibility(View.VISIBLE);
                    ((OrderViewHolder) holder).tvEditLoad.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvUnloadOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvSignOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPrepayMentOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvAccountOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvRecoverOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvCheckOrder.setVisibility(View.GONE);
                    break;
                // Type 7 hides all price views; tvEditLoad is not touched, so it stays as the
                // billStatus switch left it.
                case 7:
                    ((OrderViewHolder) holder).tvCloseOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvUnloadOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvSignOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPrepayMentOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvAccountOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvRecoverOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvCheckOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPriceHint1.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPricePlan.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPriceUnit.setVisibility(View.GONE);
                    break;
                // Type 6 shows the account button and swaps the price for the freight amount from
                // amt, labelled with a yuan unit.
                case 6:
                    ((OrderViewHolder) holder).tvCloseOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvUnloadOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvSignOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPrepayMentOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvAccountOrder.setVisibility(View.VISIBLE);
                    ((OrderViewHolder) holder).tvRecoverOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvCheckOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPriceHint1.setText("运费");
                    ((OrderViewHolder) holder).tvPricePlan.setText(waybillMap.getDoubleDecimalString("amt"));
                    ((OrderViewHolder) holder).tvPriceUnit.setText("元");
                    break;
                // Type 5 shows the prepayment button and the advance amount from
                // shippingAdvanceAmt; tvAccountOrder is not set here but is already GONE from the
                // reset.
                case 5:
                    ((OrderViewHolder) holder).tvCloseOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvUnloadOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvSignOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPrepayMentOrder.setVisibility(View.VISIBLE);
                    ((OrderViewHolder) holder).tvRecoverOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvCheckOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPriceHint1.setText("预付");
                    ((OrderViewHolder) holder).tvPricePlan.setText(waybillMap.getDoubleDecimalString("shippingAdvanceAmt"));
                    ((OrderViewHolder) holder).tvPriceUnit.setText("元");
                  
                    break;
                // Type 8 shows only the check button and keeps goodsPrice as the price.
                case 8:
                    ((OrderViewHolder) holder).tvCloseOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvUnloadOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvSignOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvPrepayMentOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvAccountOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvRecoverOrder.setVisibility(View.GONE);
                    ((OrderViewHolder) holder).tvCheckOrder.setVisibility(View.VISIBLE);
                    break;
            }

            //无对应权限时隐藏操作按钮
            if (!Constant.mPreManager.getHaveWorkingId(513)){
                ((OrderViewHolder) holder).tvCloseOrder.setVisibility(View.GONE);
            }
            // These checks run after both switches, so a missing working id hides a button even if
            // a case above made it visible. Id 521 covers both tvPickupOrder, whatever its label,
            // and tvEditLoad.
            if (!Constant.mPreManager.getHaveWorkingId(521)){
                ((OrderViewHolder) holder).tvPickupOrder.setVisibility(View.GONE);
                ((OrderViewHolder) holder).tvEditLoad.setVisibility(View.GONE);

            }
            if (!Constant.mPreManager.getHaveWorkingId(522)){
                ((OrderViewHolder) holder).tvUnloadOrder.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(523)){
                ((OrderViewHolder) holder).tvSignOrder.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Dispatches on the clicked view's id; the tag set during binding supplies the row's map.
     */
    @Override
    public void onClick(View v) {
        // With no listener set, no click is handled, the QR-code title update included.
        if (clickListener == null)
            return;
        // Views that have this listener but no case below, such as tvUnloadOrder or
        // tvAccountOrder, are ignored.
        switch (v.getId()) {
            case R.id.rl_order_item:
                clickListener.onItemClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_close_order:
                clickListener.onCloseOrderClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_code_home:
                // The tag is the whole row map, so the Waybill section is read from it to build
                // the title.
                SelfHashMap<String, Object> billMap = ((SelfHashMap<String, Object>) v.getTag()).getMap("Waybill");
                titleHelper.setTitle("单号：" + billMap.getAllString("billCode"));
                break;
            case R.id.tv_edit_load:
                clickListener.onEditLoadClick((SelfHashMap<String, Object>) v.getTag());
                break;
            // Pickup and sign share one callback, so the listener must tell them apart from the
            // order's own data.
            case R.id.tv_pickup_order:
            case R.id.tv_sign_order:
                clickListener.onPickupOrSignClick((SelfHashMap<String, Object>) v.getTag());
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the root's layout params are built.
        View v = inflater.inflate(R.layout.adapter_order_item, parent, false);
        return new OrderViewHolder(v);
    }

    /**
     * Until this is called, clickListener is null and every click is dropped.
     */
    public void setOnRobClickListener(OrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each callback receives the row's map taken from the clicked view's tag.
     */
    public interface OrderClickListener {
        void onItemClick(SelfHashMap<String, Object> orderItem);
        void onPickupOrSignClick(SelfHashMap<String, Object> orderItem);
        void onCloseOrderClick(SelfHashMap<String, Object> orderItem);
        void onEditLoadClick(SelfHashMap<String, Object> orderItem);
    }

    /**
     * Inner class, so each holder also keeps a reference to its adapter.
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
         * Bound to id tv_unload_time; onBindViewHolder never writes to it.
         */
        @BindView(R.id.tv_unload_time)
        public MarqueeText tvUnloadName;
        @BindView(R.id.tv_sign_desc)
        public MarqueeText tvSignDesc;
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
        @BindView(R.id.tv_dispatch_order)
        public TextView tvDispatchOrder;
        @BindView(R.id.tv_time_status)
        public MarqueeText tvTimeStatus;
        @BindView(R.id.tv_price_hint1)
        public BoldTextView tvPriceHint1;
        @BindView(R.id.tv_price_plan)
        public BoldTextView tvPricePlan;
        /**
         * The unit label is bound to id tv_price_hint2 and gets its text only in orderType cases 5
         * and 6.
         */
        @BindView(R.id.tv_price_hint2)
        public BoldTextView tvPriceUnit;
        @BindView(R.id.tv_close_order)
        public TextView tvCloseOrder;
        @BindView(R.id.tv_pickup_order)
        public TextView tvPickupOrder;
        @BindView(R.id.tv_edit_load)
        public TextView tvEditLoad;
        @BindView(R.id.tv_unload_order)
        public TextView tvUnloadOrder;
        @BindView(R.id.tv_sign_order)
        public TextView tvSignOrder;
        @BindView(R.id.tv_prepayment_order)
        public TextView tvPrepayMentOrder;
        @BindView(R.id.tv_account_order)
        public TextView tvAccountOrder;
        @BindView(R.id.tv_recover_order)
        public TextView tvRecoverOrder;
        @BindView(R.id.tv_check_order)
        public TextView tvCheckOrder;
        @BindView(R.id.tv_payment)
        public TextView tvPayment;
        @BindView(R.id.ll_button_layout)
        public LinearLayout llButtonLayout;
        /**
         * Bound to id tv_code_home; its click sets the dialog title rather than calling the
         * listener.
         */
        @BindView(R.id.tv_code_home)
        public TextView tvQrCode;

        public OrderViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs GytOrderListAdapter$OrderViewHolder_ViewBinding, which fills
            // these fields and throws if a required id is missing from the row layout.
            ButterKnife.bind(this, view);
        }

    }

}
