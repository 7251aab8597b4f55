/*
 * Feeds a RecyclerView list of account-book entries, each a SelfHashMap, and picks an order layout
 * or a vehicle-cost layout per row. getItemViewType marks a row as an order when its
 * "TruckCostBill" map is non-empty. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the nested maps, showing or hiding the action controls by sign
 * status. Each action control carries its row map as a tag and routes clicks to the adapter's own
 * onClick. onClick serializes the tagged map to JSON and starts the activity for that control, but
 * only after setOnCarClickListener has supplied a listener.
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

import app.util.AppHelper;

import com.pridevex.group.R;
import com.pridevex.group.activity.CarOutAwayActivity;
import com.pridevex.group.activity.ChargeAccountActivity2;
import com.pridevex.group.activity.CreatCarCostActivity;
import com.pridevex.group.activity.OrderAwayActivity2;
import com.pridevex.group.activity.TaxCostActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

import java.util.List;

/**
 * 描述:  记账本适配器
 */
public class AccountBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The list reference is shared with the caller. Changes the caller makes appear only once the
     * caller notifies the adapter.
     */
    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    /**
     * Declares no methods. onClick checks only that an instance is set, then casts it to
     * TaxCostActivity.TaxCostCarListener to reach its activity. Any other implementation fails
     * that cast on the first click.
     */
    public interface OnCarClickListener {
    }

    public OnCarClickListener carClickListener;

    public AccountBookAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.items = items;
        // The inflater is built once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A non-empty list gives its size and an empty one gives 0, so the result always equals
        // items.size().
        return this.items.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item whose "TruckCostBill" map holds billCode and totalAmount has 2 keys and
        // yields type 1. An item with an empty map falls through to the default type 0 and becomes
        // a car row.
        SelfHashMap<String, Object> item = items.get(position);
        if (item.getMap("TruckCostBill").keySet().size() > 0) return 1;//订单
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelfHashMap<String, Object> item = items.get(position);
        // The holder class follows getItemViewType: type 1 rows get an OrderViewHolder and all
        // others a CarViewHolder. That is why the else branch casts without checking.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            orderViewHolder.tvCheckOrder.setOnClickListener(this);
            // The tag lets onClick recover this row's map. Holders are recycled, so tags and
            // listeners are set again on every bind.
            orderViewHolder.tvCheckOrder.setTag(item);
            orderViewHolder.tvRecordOrder.setOnClickListener(this);
            orderViewHolder.tvRecordOrder.setTag(item);
            orderViewHolder.itemView.setTag(item);
            SelfHashMap<String, Object> TruckCostBill = item.getMap("TruckCostBill");
            orderViewHolder.mTvPlanNumber.setText("运单号：" + TruckCostBill.getAllString("billCode"));//运单号
            String carCode = TruckCostBill.getAllString("truckCode");
            // The empty check keeps substring(0, 1) from throwing. For a plate "ABC123",
            // mTvFirstCarCode shows "A" and the plate is handed to AppHelper with start index 1.
            // An empty plate clears both views so a recycled row does not keep the previous plate.
            if (!carCode.isEmpty()) {
                orderViewHolder.mTvFirstCarCode.setText(carCode.substring(0, 1));
                AppHelper.setSubstringText(carCode, 1, orderViewHolder.mTvCarCode);
            } else {
                orderViewHolder.mTvFirstCarCode.setText("");
                orderViewHolder.mTvCarCode.setText("");
            }
            AppHelper.appendToTextView(TruckCostBill, "routeName", new StringBuilder("线路："), orderViewHolder.mTvPathName);
            orderViewHolder.mTvStartCity.setText(TruckCostBill.getAllString("loadAddress"));
            orderViewHolder.mTvEndCity.setText(TruckCostBill.getAllString("unloadAddress"));
            AppHelper.appendToMarquee(TruckCostBill, "goodName", new StringBuilder("货物："), orderViewHolder.mTvMaterialName);
            orderViewHolder.mTvPricePlan.setText(TruckCostBill.getDoubleDecimalString("totalAmount"));
            // Status 1 means signed: the badge shows, both actions hide and the sign time is
            // displayed. Any other value shows the actions and the creation time instead. Both
            // branches set every visibility and the row click, so a recycled holder never keeps
            // state from its previous row.
            if (TruckCostBill.getInteger("signStatus") == 1) {//签收
                orderViewHolder.ivSignStatus.setVisibility(View.VISIBLE);
                orderViewHolder.tvCheckOrder.setVisibility(View.GONE);
                orderViewHolder.tvRecordOrder.setVisibility(View.GONE);
                AppHelper.appendToMarquee(TruckCostBill, "signTime", new StringBuilder("核销时间："), orderViewHolder.mTvTimeStatus);
                // Among order rows, only signed ones react to a click on the whole row. The other
                // branch clears this listener.
                orderViewHolder.itemView.setOnClickListener(this);
            } else {//未签收
                orderViewHolder.ivSignStatus.setVisibility(View.GONE);
                orderViewHolder.tvCheckOrder.setVisibility(View.VISIBLE);
                orderViewHolder.tvRecordOrder.setVisibility(View.VISIBLE);
                AppHelper.appendToMarquee(TruckCostBill, "createTime", new StringBuilder("记账时间："), orderViewHolder.mTvTimeStatus);
                orderViewHolder.itemView.setOnClickListener(null);
            }
        } else {
            // Car rows read two maps: "TruckCost" supplies invoice number, cost type, amount and
            // status, and "Truck" supplies the plate.
            CarViewHolder carViewHolder = (CarViewHolder) holder;
            carViewHolder.tvCheckOrder2.setOnClickListener(this);
            carViewHolder.tvCheckOrder2.setTag(item);
            carViewHolder.ivEditPlan2.setOnClickListener(this);
            carViewHolder.ivEditPlan2.setTag(item);
            SelfHashMap<String, Object> TruckCost = item.getMap("TruckCost");
            SelfHashMap<String, Object> Truck = item.getMap("Truck");
            AppHelper.appendToTextView(TruckCost, "costInvoiceNum", new StringBuilder("发票号："), carViewHolder.mTvPlanNumber);//发票号
            String carCode = Truck.getAllString("truckPlateNum");
            if (!carCode.isEmpty()) {
                carViewHolder.mTvFirstCarCode.setText(carCode.substring(0, 1));
                AppHelper.setSubstringText(carCode, 1, carViewHolder.mTvCarCode);
            } else {
                carViewHolder.mTvFirstCarCode.setText("");
                carViewHolder.mTvCarCode.setText("");
            }
            AppHelper.appendToTextView(TruckCost, "typeName", new StringBuilder("费用类型："), carViewHolder.mTvPathName);
            carViewHolder.mTvPricePlan.setText(TruckCost.getDoubleDecimalString("costAmount"));
            // This is the same signed/unsigned switch as for orders, except that this branch never
            // changes the row's own click listener.
            if (TruckCost.getInteger("signStatus") == 1) {//签收
                carViewHolder.ivSignStatus.setVisibility(View.VISIBLE);
                carViewHolder.tvCheckOrder2.setVisibility(View.GONE);
                carViewHolder.ivEditPlan2.setVisibility(View.GONE);
                AppHelper.appendToMarquee(TruckCost, "signTime", new StringBuilder("核销时间："), carViewHolder.mTvTimeStatus);
            } else {//未签收
                carViewHolder.ivSignStatus.setVisibility(View.GONE);
                carViewHolder.tvCheckOrder2.setVisibility(View.VISIBLE);
                carViewHolder.ivEditPlan2.setVisibility(View.VISIBLE);
                AppHelper.appendToMarquee(TruckCost, "createTime", new StringBuilder("记账时间："), carViewHolder.mTvTimeStatus);
            }
        }

    }

    /**
     * Until this is called with a non-null listener, onClick returns at once. Passing null turns
     * every action click off again.
     */
    public void setOnCarClickListener(OnCarClickListener carClickListener) {
        this.carClickListener = carClickListener;
    }

    @Override
    public void onClick(View v) {
        if (carClickListener == null) return;
        // Dispatch is by view id. Each branch serializes the clicked view's tag with
        // Convert.toJson and starts the target activity, using the listener's activity as context.
        if (v.getId() == R.id.tv_check_order) {//订单核销
            OrderAwayActivity2.start(((TaxCostActivity.TaxCostCarListener) carClickListener).activity, Convert.toJson((SelfHashMap<String, Object>) v.getTag()));
        } else if (v.getId() == R.id.tv_record_order) {//订单记账
            ChargeAccountActivity2.start(((TaxCostActivity.TaxCostCarListener) carClickListener).activity, Convert.toJson((SelfHashMap<String, Object>) v.getTag()), 0, false);
        } else if (v.getId() == R.id.tv_check_order2) {//车辆核销
            CarOutAwayActivity.start(((TaxCostActivity.TaxCostCarListener) carClickListener).activity, Convert.toJson((SelfHashMap<String, Object>) v.getTag()));
        } else if (v.getId() == R.id.tv_edit_plan2) {//修改记录
            CreatCarCostActivity.startWithCost(((TaxCostActivity.TaxCostCarListener) carClickListener).activity, Convert.toJson((SelfHashMap<String, Object>) v.getTag()));
        } else if (v.getId() == R.id.rl_order_item) {//查看完成核销
            ChargeAccountActivity2.start(((TaxCostActivity.TaxCostCarListener) carClickListener).activity, Convert.toJson((SelfHashMap<String, Object>) v.getTag()), 0, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1, including the default 0, gets the car layout. Passing false to
        // inflate leaves attaching the view to the RecyclerView.
        if (viewType == 1) {
            View inflate = inflater.inflate(R.layout.item_account_book, parent, false);
            return new OrderViewHolder(inflate);
        } else {
            View inflate = inflater.inflate(R.layout.item_account_book2, parent, false);
            return new CarViewHolder(inflate);
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these public fields from itemView. Every id below
     * must exist in item_account_book.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)//运单号
                public TextView mTvPlanNumber;
        @BindView(R.id.tv_first_car_code)//车牌首字符
                public TextView mTvFirstCarCode;
        @BindView(R.id.tv_car_code)//车牌
                public TextView mTvCarCode;
        @BindView(R.id.ll_carcood_layout)//车辆布局
                public LinearLayout mLlCarcoodLayout;
        @BindView(R.id.circle_blue)//蓝圈
                public TextView mCircleBlue;
        @BindView(R.id.circle_blue_line)//蓝线
                public View mCircleBlueLine;
        @BindView(R.id.tv_start_city)//开始地地址
                public BoldTextView mTvStartCity;
        @BindView(R.id.circle_red)//红圈
                public TextView mCircleRed;
        @BindView(R.id.tv_end_city)//结束地地址
                public BoldTextView mTvEndCity;
        @BindView(R.id.rl_address_layout)//地理布局
                public RelativeLayout mRlAddressLayout;
        @BindView(R.id.tv_path_name)//路线名称
                public TextView mTvPathName;
        @BindView(R.id.tv_material_name)//货物名称
                public MarqueeText mTvMaterialName;
        @BindView(R.id.tv_time_status)//时间
                public MarqueeText mTvTimeStatus;
        @BindView(R.id.rl_goodsmanage_layout)//相关布局
                public RelativeLayout mRlGoodsmanageLayout;
        @BindView(R.id.tv_price_hint1)//价格提示
                public BoldTextView mTvPriceHint1;
        @BindView(R.id.tv_price_plan)//费用
                public BoldTextView mTvPricePlan;
        @BindView(R.id.rl_order_item)//整条布局
                public RelativeLayout mRlOrderItem;
        @BindView(R.id.iv_sign_status)//签收状态
                public ImageView ivSignStatus;
        @BindView(R.id.tv_check_order)//核销
                public TextView tvCheckOrder;
        @BindView(R.id.tv_record_order)//记账
                public TextView tvRecordOrder;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shares most ids with OrderViewHolder but is inflated from item_account_book2. Its action ids
     * end in 2, which is how onClick tells car actions from order actions.
     */
    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)//发票号
                public TextView mTvPlanNumber;
        @BindView(R.id.tv_first_car_code)//车牌首字符
                public TextView mTvFirstCarCode;
        @BindView(R.id.tv_car_code)//车牌
                public TextView mTvCarCode;
        @BindView(R.id.ll_carcood_layout)//车辆布局
                public LinearLayout mLlCarcoodLayout;
        @BindView(R.id.tv_path_name)//费用类型
                public TextView mTvPathName;
        @BindView(R.id.tv_time_status)//时间
                public MarqueeText mTvTimeStatus;
        @BindView(R.id.rl_goodsmanage_layout)//相关布局
                public RelativeLayout mRlGoodsmanageLayout;
        @BindView(R.id.tv_price_hint1)//价格提示
                public BoldTextView mTvPriceHint1;
        @BindView(R.id.tv_price_plan)//费用
                public BoldTextView mTvPricePlan;
        @BindView(R.id.rl_order_item)//整条布局
                public RelativeLayout mRlOrderItem;
        @BindView(R.id.iv_sign_status)//签收状态
                public ImageView ivSignStatus;
        @BindView(R.id.tv_check_order2)//核销
                public TextView tvCheckOrder2;
        @BindView(R.id.tv_edit_plan2)//编辑
                public TextView ivEditPlan2;

        public CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
