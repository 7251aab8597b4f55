/*
 * Shows consignor records as cards in a RecyclerView, reading each card from the row's
 * LogisticsConsignor sub-map, with an edit and a close button per card. Clicks go to the adapter's
 * onClick, which reaches into the listener's owning HzOwnerListActivity. Edit posts a detail
 * search carrying the row's license and hands the reply to HzOwnerBeanCallback. Close puts the row
 * into the activity's LogoutDialog and shows it.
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

import app.callback.HzOwnerBeanCallback;
import dialog.LogoutDialog;

import com.pridevex.group.R;
import com.pridevex.group.activity.HzOwnerListActivity;
import com.pridevex.group.activity.HzOwnerListActivity$OwnerActionListener;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.BoldTextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

//货主适配器
public class HzOwnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Rows are held by reference, not copied. A null list shows as empty.
     */
    public List<SelfHashMap<String, Object>> items;

    public LayoutInflater inflater;

    /**
     * Must be an HzOwnerListActivity$OwnerActionListener, because onClick casts it to that class
     * to reach its activity. Any other implementation makes clicks throw ClassCastException.
     */
    public OnOwnerActionListener listener;

    public HzOwnerAdapter(Context context, List<SelfHashMap<String, Object>> item_list) {
        this.items = item_list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelfHashMap<String, Object> data = items.get(position);
        // Read before the holder check. Each row needs this sub-map, since every text below comes
        // from it.
        SelfHashMap<String, Object> logisticsConsignorMap = data.getMap("LogisticsConsignor");
        if (holder instanceof ComPanyViewHolder) {
            ComPanyViewHolder itemHolder = (ComPanyViewHolder) holder;
            // Tags and handlers are attached on every bind, even without a listener; onClick then
            // simply returns.
            itemHolder.tvClosePlan.setTag(data);
            itemHolder.tvClosePlan.setOnClickListener(this);
            itemHolder.tvEditPlan.setTag(data);
            itemHolder.tvEditPlan.setOnClickListener(this);
            itemHolder.tvDepartmentName.setText(new StringBuilder("托运人：").append(logisticsConsignorMap.getAllString("consignorName")).toString());
            // The alias line shows " / alias" only for a non-empty alias and is cleared otherwise,
            // so a recycled card never keeps the previous row's alias.
            if (!logisticsConsignorMap.getAllString("consignorAlias").isEmpty())
                itemHolder.tvRoleName.setText(new StringBuilder(" / ").append(logisticsConsignorMap.getAllString("consignorAlias")).toString());
            else
                itemHolder.tvRoleName.setText("");
            itemHolder.tvUserName.setText(new StringBuilder("姓名：").append(logisticsConsignorMap.getAllString("consignorLeader")).toString());
            itemHolder.tvPeopleTel.setText(new StringBuilder("联系电话：").append(logisticsConsignorMap.getAllString("consignorLeaderTel")).toString());
            itemHolder.tvJobCode.setText(new StringBuilder("地址：").append(logisticsConsignorMap.getAllString("consignorAddress")).toString());
            itemHolder.tvCreatPeopleTime.setText(new StringBuilder("创建时间：").append(logisticsConsignorMap.getAllString("createTime")).toString());
        }
    }

    @Override
    public void onClick(View view) {
        if (listener == null) return;
        // 监听器由货主列表页实现，点击直接交给列表页处理
        switch (view.getId()) {
            case R.id.tv_edit_plan: {
                SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) view.getTag();
                // The activity comes from the listener's activity field and is passed to the
                // callback.
                HzOwnerListActivity activity = ((HzOwnerListActivity$OwnerActionListener) listener).activity;
                String license = tag.getAllString("license");
                HttpParams params = new HttpParams();
                // The request sends a fixed form id together with the row's license as
                // dataLicense. OkGo's execute runs asynchronously, so onClick returns before the
                // reply reaches HzOwnerBeanCallback.
                params.put("formId", 1190152, new boolean[0]);
                params.put("dataLicense", license, new boolean[0]);
                ((PostRequest) OkGo.post("https://service.example/v1/app/model/doSearchDetails").params(params))
                        .execute(new HzOwnerBeanCallback(activity, activity, true));
                break;
            }
            case R.id.tv_close_plan: {
                SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) view.getTag();
                // The dialog belongs to the listener's activity rather than to this adapter.
                LogoutDialog dialog = ((HzOwnerListActivity$OwnerActionListener) listener).activity.logoutDialog;
                // Storing the row in extra before show() makes it the dialog's current row; each
                // close click replaces it.
                dialog.extra = tag;
                dialog.show();
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        View contentView = inflater.inflate(R.layout.adapter_owner_item, parent, false);
        return new ComPanyViewHolder(contentView);
    }

    public class ComPanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_department_name)
        public BoldTextView tvDepartmentName;
        @BindView(R.id.tv_role_name)
        public TextView tvRoleName;
        @BindView(R.id.tv_user_name)
        public TextView tvUserName;
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        @BindView(R.id.tv_job_code)
        public TextView tvJobCode;
        @BindView(R.id.tv_creat_people_time)
        public TextView tvCreatPeopleTime;


        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_close_plan)
        public TextView tvClosePlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        /**
         * ButterKnife.bind finds HzOwnerAdapter$ComPanyViewHolder_ViewBinding by this class's
         * binary name, so the two names must match.
         */
        public ComPanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares no methods. It serves only as the listener's type, while onClick requires the
     * concrete HzOwnerListActivity$OwnerActionListener.
     */
    public interface OnOwnerActionListener {
    }

    /**
     * Only stores the listener. Rows already bound need no rebind, because their handlers read
     * this field at click time.
     */
    public void setOnRobClickListener(OnOwnerActionListener listener) {
        this.listener = listener;
    }
}
