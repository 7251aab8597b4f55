/*
 * Shows StatementBean summaries in a RecyclerView, one item_car_statement_layout row per bean,
 * laid out by a mode fixed at construction. In mode 0 the bean's name code goes into the plate
 * area and the order number is blanked; in any other mode the plate area is hidden and the name
 * code goes into the order number. Each bind writes eight fixed captions and eight figures from
 * the bean's getters, and tags the row with the bean itself. onClick passes that bean to
 * StatementClickListener.onOrderClick when the clicked view has the id rl_order_item and a
 * listener was set through setOnRobClickListener.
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
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.newbean.StatementBean;

import java.util.List;

//说明：车辆核算报表的适配器

public class CarStatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Created once from the constructor's context and reused for every row.
     */
    public LayoutInflater inflater;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<StatementBean> items;
    public StatementClickListener clickListener;
    /**
     * 0 selects the plate layout, and any other value selects the order-number layout; the adapter
     * never changes it after construction.
     */
    public int mode = 0;

    public CarStatementAdapter(Context context, List<StatementBean> list, int mode) {
        this.items = list;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatementBean carCountBill = items.get(position);
        // Only OrderViewHolder is ever created, and a holder of any other type would be left
        // untouched.
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder orderHolder = ((OrderViewHolder) holder);
            //mode为0时显示车牌布局
            orderHolder.carNoLayout.setVisibility(mode==0?View.VISIBLE:View.GONE);
            // orderNo stays visible in both modes; in mode 0 it is set to "", so only the plate
            // shows the name code.
            orderHolder.orderNo.setVisibility(View.VISIBLE);

            ((OrderViewHolder) holder).itemView.setOnClickListener(this);
            ((OrderViewHolder) holder).itemView.setTag(carCountBill);
            if(mode==0) {
                // For example, in mode 0 a bean whose name code is "X" shows "X" in tvCarCode and
                // nothing in orderNo.
                orderHolder.tvCarCode.setText(carCountBill.getNameCode());
                orderHolder.orderNo.setText("");
            }else{
                // Outside mode 0 the hidden plate view is not written, and the name code appears
                // in orderNo instead.
                orderHolder.orderNo.setText(carCountBill.getNameCode());
            }
            orderHolder.companyName.setText(carCountBill.getGoodsName());//货物名称

            // Captions are rewritten on every bind, so recycled rows always show the same eight
            // captions in the same order.
            orderHolder.info1Str.setText("运单数");
            orderHolder.info2Str.setText("运费");
            orderHolder.info3Str.setText("出车款");
            orderHolder.info4Str.setText("亏吨扣款");
            orderHolder.info5Str.setText("毛利润");
            orderHolder.info6Str.setText("司机工资");
            orderHolder.info7Str.setText("司机补助");
            orderHolder.info8Str.setText("净利润");

            // Each figure is shown through toString(), with no number formatting applied by this
            // adapter.
            orderHolder.info1.setText(carCountBill.getCount().toString());//运单数
            orderHolder.info2.setText(carCountBill.getBillAmt().toString());//运费
            orderHolder.info3.setText(carCountBill.getFeeAmt().toString());//出车款
            orderHolder.info4.setText(carCountBill.getLossAmt().toString());//亏吨扣款
            orderHolder.info5.setText(carCountBill.getGrossProfit().toString());//毛利润
            orderHolder.info6.setText(carCountBill.getStaffSalary().toString());//司机工资
            orderHolder.info7.setText(carCountBill.getCaseGrant().toString());//司机补助
            orderHolder.info8.setText(carCountBill.getNetProfit().toString());//净利润


        }

    }

    /**
     * Nothing happens without a listener, or when the clicked view's id is not rl_order_item.
     */
    @Override
    public void onClick(View v) {
        if (clickListener == null) return;
        switch (v.getId()) {
            case R.id.rl_order_item:
                // The tag is the StatementBean that onBindViewHolder stored on the row, so no
                // position lookup is needed.
                StatementBean statementBean = (StatementBean) v.getTag();
                clickListener.onOrderClick(statementBean);
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.item_car_statement_layout, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * Until this is called, onClick returns at once.
     */
    public void setOnRobClickListener(StatementClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The only callback; it receives the bean of the row that was tapped.
     */
    public interface StatementClickListener {
        void onOrderClick(StatementBean carCountBill);//条目点击
    }


    /**
     * Holds the views of one statement row; ButterKnife fills the fields through
     * CarStatementAdapter$OrderViewHolder_ViewBinding.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderNo)
        public BoldTextView orderNo;
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.carNoLayout)
        public LinearLayout carNoLayout;
        @BindView(R.id.nameStr)
        public TextView nameStr;
        @BindView(R.id.companyName)
        public BoldTextView companyName;
        @BindView(R.id.info1)
        public BoldTextView info1;
        @BindView(R.id.info1Str)
        public TextView info1Str;
        @BindView(R.id.info2)
        public BoldTextView info2;
        @BindView(R.id.info2Str)
        public TextView info2Str;
        @BindView(R.id.info3)
        public BoldTextView info3;
        @BindView(R.id.info3Str)
        public TextView info3Str;
        @BindView(R.id.info4)
        public BoldTextView info4;
        @BindView(R.id.info4Str)
        public TextView info4Str;
        @BindView(R.id.info5)
        public BoldTextView info5;
        @BindView(R.id.info5Str)
        public TextView info5Str;
        @BindView(R.id.info6)
        public BoldTextView info6;
        @BindView(R.id.info6Str)
        public TextView info6Str;
        @BindView(R.id.info7)
        public BoldTextView info7;
        @BindView(R.id.info7Str)
        public TextView info7Str;
        @BindView(R.id.info8)
        public BoldTextView info8;
        @BindView(R.id.info8Str)
        public TextView info8Str;
        @BindView(R.id.infoLayout)
        public ConstraintLayout infoLayout;
        @BindView(R.id.moneyCost)
        public BoldTextView moneyCost;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Has to run before onBindViewHolder, which reads these fields without checking for
            // null.
            ButterKnife.bind(this, itemView);
        }
    }


}
