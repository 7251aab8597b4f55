/*
 * Shows payee records as RecyclerView rows; each record is a map holding nested Identity,
 * LogisticsPayee, Bankcard and Vaccount maps. onBindViewHolder turns the account, card and signing
 * status codes into the label, colour and enabled state of a status button, and tags the clickable
 * views with the row map. onClick reads that map back and applies the same status rules to open
 * the account-opening, card-binding or signing screen. A close button instead hands the map to the
 * hosting activity's confirm dialog. The listener set through setOnRobClickListener must be a
 * CollectListActivityClickListener, whose activity field supplies those screens and the dialog.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dialog.LogoutDialog;
import com.pridevex.group.R;
import com.pridevex.group.activity.BankCardAddActivity;
import com.pridevex.group.activity.CollectListActivityClickListener;
import com.pridevex.group.activity.ZjSignActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.BoldTextView;

import java.util.List;

public class CollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public LayoutInflater inflater;
    public Context context;



    /**
     * Row data, shared with the caller. getItemCount treats null as empty, so no row is bound from
     * a null list.
     */
    public List<SelfHashMap<String, Object>> items=null;
    /**
     * While this is null, onClick drops every click.
     */
    public CollectRobClickListener clickListener;

    public CollectListAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public int getItemCount() {
        return  items == null ? 0 : items.size() ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = inflater.inflate(R.layout.adapter_collect_list_item, parent, false);
        return new ComPanyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        final SelfHashMap<String,Object> item = items.get(position);
        SelfHashMap<String,Object> identityMap = item.getMap("Identity");
        SelfHashMap<String,Object> payeeMap = item.getMap("LogisticsPayee");
        SelfHashMap<String,Object> cardMap = item.getMap("Bankcard");
        SelfHashMap<String, Object> vaccountMap = item.getMap("Vaccount");
        // The three status codes read here decide the status button below. onClick reads them
        // again from the tagged map instead of using these values.
        int status=vaccountMap.getInteger("status");
        int signStatus=vaccountMap.getInteger("signStatus");
        int cardStatus=cardMap.getInteger("cardStatus");
        if (holders instanceof CollectListAdapter.ComPanyViewHolder) {
            CollectListAdapter.ComPanyViewHolder holder = (CollectListAdapter.ComPanyViewHolder) holders;
            // Each clickable view carries the whole row map as its tag, so onClick can recover the
            // record without an adapter position.
            holder.tvClosePlan.setTag(item);
            holder.tvClosePlan.setOnClickListener(this);
            holder.tvEditPlan.setTag(item);
            holder.tvEditPlan.setOnClickListener(this);
            // Edit and close stay hidden for every row, although their tags and listeners are
            // still set.
            holder.tvEditPlan.setVisibility(View.GONE);
            holder.tvClosePlan.setVisibility(View.GONE);

            holder.tvStatus.setOnClickListener(this);
            holder.tvStatus.setTag(item);
            holder.tvStatus.setVisibility(View.VISIBLE);
            // Orange is reset before the branches because a recycled row may still be green from a
            // signStatus 20 record. Branches that set no colour rely on this reset.
            holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_DC7726));
            //账户未开户(0)或需重新开户(40)
            if (status == 0 || status == 40) {
                // Account status outranks card status: status 0 or 40 gives an enabled account
                // button, whatever cardStatus and signStatus hold.
                holder.tvStatus.setEnabled(true);
                if (status == 0) {
                    holder.tvStatus.setText("银行开户");

                } else {
                    holder.tvStatus.setText("重新开户");
                }
            } else if (cardStatus == 40) {
                // Reached only when the account status is neither 0 nor 40. In onClick this label
                // leads to the card-add screen in mode 0.
                holder.tvStatus.setText("重新绑卡");
                holder.tvStatus.setEnabled(true);

            } else if (cardStatus == 30) {
                // For cardStatus 30 the button starts disabled, and only signStatus 10 or 30
                // re-enables it. For example, status 10, cardStatus 30 and signStatus 20 show 已通过
                // in green, and the button can't be tapped.
                holder.tvStatus.setEnabled(false);
                if (signStatus == 10) {
                    holder.tvStatus.setText("待签约");
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_DC7726));
                    holder.tvStatus.setEnabled(true);
                } else if (signStatus == 20) {
                    holder.tvStatus.setText("已通过");
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_2CA96D));
                } else if (signStatus == 30) {
                    holder.tvStatus.setText("签约失败");
                    holder.tvStatus.setEnabled(true);
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_DC7726));
                } else { //签约中
                    holder.tvStatus.setText("签约中");
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_DC7726));
                }

            } else { //银行卡审核中
                // Any other cardStatus leaves the button disabled. Every branch sets enabled
                // explicitly, so a recycled row never keeps a stale state.
                holder.tvStatus.setEnabled(false);
                holder.tvStatus.setText("审核中");
            }
            holder.tvDepartmentName.setText("收款人：" + payeeMap.getAllString("payeeName"));
            // The phone suffix is shown only when present; a recycled row's is cleared.
            if (!cardMap.getAllString("bankPhoneNumber").isEmpty()) {
                holder.tvRoleName.setText(" / 电话" + cardMap.getAllString("bankPhoneNumber"));
            } else {
                holder.tvRoleName.setText("");
            }
            holder.tvUserName.setText("姓名：" + identityMap.getAllString("realname"));
            holder.tvPeopleTel.setText("所属银行：" + cardMap.getAllString("bankName"));
            holder.tvJobCode.setText("身份号码：" + identityMap.getAllString("code"));
            holder.tvCreatPeopleTime.setText("创建时间：" + payeeMap.getAllString("createTime"));
        }
    }



    @Override
    public void onClick(View view) {
        // Without a listener there is no activity to start screens from, so the click is ignored.
        if (clickListener == null) return;

        switch (view.getId()) {
            case R.id.tv_status:
                //按账户、银行卡和签约状态跳转开户、绑卡或签约页面
                SelfHashMap<String, Object> statusMap = (SelfHashMap<String, Object>) view.getTag();
                // Throws ClassCastException for any other CollectRobClickListener. The interface
                // declares nothing, so the activity is reachable only through this type.
                CollectListActivityClickListener listener = (CollectListActivityClickListener) clickListener;
                SelfHashMap<String, Object> identityMap = statusMap.getMap("Identity");
                SelfHashMap<String, Object> cardMap = statusMap.getMap("Bankcard");
                SelfHashMap<String, Object> vaccountMap = statusMap.getMap("Vaccount");
                SelfHashMap<String, Object> payeeMap = statusMap.getMap("LogisticsPayee");
                int status = vaccountMap.getInteger("status");
                int signStatus = vaccountMap.getInteger("signStatus");
                int cardStatus = cardMap.getInteger("cardStatus");
                // Same precedence as onBindViewHolder. The branches that act are exactly the ones
                // where the button was left enabled.
                if (status == 0 || status == 40) {
                    // The existing card goes along as JSON only when its bankId is nonzero;
                    // otherwise an empty string is passed. Mode 3 is used for account opening, and
                    // the identity code is passed as well.
                    BankCardAddActivity.start(listener.activity,
                            cardMap.getInteger("bankId") != 0 ? Convert.toJson(cardMap) : "", 3, false,
                            identityMap.getString("code"));
                } else if (cardStatus == 40) {
                    BankCardAddActivity.start(listener.activity,
                            cardMap.getInteger("bankId") != 0 ? Convert.toJson(cardMap) : "", 0, false,
                            identityMap.getString("code"));
                } else if (cardStatus == 30 && (signStatus == 10 || signStatus == 30)) {
                    // Only signStatus 10 or 30 with a bound card opens signing. The record's
                    // virtual account id and phone come from the payee map.
                    ZjSignActivity.start(listener.activity, payeeMap.getAllString("vAccountId"), payeeMap.getAllString("tel"));
                }
                break;
            case R.id.tv_close_plan:
                // Each click overwrites extra on the activity's single confirm dialog, so the map
                // shown is always that of the last tapped row.
                SelfHashMap<String, Object> closeMap = (SelfHashMap<String, Object>) view.getTag();
                LogoutDialog closeDialog = ((CollectListActivityClickListener) clickListener).activity.confirmDialog;
                closeDialog.extra = closeMap;
                closeDialog.show();
                break;
        }

    }
    /**
     * The listener must be a CollectListActivityClickListener, because onClick casts it.
     */
    public void setOnRobClickListener(CollectRobClickListener listener) {
        clickListener = listener;
    }

    /**
     * Declares no methods; it only carries the listener type that onClick casts.
     */
    public interface CollectRobClickListener {
    }
    /**
     * An inner class, so it can only be created from an adapter instance.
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
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;
        public ComPanyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated
            // CollectListAdapter$ComPanyViewHolder_ViewBinding. A layout missing any of these ids
            // fails here.
            ButterKnife.bind(this, itemView);
        }
    }

}
