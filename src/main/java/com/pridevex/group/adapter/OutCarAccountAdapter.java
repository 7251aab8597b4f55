/*
 * Shows account records in a RecyclerView, one row per map, each row inflated from
 * adapter_outcar_item and filled from two nested maps: the carrier's name and phone, and the
 * driver account's amounts, totals and counts. Every bind hides the edit and close buttons. A
 * click on a view with either of those ids, when routed to this adapter, passes that view's tag
 * map to the PlanClickListener set through setOnRobClickListener.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

public class OutCarAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * onBindViewHolder reads the "Carrier" and "DriverAccount" maps from each entry and calls
     * methods on them directly.
     */
    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    /**
     * Optional; onClick returns at once while it is null.
     */
    public PlanClickListener clickListener;

    public OutCarAccountAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.items = items;
        // Taken once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    /**
     * 获取数据总数
     *
     * @return 条数
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return items == null ? 0 : items.size();
    }

    /**
     * 绑定viewHolder
     *
     * @param holder viewHolder
     * @param i      索引
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SelfHashMap<String, Object> itemMap = items.get(i);
        SelfHashMap<String, Object> departmentMap = itemMap.getMap("Carrier");
        SelfHashMap<String, Object> userMap = itemMap.getMap("DriverAccount");

        // onCreateViewHolder only makes ComPanyViewHolder, so this check passes for holders from
        // this adapter.
        if (holder instanceof ComPanyViewHolder) {
            ComPanyViewHolder comPanyHolders = (ComPanyViewHolder) holder;
            // Hidden on every bind, so recycled rows never show them.
            comPanyHolders.tvClosePlan.setVisibility(View.GONE);
            comPanyHolders.tvEditPlan.setVisibility(View.GONE);
            comPanyHolders.tvDepartmentName.setText(departmentMap.getAllString("userName"));
            // The two views read together, e.g. userName A and userTel 123 show as "A  /  123".
            comPanyHolders.tvRoleName.setText("  /  " + departmentMap.getAllString("userTel"));
            // Each line is a fixed label plus the string of one DriverAccount key, so a
            // balanceAmount of 50 shows as 余额：50.
            comPanyHolders.tvUserName.setText("余额：" + userMap.getAllString("balanceAmount"));
            comPanyHolders.tvPeopleTel.setText("待核销：" + userMap.getAllString("reviewAmount"));
            comPanyHolders.tvJobCode.setText("出车款总额：" + userMap.getAllString("totalRechargeAmount"));
            comPanyHolders.tvLoginName.setText("总核销：" + userMap.getAllString("totalConsumeAmount"));
            comPanyHolders.tvJobCode2.setText("充值次数：" + userMap.getAllString("totalRechargeBill"));
            comPanyHolders.tvLoginName2.setText("消费次数：" + userMap.getAllString("totalConsumeBill"));
            //创建时间信息
            comPanyHolders.tvCreatPeopleTime.setText("创建时间：" + userMap.getAllString("createTime"));
        }
    }

    @Override
    public void onClick(View v) {
        if (null == clickListener)
            return;
        SelfHashMap<String, Object> tagMap;
        switch (v.getId()) {
            case R.id.tv_edit_plan:
                // The tag must be the row's SelfHashMap; any other tag type raises
                // ClassCastException here.
                tagMap = (SelfHashMap<String, Object>) v.getTag();
                clickListener.editClick(tagMap);
                return;
            case R.id.tv_close_plan:
                tagMap = (SelfHashMap<String, Object>) v.getTag();
                clickListener.closeClick(tagMap);
        }
    }

    /**
     * 创建viewHolder
     * @param viewGroup viewGroup
     * @param viewType 类型
     * @return ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params but the view is not attached, as RecyclerView attaches
        // it itself.
        View view = inflater.inflate(R.layout.adapter_outcar_item, viewGroup, false);
        return new ComPanyViewHolder(view);
    }


    /**
     * Replaces any earlier listener; passing null turns clicks off.
     */
    public void setOnRobClickListener(PlanClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Callback for a row's edit or close action, given that row's map.
     */
    public interface PlanClickListener {
        void editClick(SelfHashMap<String, Object> planMap);

        void closeClick(SelfHashMap<String, Object> planMap);
    }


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

        public ComPanyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
