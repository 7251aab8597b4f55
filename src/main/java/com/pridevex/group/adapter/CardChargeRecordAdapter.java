/*
 * Shows a list of recharge records in a RecyclerView, each record a SelfHashMap whose nested maps
 * supply the row's texts. onCreateViewHolder inflates one row layout and wraps it in an
 * OrderViewHolder, whose constructor binds the views through ButterKnife. onBindViewHolder then
 * resets the row's visibility and fills name, order number, amount, type, payment method and time
 * from the nested maps. Each bound row keeps its record as the view tag and routes taps to this
 * adapter, where onClick acts only when a listener was set through setOnRobClickListener.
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
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

public class CardChargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, not copied, so changes to it reach the rows only
     * after the adapter is notified.
     */
    public List<SelfHashMap<String, Object>> records;
    
    public CardChargeRecordAdapter(Context context, List<SelfHashMap<String, Object>> records) {
        this.records = records;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position; a list
        // of 3 records gives 3 rows.
        return this.records == null ? 0 : this.records.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The record is fetched before the holder type check, so the position must lie inside the
        // list.
        SelfHashMap<String, Object> item = records.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            // Setting the listener and tag on each bind keeps a recycled row pointing at the
            // record it now shows, not the one it showed before.
            viewHolder.itemView.setOnClickListener(this);
            // Only the emptiness of the card map decides whether the row is filled; the other maps
            // are read only in the fill step below.
            SelfHashMap carrier = item.getMap("CarrierCard");
            SelfHashMap payClass = item.getMap("PayClass");
            SelfHashMap payType = item.getMap("PayType");
            SelfHashMap userInfo = item.getMap("Carrier");
            SelfHashMap cardType = item.getMap("CardType");
            
            viewHolder.itemView.setTag(item);
            // Rows are recycled, so every bind sets visibility explicitly: info1, info3 and info5
            // carry the three lines shown, while info2, info4, info6 and the car number layout
            // stay hidden.
            viewHolder.info1.setVisibility(View.VISIBLE);
            viewHolder.info3.setVisibility(View.VISIBLE);
            viewHolder.info5.setVisibility(View.VISIBLE);
            viewHolder.info2.setVisibility(View.GONE);
            viewHolder.carNoLayout.setVisibility(View.GONE);
            viewHolder.info4.setVisibility(View.GONE);
            viewHolder.info6.setVisibility(View.GONE);
            // A record without CarrierCard data shows empty texts and returns before they are filled.
            if (carrier == null || carrier.isEmpty()) {
                viewHolder.companyName.setText("");
                viewHolder.orderNo.setText("");
                viewHolder.moneyCost.setText("");
                viewHolder.info1.setText("");
                viewHolder.info3.setText("");
                viewHolder.info5.setText("");
                return;
            }
            // The heading joins the Carrier userName and the card's carrierTel with one space, so
            // values "name" and "tel" give "name tel".
            viewHolder.companyName.setText(userInfo.getString("userName") + " " + carrier.getString("carrierTel"));
            // Each labelled line hands AppHelper the source map, the key to read, a builder
            // already holding the label (here the recharge order number) and the target view.
            AppHelper.appendToTextView(carrier, "cardCode", AppHelper.newBuilder("充值单号："), viewHolder.orderNo);
            // The amount comes from rechargeAmount through the map's own decimal formatting.
            viewHolder.moneyCost.setText(carrier.getDoubleDecimalString("rechargeAmount"));
            // The labels read recharge type, payment method and recharge time, taken from
            // CardType, PayClass and the card map in that order.
            AppHelper.appendToTextView(cardType, "typeName", AppHelper.newBuilder("充值类型 | "), viewHolder.info1);
            AppHelper.appendToTextView(payClass, "className", AppHelper.newBuilder("支付方式 | "), viewHolder.info3);
            AppHelper.appendToTextView(carrier, "rechargeTime", AppHelper.newBuilder("充值时间 | "), viewHolder.info5);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, taps are ignored even though every bound row forwards them
        // here.
        if (clickListener == null) {
            return;
        }
        // Only a view whose id is rl_order_item is handled, so this branch relies on the tapped
        // row view carrying that id.
        if (v.getId() == R.id.rl_order_item) {
            // The listener declares no callbacks, so the tapped record is not passed on.
            SelfHashMap record = (SelfHashMap) v.getTag();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; viewType is
        // ignored because every row uses this one layout.
        View view = inflater.inflate(R.layout.item_oil_card_charge_record_layout, parent, false);
        OrderViewHolder viewHolder = new OrderViewHolder(view);
        return viewHolder;
    }
    
    /**
     * This holder is inner, not static, so each holder keeps a reference to the adapter that
     * created it; ButterKnife fills its fields from the ids annotated on them.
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
        @BindView(R.id.moneyCost)
        public BoldTextView moneyCost;
        @BindView(R.id.moneyUnit)
        public TextView moneyUnit;
        
        public OrderViewHolder(View view) {
            super(view);
            // Binding in the constructor sets all annotated views before onBindViewHolder touches
            // them; a missing id fails here, at row creation.
            ButterKnife.bind(this, view);
        }
    }
    
    /**
     * The listener is only checked for null in onClick; assigning null again turns tap handling
     * off.
     */
    public ChargeRecordClickListener clickListener;
    
    public void setOnRobClickListener(ChargeRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    /**
     * Declares no methods, so an implementation serves only to enable the onClick path.
     */
    public interface ChargeRecordClickListener {
    }
}
