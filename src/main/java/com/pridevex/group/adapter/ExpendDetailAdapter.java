/*
 * Shows account transaction records in a RecyclerView, one row per map in items.
 * onCreateViewHolder inflates a single row layout and wraps it in an OrderViewHolder, whose view
 * fields ButterKnife fills. onBindViewHolder then reads the nested DealType,
 * LogisticsAccountRecord and Status maps from the row's item and writes labelled values into those
 * fields. Each row view carries its item map as its tag and uses the adapter itself as its click
 * listener. onClick acts only after a listener has been set through setOnRobClickListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

public class ExpendDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    public LayoutInflater       inflater;
    /**
     * Kept as passed in, not copied; a null list makes the adapter report zero rows.
     */
    public List<SelfHashMap<String, Object>> items;
    /**
     * Stays null until setOnRobClickListener is called, and onClick returns early while it is
     * null.
     */
    public OrderClickListener   clickListener;

    public ExpendDetailAdapter(Context context, List<SelfHashMap<String, Object>> data) {
        items = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The view type is ignored, so every row uses the same layout. attachToRoot is false
        // because RecyclerView adds the row to parent itself.
        View           view = inflater.inflate(R.layout.adapter_expend_finance, parent, false);
        OrderViewHolder holder = new OrderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // RecyclerView only binds positions below getItemCount, so items is non-null whenever this
        // runs.
        SelfHashMap<String, Object> item = items.get(position);
        if (holder1 instanceof OrderViewHolder) {
            OrderViewHolder holder = (OrderViewHolder) holder1;
            holder.itemView.setOnClickListener(this);

            SelfHashMap<String, Object> dealType = item.getMap("DealType");
            SelfHashMap<String, Object> record = item.getMap("LogisticsAccountRecord");
            SelfHashMap<String, Object> status = item.getMap("Status");


            // The tag lets onClick get back the map of the row that was tapped.
            holder.itemView.setTag(item);

            // Visibility is set on every bind because holders are recycled; without this, a reused
            // row could keep the visibility left by an earlier item.
            holder.info1.setVisibility(View.VISIBLE);
            holder.info3.setVisibility(View.VISIBLE);
            holder.info5.setVisibility(View.VISIBLE);
            holder.info4.setVisibility(View.GONE);
            holder.info6.setVisibility(View.GONE);

            holder.orderNo.setText(new StringBuilder("交易单号：").append(record.getAllString("recodeCode")).toString());

            holder.companyName.setText(new StringBuilder("交易类型：").append(dealType.getAllString("dealName")).append(" / ").append(status.getAllString("statusName")).toString());
            // dealAmount goes into moneyCost with no label, while moneyUnit is left as the layout
            // sets it.
            holder.moneyCost.setText(record.getDoubleDecimalString("dealAmount"));

            holder.info1.setText(new StringBuilder("充值前 | ").append(record.getDoubleDecimalString("dealBeforeAmount")).toString());
            holder.info2.setText(new StringBuilder("充值后 | ").append(record.getDoubleDecimalString("dealAfterAmount")).toString());
            holder.info3.setText(new StringBuilder("操作人 | ").append(record.getAllString("userName")).toString());
            holder.info5.setText(new StringBuilder("充值时间 | ").append(record.getAllString("createTime")).toString());


        }
    }


    @Override
    public void onClick(View v) {
        if (clickListener == null) return;
        // The view passed here is the tapped itemView, so only rows whose root id is rl_order_item
        // reach this branch.
        if (v.getId() == R.id.rl_order_item) {
            // the listener declares no callback, so the item's map is only read
            SelfHashMap map = (SelfHashMap) v.getTag();
        }

    }

    /**
     * Replaces any earlier listener; passing null makes onClick return early again.
     */
    public void setOnRobClickListener(OrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OrderClickListener {

    }


    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderNo)
        public TextView orderNo;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.carNoLayout)
        public LinearLayout carNoLayout;
        @BindView(R.id.companyName)
        public BoldTextView companyName;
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
        @BindView(R.id.infoLayout)
        public ConstraintLayout infoLayout;
        @BindView(R.id.moneyCost)
        public BoldTextView moneyCost;
        @BindView(R.id.moneyUnit)
        public TextView moneyUnit;


        public OrderViewHolder(View v) {
            super(v);
            // Fills the @BindView fields through the generated
            // ExpendDetailAdapter$OrderViewHolder_ViewBinding, so each bound id must exist in the
            // row layout.
            ButterKnife.bind(this, v);
        }


    }

}
