/*
 * Lists driver account transaction records in a RecyclerView, one row per item map, using the
 * adapter_outwater_item layout. onBindViewHolder pulls the Carrier, DealType, DriverAccountRecord
 * and PayType maps from each item and fills the row's text views with labelled record codes,
 * amounts, bank serial number, payment type and time. The close and edit buttons are hidden on
 * every bind. The onClick dispatch mirrors the user-list adapter: it reads the tapped view's tag
 * and calls the listener by view id. items may be null, which is shown as an empty list.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

public class WaterAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The list is kept by reference as passed. A null list is treated as empty by getItemCount.
     */
    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    /**
     * Null until setOnRobClickListener runs. onClick returns early while it is null.
     */
    public WaterAccountClickListener listener;

    public interface WaterAccountClickListener {
        public void onClosePlan(SelfHashMap<String, Object> plan);

        public void onEditPlan(SelfHashMap<String, Object> plan);
    }

    /**
     * Replaces any listener set earlier. Passing null makes onClick ignore taps.
     */
    public void setOnRobClickListener(WaterAccountClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public WaterAccountAdapter(Context c, List<SelfHashMap<String, Object>> items) {
        this.items = items;
        // One inflater is built from the given context and reused for every row.
        inflater = LayoutInflater.from(c);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The nested maps below are dereferenced without null checks, so each item's lookups must
        // return usable maps.
        SelfHashMap<String, Object> item = items.get(position);

        SelfHashMap<String, Object> carrier = item.getMap("Carrier");
        SelfHashMap<String, Object> dealType = item.getMap("DealType");
        item.getMap("DriverAccount");
        SelfHashMap<String, Object> driverAccountRecord = item.getMap("DriverAccountRecord");
        SelfHashMap<String, Object> payType = item.getMap("PayType");

        if (viewHolder instanceof ComPanyViewHolder) {
            ComPanyViewHolder holder = (ComPanyViewHolder) viewHolder;

            // Hidden on every bind, including recycled holders, so no row shows these buttons.
            holder.tvClosePlan.setVisibility(View.GONE);
            holder.tvEditPlan.setVisibility(View.GONE);

            // For example, userName "X" with recodeCode "7" shows "X" and then "  /  7". This
            // separator is padded with spaces, unlike the user list's plain "/".
            holder.tvDepartmentName.setText(carrier.getAllString("userName"));
            holder.tvRoleName.setText("  /  " + driverAccountRecord.getAllString("recodeCode"));
            holder.tvUserName.setText("交易类型：" + dealType.getAllString("dealName"));
            // The amount, before-amount and after-amount are shown exactly as the strings
            // getAllString returns; no number formatting happens here.
            holder.tvPeopleTel.setText("金额：" + driverAccountRecord.getAllString("advanceAmount"));
            holder.tvJobCode.setText("交易前金额：" + driverAccountRecord.getAllString("advanceBeforeAmount"));
            holder.tvLoginName.setText("交易后金额：" + driverAccountRecord.getAllString("advanceAfterAmount"));
            holder.tvJobCode2.setText("银行流水号：" + driverAccountRecord.getAllString("recodeBankCode"));
            holder.tvLoginName2.setText("支付方式：" + payType.getAllString("typeName"));
            // The time string is shown after its label without reformatting.
            holder.tvCreatPeopleTime.setText("打款时间：" + driverAccountRecord.getAllString("createTime"));
        }

    }


    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is registered.
        if (null == listener) {
            return;
        }
        SelfHashMap<String, Object> plan;
        int id = v.getId();
        // The view id selects the callback. Ids other than the two buttons fall through and do
        // nothing.
        switch (id) {
            case R.id.tv_close_plan:
                // The tag is expected to hold the row's item map. The cast is unchecked, so a tag
                // of another type fails here with ClassCastException.
                plan = (SelfHashMap<String, Object>) v.getTag();
                listener.onClosePlan(plan);
                break;
            case R.id.tv_edit_plan:
                plan = (SelfHashMap<String, Object>) v.getTag();
                listener.onEditPlan(plan);
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can attach the row itself, while parent still
        // provides the layout params.
        View itemView = inflater.inflate(R.layout.adapter_outwater_item, parent, false);
        return new ComPanyViewHolder(itemView);
    }


    /**
     * Inner, non-static class, so each holder holds a reference to its adapter.
     */
    public class ComPanyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_department_name)
        public BoldTextView tvDepartmentName;
        @BindView(R.id.tv_role_name)
        public TextView tvRoleName;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        @BindView(R.id.tv_job_code)
        public TextView tvJobCode;
        @BindView(R.id.tv_login_name)
        public TextView tvLoginName;
        @BindView(R.id.tv_job_code2)
        public TextView tvJobCode2;
        @BindView(R.id.tv_login_name2)
        public TextView tvLoginName2;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public ComPanyViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields are null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
