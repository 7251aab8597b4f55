/*
 * Shows recharge transaction records in a RecyclerView, one row per map in records. Each row map
 * holds a nested LogisticsAccountRecord map with the transaction fields and a LogisticsAccount map
 * with the account name. onBindViewHolder reads both maps and writes labelled text into a
 * ComPanyViewHolder inflated from adapter_outwater_item. onClick forwards taps on the edit and
 * close views to the RecordClickListener set through setOnRobClickListener, passing the row map
 * stored as the view's tag.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show after a notify
     * call.
     */
    public List<SelfHashMap<String, Object>> records;
    public LayoutInflater inflater;
    public RecordClickListener clickListener;

    public RechargeRecordAdapter(Context context, List<SelfHashMap<String, Object>> records) {
        super();
        this.records = records;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are ignored.
        if (clickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_edit_plan:
                // The tag must be a SelfHashMap row map, or the cast throws ClassCastException. A
                // null tag reaches the listener as null.
                clickListener.onEditPlan((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_close_plan:
                clickListener.onClosePlan((SelfHashMap<String, Object>) v.getTag());
                break;

            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both nested maps are read once per bind, and every field below comes from one of them.
        SelfHashMap<String, Object> data = records.get(position);
        SelfHashMap<String, Object> record = data.getMap("LogisticsAccountRecord");
        SelfHashMap<String, Object> account = data.getMap("LogisticsAccount");
        if (holder instanceof ComPanyViewHolder) {
            ComPanyViewHolder planHolder = (ComPanyViewHolder) holder;
            // Holders are recycled across positions, so the edit and close buttons are reset to
            // GONE on every bind rather than left as a previous row had them.
            planHolder.tvClosePlan.setVisibility(View.GONE);
            planHolder.tvEditPlan.setVisibility(View.GONE);
            planHolder.tvDepartmentName.setText(account.getAllString("llogisticsName"));
            AppHelper.appendToTextView(record, "recodeCode", AppHelper.newBuilder("/"),planHolder.tvRoleName);
            AppHelper.appendToTextView(record, "dealType", AppHelper.newBuilder("交易类型："),planHolder.tvUserName);
            // The amount lines are built directly, as the label followed by the field's
            // getDoubleDecimalString value, instead of through appendToTextView like the text
            // fields.
            planHolder.tvPeopleTel.setText(AppHelper.newBuilder("充值金额：")
                    .append(record.getDoubleDecimalString("dealAmount")).toString());
            planHolder.tvJobCode.setText(AppHelper.newBuilder("交易前金额：")
                    .append(record.getDoubleDecimalString("dealBeforeAmount")).toString());
            planHolder.tvLoginName.setText(AppHelper.newBuilder("交易后金额：")
                    .append(record.getDoubleDecimalString("dealAfterAmount")).toString());
            AppHelper.appendToTextView(record, "recodeDealCode", AppHelper.newBuilder("交易流水号："),planHolder.tvJobCode2);
            AppHelper.appendToTextView(record, "payType", AppHelper.newBuilder("支付类型："),planHolder.tvLoginName2);
            AppHelper.appendToTextView(record, "recodeDesc", AppHelper.newBuilder("打款描述："),planHolder.tvJobCode3);
            AppHelper.appendToTextView(record, "userName", AppHelper.newBuilder("操作人："),planHolder.tvLoginName3);
            // The description and operator lines are set visible on every bind, unlike the edit
            // and close buttons, which are always hidden.
            planHolder.tvJobCode3.setVisibility(View.VISIBLE);
            planHolder.tvLoginName3.setVisibility(View.VISIBLE);
            AppHelper.appendToTextView(record, "createTime", AppHelper.newBuilder("创建时间："),planHolder.tvCreatPeopleTime);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses this one layout. Passing parent supplies layout params, and
        // attachToRoot is false because the RecyclerView adds the row itself.
        View planView = inflater.inflate(R.layout.adapter_outwater_item, parent, false);
        return new ComPanyViewHolder(planView);
    }


    public void setOnRobClickListener(RecordClickListener listener) {
        this.clickListener = listener;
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
        @BindView(R.id.tv_job_code3)
        public TextView tvJobCode3;
        @BindView(R.id.tv_login_name3)
        public TextView tvLoginName3;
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
            // Looks up each annotated id under itemView and assigns the field. The Unbinder it
            // returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callbacks for the edit and close buttons. Each one receives the row map taken from the
     * tapped view's tag.
     */
    public interface RecordClickListener {

        void onEditPlan(SelfHashMap<String, Object> data);

        void onClosePlan(SelfHashMap<String, Object> data);
    }


}
