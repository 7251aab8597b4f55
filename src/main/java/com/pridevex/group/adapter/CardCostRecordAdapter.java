/*
 * Shows a list of consume records in a RecyclerView, each record a SelfHashMap whose ShopConsume
 * map supplies every text in the row. onCreateViewHolder inflates the same row layout as the
 * charge list, and ButterKnife binds the holder's views in its constructor. onBindViewHolder makes
 * the detail views visible, sets a left icon on the heading, and fills shop name, truck number,
 * consume code, amount and the detail lines from ShopConsume. Each bound row keeps its record as
 * its tag and sends taps to onClick, which acts only when a listener was set through
 * setOnRobClickListener.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

public class CardCostRecordAdapter extends    RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    
    /**
     * Used to load the heading icon on each bind; the inflater is also derived from it once, in
     * the constructor.
     */
    public Context context;
    public LayoutInflater  inflater;
    /**
     * Held by reference, so the caller and this adapter share the same list of records.
     */
    public List<SelfHashMap<String, Object>> records;
    
    public CardCostRecordAdapter(Context context, List<SelfHashMap<String, Object>> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position.
        return this.records == null ? 0 : this.records.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the holder type check, so the position must lie inside the list.
        SelfHashMap<String, Object> item = records.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            // The listener and tag are reset on each bind, so a recycled row reports the record it
            // now shows.
            viewHolder.itemView.setOnClickListener(this);
            SelfHashMap shopConsume = item.getMap("ShopConsume");
            viewHolder.itemView.setTag(item);
            // Every bind shows the car number layout and all eight info views, since this adapter
            // hides none of them.
            viewHolder.carNoLayout.setVisibility(View.VISIBLE);
            viewHolder.info1.setVisibility(View.VISIBLE);
            viewHolder.info3.setVisibility(View.VISIBLE);
            viewHolder.info5.setVisibility(View.VISIBLE);
            viewHolder.info2.setVisibility(View.VISIBLE);
            viewHolder.info4.setVisibility(View.VISIBLE);
            viewHolder.info6.setVisibility(View.VISIBLE);
            viewHolder.info7.setVisibility(View.VISIBLE);
            viewHolder.info8.setVisibility(View.VISIBLE);
            // The icon is applied before the empty check, so even an empty record's heading shows
            // it.
            viewHolder.companyName.setCompoundDrawables(ViewUtil.getDrawble(context, R.mipmap.account_yunfei_icon), null, null, null);
            // A record without ShopConsume data shows empty texts, so no earlier record's data remains.
            if (shopConsume == null || shopConsume.isEmpty()) {
                viewHolder.companyName.setText("");
                viewHolder.tvCarCode.setText("");
                viewHolder.orderNo.setText("");
                viewHolder.moneyCost.setText("");
                viewHolder.info1.setText("");
                viewHolder.info2.setText("");
                viewHolder.info3.setText("");
                viewHolder.info4.setText("");
                viewHolder.info5.setText("");
                viewHolder.info7.setText("");
                viewHolder.info8.setText("");
                return;
            }
            // The shop name heads the row, and the truck number goes into the car number line made
            // visible above.
            viewHolder.companyName.setText(shopConsume.getString("shopName"));
            viewHolder.tvCarCode.setText(shopConsume.getAllString("truckNum"));
            
            // Labelled lines hand AppHelper the map, the key, a builder holding the label and the
            // target view; this one labels the consume order number.
            AppHelper.appendToTextView(shopConsume, "consumeCode", AppHelper.newBuilder("消费单号："), viewHolder.orderNo);
            viewHolder.moneyCost.setText(shopConsume.getDoubleDecimalString("payAmount"));
            
            AppHelper.appendToTextView(shopConsume, "goodsName", AppHelper.newBuilder("商品 | "), viewHolder.info1);
            // buildMapString receives the price label with the yuan sign, the goodsUnit key, the
            // separator "/" and the unit key, and its result is set directly as the text.
            viewHolder.info2.setText(AppHelper.buildMapString(shopConsume, "goodsUnit", AppHelper.newBuilder("价格 | ￥"), "/", "unit"));
            AppHelper.appendToTextView(shopConsume, "checkerName", AppHelper.newBuilder("收银人 | "), viewHolder.info3);
            // The fill amount is built by hand as label, then goodsNum, then unit with no space,
            // so "50" and "L" give "  加注量 | 50L"; the leading spaces belong to the label.
            viewHolder.info4.setText(AppHelper.newBuilder("  加注量 | ").append(shopConsume.getAllString("goodsNum"))
                    .append(shopConsume.getAllString("unit")).toString());
            // The time, driver and gun number lines follow, and the gun label also starts with two
            // spaces.
            AppHelper.appendToTextView(shopConsume, "consumeTime", AppHelper.newBuilder("消费时间 | "), viewHolder.info5);
            AppHelper.appendToTextView(shopConsume, "payerName", AppHelper.newBuilder("司机 | "), viewHolder.info7);
            AppHelper.appendToTextView(shopConsume, "gunNum", AppHelper.newBuilder("  枪号 | "), viewHolder.info8);
        }
    }
    
    @Override
    public void onClick(View v) {
        // Taps are dropped when no listener is registered.
        if (clickListener == null) {
            return;
        }
        // Only a view with id rl_order_item is handled.
        if (v.getId() == R.id.rl_order_item) {
            // The listener declares no callbacks, so the tapped record is not passed on.
            SelfHashMap record = (SelfHashMap) v.getTag();
        }
        
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout as CardChargeRecordAdapter uses, and it must also hold info7 and
        // info8, or the binding fails at row creation.
        View view = inflater.inflate(R.layout.item_oil_card_charge_record_layout, parent, false);
        OrderViewHolder viewHolder = new OrderViewHolder(view);
        return viewHolder;
    }
    
    /**
     * Non-static inner holder, so it keeps its adapter reference; ButterKnife fills the annotated
     * fields from the row in the constructor.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderNo)
        public TextView orderNo;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.infoLayout)
        public ConstraintLayout infoLayout;
        @BindView(R.id.companyName)
        public BoldTextView companyName;
        @BindView(R.id.carNoLayout)
        public LinearLayout carNoLayout;
        @BindView(R.id.info1)
        public TextView info1;
        @BindView(R.id.info2)
        public TextView info2;
        @BindView(R.id.info3)
        public TextView info3;
        @BindView(R.id.info4)
        public TextView info4;
        @BindView(R.id.info5)
        public TextView info5;
        @BindView(R.id.info6)
        public TextView info6;
        @BindView(R.id.info7)
        public TextView info7;
        @BindView(R.id.info8)
        public TextView info8;
        @BindView(R.id.moneyCost)
        public BoldTextView moneyCost;
        @BindView(R.id.moneyUnit)
        public TextView moneyUnit;
        
        public OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    
    /**
     * Only checked for null in onClick; passing null turns tap handling off again.
     */
    public CostRecordClickListener clickListener;
    
    public void setOnRobClickListener(CostRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    /**
     * No methods are declared, so an implementation only enables the onClick path.
     */
    public interface CostRecordClickListener {
    }
}
