/*
 * Shows user records in a RecyclerView, one row per map in items, and passes taps on a row's close
 * and edit buttons to a registered UserListClickListener. onCreateViewHolder inflates
 * adapter_user_item, and ButterKnife binds its views. onBindViewHolder reads the nested
 * LogisticsUser, LogisticsRole and Logistics maps of the item and writes labelled text into the
 * row. Each button carries its row's item map as its view tag, and the adapter itself handles
 * their clicks. onClick recovers the record from the tag and dispatches by view id. Taps made
 * before setOnRobClickListener is called are ignored.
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

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The list is kept by reference as the caller passed it. A null list counts as empty.
     */
    public List<SelfHashMap<String, Object>> items;
    public LayoutInflater inflater;
    /**
     * Null until setOnRobClickListener is called. onClick checks it before use.
     */
    public UserListClickListener listener;

    /**
     * Both callbacks receive the same item map that was bound to the tapped row.
     */
    public interface UserListClickListener {
        void onClosePlan(SelfHashMap<String, Object> plan);

        void onEditPlan(SelfHashMap<String, Object> plan);
    }


    @Override
    public int getItemCount() {
        // A null items list yields zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public UserListAdapter(Context c, List<SelfHashMap<String, Object>> items) {
        this.items = items;
        // The inflater is taken from the given context once and reused for every row.
        inflater = LayoutInflater.from(c);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The nested maps fetched below are dereferenced without null checks, so each item's
        // lookups of these keys must return usable maps.
        SelfHashMap<String, Object> item = items.get(position);

        SelfHashMap logisticUser = item.getMap("LogisticsUser");
        SelfHashMap<String, Object> LogisticRole = item.getMap("LogisticsRole");
        SelfHashMap<String, Object> Logistic = item.getMap("Logistics");
        // onCreateViewHolder only ever creates ComPanyViewHolder, so this check passes for every
        // row of this adapter.
        if (viewHolder instanceof ComPanyViewHolder) {
            ComPanyViewHolder holder = (ComPanyViewHolder) viewHolder;

            // The tag is rewritten on every bind because recycled holders move between positions.
            // Without this, onClick would report a stale record.
            holder.tvClosePlan.setTag(item);
            holder.tvClosePlan.setOnClickListener(this);

            holder.tvEditPlan.setTag(item);
            holder.tvEditPlan.setOnClickListener(this);

            // The alias fills both the bold heading and the name line. For example, alias "X" with
            // roleName "Y" shows "X" followed by "/Y".
            holder.tvDepartmentName.setText(logisticUser.getAllString("alias"));
            holder.tvRoleName.setText("/" + LogisticRole.getAllString("roleName"));
            holder.tvUserName.setText("姓名：" + logisticUser.getAllString("alias"));
            holder.tvPeopleTel.setText("联系电话：" + logisticUser.getAllString("userMobile"));
            holder.tvJobCode.setText("机构：" + Logistic.getAllString("name"));
            holder.tvLoginName.setText("登录名：" + logisticUser.getAllString("name"));
            holder.tvCreatPeopleTime.setText(logisticUser.getAllString("time") + " 创建");
        }
    }


    @Override
    public void onClick(View v) {
        // With no listener registered, taps are dropped.
        if (null == listener) {
            return;
        }
        SelfHashMap<String, Object> plan;
        int id = v.getId();
        // Only the two tagged buttons have this adapter as their click listener. Any other id
        // falls through the switch and does nothing.
        switch (id) {
            case R.id.tv_close_plan:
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
        // attachToRoot is false so that RecyclerView can add the row itself, while parent still
        // supplies the layout params.
        View itemView = inflater.inflate(R.layout.adapter_user_item, parent, false);
        return new ComPanyViewHolder(itemView);
    }


    /**
     * This is an inner, non-static class, so each holder keeps a reference to its enclosing
     * adapter.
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
            // The @BindView fields stay null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }





    /**
     * Replaces any earlier listener. Passing null turns the button callbacks off.
     */
    public void setOnRobClickListener(UserListClickListener listener) {
        this.listener = listener;
    }
}
