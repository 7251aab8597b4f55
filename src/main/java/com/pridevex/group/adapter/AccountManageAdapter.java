/*
 * Shows account transaction records in a RecyclerView, with one row for each map in the list.
 * Every row uses a single layout, and ButterKnife fills the holder's view fields. onBindViewHolder
 * reads three nested maps from the row's map and writes labelled texts into the views. The row's
 * map is stored as the tag of the item view, so that onClick can pass that same map to the
 * registered listener. The list is kept by reference, so changes the caller makes appear after
 * RecyclerView is told to refresh.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

public class AccountManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Shared with the caller, who may change it between refreshes.
     */
    public List<SelfHashMap<String, Object>> items;
    /**
     * Optional. While it is null, taps on rows do nothing.
     */
    public OnOrderClickListener listener;
    public LayoutInflater inflater;

    public AccountManageAdapter(Context context, List<SelfHashMap<String, Object>> list) {
        this.items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the root's layout params are applied.
        View view = inflater.inflate(R.layout.adapter_account_manage, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SelfHashMap<String, Object> item = items.get(position);
        if (viewHolder instanceof OrderViewHolder) {
            final OrderViewHolder holder = (OrderViewHolder) viewHolder;
            // The adapter handles clicks for every row. The tag set a few lines below tells
            // onClick which record was tapped.
            holder.itemView.setOnClickListener(this);
            // The labelled texts below read these three nested maps, not the row map directly.
            SelfHashMap<String, Object> type = item.getMap("DealType");
            SelfHashMap<String, Object> accountRecord = item.getMap("LogisticsAccountRecord");
            SelfHashMap<String, Object> status = item.getMap("Status");
            holder.itemView.setTag(item);

            // Holders are reused, so visibility is reset on each bind. info1, info3 and info5 are
            // shown, info4 and info6 are hidden, and info2 is not changed.
            holder.info1.setVisibility(View.VISIBLE);
            holder.info3.setVisibility(View.VISIBLE);
            holder.info5.setVisibility(View.VISIBLE);
            holder.info4.setVisibility(View.GONE);
            holder.info6.setVisibility(View.GONE);
            //交易单号
            holder.orderNo.setText(new StringBuilder("交易单号：").append(accountRecord.getAllString("recodeCode")).toString());
            //交易类型
            holder.companyName.setText(new StringBuilder("交易类型：").append(type.getAllString("dealName")).append(" / ").append(status.getAllString("statusName")).toString());
            //交易金额
            holder.moneyCost.setText(accountRecord.getDoubleDecimalString("dealAmount"));
            //交易前：
            holder.info1.setText(new StringBuilder("交易前：").append(accountRecord.getDoubleDecimalString("dealBeforeAmount")).toString());
            //交易后
            holder.info2.setText(new StringBuilder("交易后：").append(accountRecord.getDoubleDecimalString("dealAfterAmount")).toString());
            //操作人
            holder.info3.setText(new StringBuilder("操作人：").append(accountRecord.getAllString("userName")).toString());
            //时间
            holder.info5.setText(new StringBuilder("时间：").append(accountRecord.getAllString("createTime")).toString());

        }
    }

    @Override
    public void onClick(View v) {
        // Checked on every tap, so a listener registered after binding still takes effect.
        if (null == listener) return;
        SelfHashMap<String, Object> item = null;
        int id = v.getId();
        // In this adapter, only each row's itemView gets this click listener. A tap therefore
        // reaches the listener only when the row layout's root has this id.
        if (id == R.id.rl_order_item) {
            // onBindViewHolder set this tag to the row's map, so the cast matches that type.
            item = (SelfHashMap<String, Object>) v.getTag();
            listener.onOrderClick(item);
        }
    }

    /**
     * Stores the listener that onClick reads on each tap. It can be replaced at any time without
     * rebinding.
     */
    public void setOnRobClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the full row map of the record that was tapped.
     */
    public interface OnOrderClickListener {
        void onOrderClick(SelfHashMap<String, Object> item);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderNo)
        public TextView orderNo;       //订单编号
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.carNoLayout)
        public LinearLayout carNoLayout;   //车号
        @BindView(R.id.companyName)
        public BoldTextView companyName;   //公司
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
        public ConstraintLayout infoLayout;    //订单信息
        @BindView(R.id.moneyCost)
        public BoldTextView moneyCost;     //金额
        @BindView(R.id.moneyUnit)
        public TextView moneyUnit;         //单位

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. onBindViewHolder relies on this having run
            // first.
            ButterKnife.bind(this, itemView);
        }
    }
}
