/*
 * Lists account records, where each row map carries a WaybillSettlement map for freight income or
 * a VaccountRecord map for a withdrawal, alongside a Status map. Binding fills the title, amount,
 * colours and time from whichever map is present. Settlement rows keep the row map as the view
 * tag, while withdrawal rows clear it. A tap reads that tag and opens
 * AccountRecordDetailsActivity, reaching the host activity by casting the registered listener to
 * AccountActivityRobListener, so only settlement rows open details and only that listener type
 * works.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.activity.AccountActivityRobListener;
import com.pridevex.group.activity.AccountRecordDetailsActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<SelfHashMap<String, Object>> items;

    public LayoutInflater inflater;
    /**
     * Must be an AccountActivityRobListener, since onClick casts it to reach its activity.
     */
    public OnRobClickListener robClickListener;

    public AccountAdapter(Context c, List<SelfHashMap<String, Object>> items) {
        this.context = c;
        this.items = items;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_account_layout, parent, false);
        OrderViewHolder holder = new OrderViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelfHashMap<String, Object> item = items.get(position);
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder viewHolder = (OrderViewHolder) holder;
            viewHolder.itemView.setOnClickListener(this);

            SelfHashMap<String, Object> WaybillSettlementMap = item.getMap("WaybillSettlement"); //运费账户
            SelfHashMap<String, Object> VaccountRecordMap = item.getMap("VaccountRecord"); //提现账户

            SelfHashMap<String, Object> StatusMap = item.getMap("Status"); //状态名称

            // The two blocks below are independent; if a row holds both maps, the withdrawal block
            // runs second and overwrites the title, colours, amount, time, tag and info1
            // visibility.
            if (WaybillSettlementMap != null && !WaybillSettlementMap.isEmpty()) {
                // StatusMap is read without a null check, so settlement rows are expected to carry
                // a Status map; its status name is shown in parentheses after the title.
                String statusName = StatusMap.getAllString("statusName");
                viewHolder.itemView.setTag(item);
                viewHolder.info1.setVisibility(View.VISIBLE);
                // payeeStatus 1 gives the title and amount the #566BEB colour; any other value
                // uses #142C3D for the title and #E22121 for the amount.
                if (WaybillSettlementMap.getInteger("payeeStatus") == 1) //车队长运费账户
                {
                    viewHolder.companyName.setText("车队长运费收入(" + statusName + ")");
                    viewHolder.companyName.setTextColor(Color.parseColor("#566BEB"));
                    viewHolder.moneyCost.setTextColor(Color.parseColor("#566BEB"));
                    viewHolder.moneyUnit.setTextColor(Color.parseColor("#566BEB"));

                } else  //本人运费账户
                {
                    viewHolder.companyName.setText("本人运费收入(" + statusName + ")");
                    viewHolder.companyName.setTextColor(Color.parseColor("#142C3D"));
                    viewHolder.moneyCost.setTextColor(Color.parseColor("#E22121"));
                    viewHolder.moneyUnit.setTextColor(Color.parseColor("#E22121"));

                }
                viewHolder.companyName.setCompoundDrawables(ViewUtil.getDrawble(context, R.mipmap.account_yunfei_icon), null, null, null);

                // The net amount is settlement minus discount, rounded half-up to two places:
                // 100.0 minus 12.345 gives 87.655 and displays 87.66. An empty or non-positive
                // discount shows the settlement amount as the map formats it.
                if (!TextUtils.isEmpty(WaybillSettlementMap.getAllString("discountAmount"))
                        && WaybillSettlementMap.getDoubleDecimal("discountAmount") > 0) {
                    BigDecimal waybillAmount = BigDecimal.valueOf(WaybillSettlementMap.getDoubleDecimal("settlementAmount"));
                    BigDecimal discountAmount = BigDecimal.valueOf(WaybillSettlementMap.getDoubleDecimal("discountAmount"));

                    String netAmount = waybillAmount.subtract(discountAmount).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    viewHolder.moneyCost.setText(netAmount);
                } else {
                    viewHolder.moneyCost.setText(WaybillSettlementMap.getDoubleDecimalString("settlementAmount")); //结算金额
                }
                viewHolder.info2.setText("收入时间 | " + WaybillSettlementMap.getAllString("settlementTime"));
                viewHolder.info1.setText("关联运单 | " + WaybillSettlementMap.getAllString("waybillCode")); //运单号

            }
            if (VaccountRecordMap != null && !VaccountRecordMap.isEmpty()) {
                String DealType = StatusMap.getAllString("dealType");
                // A null tag makes onClick skip withdrawal rows, and clearing it matters because a
                // recycled holder may still carry a settlement row's map.
                viewHolder.itemView.setTag(null);
                viewHolder.info1.setVisibility(View.GONE);

                String BankAccountNumber = VaccountRecordMap.getAllString("bankAccountNumber");
                int merId = VaccountRecordMap.getInteger("dealType");

                // Colours are reset here since a recycled holder may still show the settlement
                // colours.
                viewHolder.companyName.setTextColor(Color.parseColor("#142C3D"));
                viewHolder.moneyCost.setTextColor(Color.parseColor("#E22121"));
                viewHolder.moneyUnit.setTextColor(Color.parseColor("#E22121"));

                // dealType 3 omits the card suffix. Other types append the last four characters of
                // the account number in parentheses, so 1234567890 gives (7890), and an empty
                // number gives empty parentheses.
                if (merId == 3) {
                    viewHolder.companyName.setText(new StringBuilder().append(VaccountRecordMap.getAllString("dealTypeDesc")).append("至 ").append(VaccountRecordMap.getAllString("bankName")).append(VaccountRecordMap.getAllString("payStatusDesc")).toString());
                } else { //银行卡
                    viewHolder.companyName.setText(new StringBuilder().append(VaccountRecordMap.getAllString("dealTypeDesc")).append("至 ").append(VaccountRecordMap.getAllString("bankName"))
                            .append("(")
                            .append(BankAccountNumber.isEmpty() ? "" : BankAccountNumber.substring(BankAccountNumber.length() - 4, BankAccountNumber.length()))
                            .append(")")
                            .append(VaccountRecordMap.getAllString("payStatusDesc")).toString());
                }

                viewHolder.companyName.setCompoundDrawables(ViewUtil.getDrawble(context, R.mipmap.account_redwallet_icon), null, null, null);
                viewHolder.moneyCost.setText(VaccountRecordMap.getDoubleDecimalString("dealAmount"));
                viewHolder.info2.setText("提现时间 | " + VaccountRecordMap.getAllString("createTime"));
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (robClickListener == null) return;
        // Only taps on the view with this id are handled; the tag set during binding decides
        // whether details open.
        if (v.getId() == R.id.rl_order_item) {
            SelfHashMap<String, Object> data = (SelfHashMap<String, Object>) v.getTag();
            AccountActivityRobListener robListener = (AccountActivityRobListener) robClickListener;
            // 只有运费结算记录才打开详情
            if (data != null && data.getMap("WaybillSettlement") != null) {
                // The whole row map, not only its settlement part, is sent as JSON along with the
                // value 2.
                AccountRecordDetailsActivity.start(robListener.activity, 2, Convert.toJson(data));
            }
        }
    }

    public void setOnRobClickListener(OnRobClickListener l) {
        robClickListener = l;
    }

    /**
     * Has no methods; it serves only as the registered listener's type until onClick casts it.
     */
    public interface OnRobClickListener {

    }


    public class OrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderNo)
        public TextView orderNo;

        @BindView(R.id.companyName)
        public BoldTextView companyName;
        @BindView(R.id.info1)
        public TextView info1;
        @BindView(R.id.info2)
        public TextView info2;
        @BindView(R.id.infoLayout)
        public ConstraintLayout infoLayout;

        @BindView(R.id.moneyCost)
        public BoldTextView moneyCost;
        @BindView(R.id.moneyUnit)
        public TextView moneyUnit;

        public OrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
