/*
 * RecyclerView adapter that lists recharge records. Each record is a SelfHashMap holding nested
 * maps under RechargeType, CustomRecharge and Status. onCreateViewHolder inflates one layout for
 * every position, and onBindViewHolder copies the record's fields into the holder's
 * ButterKnife-bound views. For clicks, each item view gets this adapter as its listener and the
 * record as its tag. onClick passes that tag to the listener set through setOnRobClickListener,
 * but only when the clicked view has the rl_order_item id.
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
import com.pridevex.group.common.view.MarqueeText;

import java.util.List;

public class OilRechargeBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Created once from the constructor's context and reused for every holder.
     */
    public LayoutInflater inflater;
    /**
     * Kept as the caller's list reference, so changes to it show only after the caller notifies
     * the adapter. A null list counts as empty.
     */
    public List<SelfHashMap<String, Object>> items;
    /**
     * Stays null until setOnRobClickListener is called; onClick does nothing while it is null.
     */
    public OnItemClickListener onItemClickListener;

         /**
          * A non-static inner class, so each holder keeps a reference to its adapter. Its fields
          * are filled by ButterKnife.bind in the constructor.
          */
         public class OrderViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.orderNo)
                public TextView mOrderNo;
                @BindView(R.id.tv_info1_value)
                public BoldTextView mTvInfo1Value;
                @BindView(R.id.info1Str)
                public TextView mInfo1Str;
                @BindView(R.id.tv_info2_value)
                public BoldTextView mTvInfo2Value;
                @BindView(R.id.info2Str)
                public TextView mInfo2Str;
                @BindView(R.id.tv_info3_value)
                public BoldTextView mTvInfo3Value;
                @BindView(R.id.info3Str)
                public TextView mInfo3Str;
                @BindView(R.id.ll_msg_layout)
                public LinearLayout mLlMsgLayout;
                @BindView(R.id.info1)
                public TextView mInfo1;
                @BindView(R.id.info2)
                public TextView mInfo2;
                @BindView(R.id.info3)
                public MarqueeText mInfo3;
                @BindView(R.id.info4)
                public TextView mInfo4;
                @BindView(R.id.infoLayout)
                public ConstraintLayout mInfoLayout;
                @BindView(R.id.moneyCost)
                public BoldTextView mMoneyCost;
                @BindView(R.id.moneyUnit)
                public TextView mMoneyUnit;

             public OrderViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    public interface OnItemClickListener {
        void onItemClick(SelfHashMap<String, Object> selfHashMap);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0, so RecyclerView never calls onBindViewHolder.
        List<SelfHashMap<String, Object>> list = this.items;
        return list == null ? 0 : list.size();
    }

    public OilRechargeBillAdapter(Context context, List<SelfHashMap<String, Object>> list) {
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The record must contain the RechargeType, CustomRecharge and Status maps, because their
        // values are read without any check below.
        SelfHashMap<String, Object> selfHashMap = this.items.get(i);
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
            // The listener and tag are set again on every bind because holders are recycled: the
            // tag must always be the record now shown, since onClick reads it.
            orderViewHolder.itemView.setOnClickListener(this);
            SelfHashMap<String, Object> rechargeType = selfHashMap.getMap("RechargeType");
            SelfHashMap<String, Object> customRecharge = selfHashMap.getMap("CustomRecharge");
            SelfHashMap<String, Object> status = selfHashMap.getMap("Status");
            orderViewHolder.itemView.setTag(selfHashMap);
            AppHelper.appendToTextView(customRecharge, "rechargeCode",AppHelper.newBuilder("交易单号："),orderViewHolder.mOrderNo);
            // The before, award and after amounts and the paid amount are each read from
            // CustomRecharge and shown as returned; the adapter does no arithmetic on them.
            orderViewHolder.mTvInfo1Value.setText(customRecharge.getDoubleDecimalString("rechargeBeforeAmount"));
            orderViewHolder.mTvInfo2Value.setText(customRecharge.getDoubleDecimalString("rechargeAward"));
            orderViewHolder.mTvInfo3Value.setText(customRecharge.getDoubleDecimalString("rechargeAfterAmount"));
            orderViewHolder.mMoneyCost.setText(customRecharge.getDoubleDecimalString("rechargeAmount"));
            AppHelper.appendToTextView(rechargeType, "typeName",AppHelper.newBuilder("充值类型："),orderViewHolder.mInfo1);
            AppHelper.appendToTextView(status, "statusName",AppHelper.newBuilder("充值状态："),orderViewHolder.mInfo2);
            AppHelper.appendToTextView(customRecharge, "userName",AppHelper.newBuilder("操作人："),orderViewHolder.mInfo3);
            AppHelper.appendToTextView(customRecharge, "rechargeTime",AppHelper.newBuilder("充值时间："),orderViewHolder.mInfo4);
        }
    }

     @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same layout. attachToRoot is false because RecyclerView adds
        // the item view to its parent itself.
        return new OrderViewHolder(this.inflater.inflate(R.layout.adapter_rechargebill_oil, viewGroup, false));
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnRobClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override 
    public void onClick(View view) {
        // The tag cast relies on onBindViewHolder having stored the record on the clicked view, so
        // only views carrying the rl_order_item id and a record tag get forwarded.
        if (this.onItemClickListener != null && view.getId() == R.id.rl_order_item) {
            this.onItemClickListener.onItemClick((SelfHashMap) view.getTag());
        }
    }
}
