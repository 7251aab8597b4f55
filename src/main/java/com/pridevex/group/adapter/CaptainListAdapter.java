/*
 * Feeds a RecyclerView with team rows taken from a list of SelfHashMap records, each of which
 * holds a "LogisticsTruckTeam" map and a "Logistics" map. onCreateViewHolder inflates
 * adapter_binding_item for every row. onBindViewHolder fills the labels and tags the row, the edit
 * button and the unbind button with the row's position, and the adapter is the click listener for
 * all three. onClick needs setOnCarClickListener to have been given a
 * CaptainListActivity$CaptainClickHandler, because it casts the listener to that type and reads
 * the activity's dataList and deleteDialog. Edit posts a detail search whose reply goes to
 * CaptainMotorcadeCallback.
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
import com.pridevex.group.activity.CaptainListActivity;
import com.pridevex.group.activity.CaptainListActivity$CaptainClickHandler;
import com.pridevex.group.common.enpty.SelfHashMap;

import app.callback.CaptainMotorcadeCallback;
import dialog.LogoutDialog;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * 说明：车队列表的适配器
 */

public class CaptainListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Used only to obtain the LayoutInflater in onCreateViewHolder.
     */
    public Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it without a check.
     */
    public List<SelfHashMap<String, Object>> items;//车队列表
    /**
     * Stays null until setOnCarClickListener is called, and while it is null every click is
     * ignored.
     */
    public CaptainClickListener clickListener;

    public CaptainListAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The result equals items.size() in every case, since a size is never negative.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the default view type, so a single holder class serves the whole list.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a CarViewHolder.
        CarViewHolder viewHolder = (CarViewHolder) holder;
        SelfHashMap<String, Object> itemStr = items.get(position);

        viewHolder.itemView.setOnClickListener(this);
        // The tag is the position at bind time; onClick unboxes it as an Integer and uses it to
        // index the activity's dataList, so that list must line up with items.
        viewHolder.itemView.setTag(position);

        viewHolder.tvEditPlan.setOnClickListener(this);
        viewHolder.tvEditPlan.setTag(position);
        viewHolder.tvUnbindPlan.setOnClickListener(this);
        viewHolder.tvUnbindPlan.setTag(position);

        // Team fields come from motorcadeMap, and only the status text comes from stateMap.
        SelfHashMap<String, Object> motorcadeMap = itemStr.getMap("LogisticsTruckTeam");
        SelfHashMap<String, Object> stateMap = itemStr.getMap("Logistics");

        // The first-letter badge of the shared row layout is hidden in this list.
        viewHolder.tvFirstCarCode.setVisibility(View.GONE);
        // Each line is a prefix made by AppHelper.newBuilder, completed from motorcadeMap by the
        // given key and written into the target view.
        AppHelper.appendToTextView(motorcadeMap, "teamName", AppHelper.newBuilder("车队："), viewHolder.tvCarCode);
        viewHolder.tvCheckStatus.setText(stateMap.getAllString("logisticsName"));
        AppHelper.appendToTextView(motorcadeMap, "teamLeadName", AppHelper.newBuilder("车队长："), viewHolder.tvDriverName);
        AppHelper.appendToTextView(motorcadeMap, "createUserName", AppHelper.newBuilder("创建人:"), viewHolder.tvPeopleTel);
        AppHelper.appendToTextView(motorcadeMap, "createTime", AppHelper.newBuilder("创建时间："), viewHolder.tvCreatTime);

    }

    /**
     * 跟车辆详细信息相关的
     */
    public class CarViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by ButterKnife.bind in the constructor, through
         * CaptainListAdapter$CarViewHolder_ViewBinding.
         */
        @BindView(R.id.tv_check_status)
        public TextView tvCheckStatus;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        //车队信息
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        //车队创建者
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        //第一个字符
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        //创建时间
        @BindView(R.id.tv_creat_time)
        public TextView tvCreatTime;
        //编辑
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        //解绑
        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;
        //按钮区域
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public CarViewHolder(View itemView) {
            super(itemView);
            // Has to run before any field is read, or the TextViews are still null when
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, parent only supplies layout params, and RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_binding_item, parent, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        // Without a listener, no branch runs.
        if (clickListener == null) return;

        if (view.getId() == R.id.ll_detail) {
            //详情点击不做处理
            ((Integer) view.getTag()).intValue();

        } else if (view.getId() == R.id.tv_unbind_plan) {
            //解绑
            int position = (Integer) view.getTag();
            // Throws ClassCastException if the listener set is any other CaptainClickListener
            // implementation.
            CaptainListActivity$CaptainClickHandler handler = (CaptainListActivity$CaptainClickHandler) clickListener;
            SelfHashMap<String, Object> itemStr = handler.activity.dataList.get(position);
            LogoutDialog unbindDialog = handler.activity.deleteDialog;
            // The row map goes to the dialog through extra before show, so the dialog holds the
            // record of the row that was tapped.
            unbindDialog.extra = itemStr;
            unbindDialog.show();

        } else if (view.getId() == R.id.tv_edit_plan) {
            int position = (Integer) view.getTag();
            // The activity is used both to look up the row and as two of the callback's arguments.
            CaptainListActivity activity = ((CaptainListActivity$CaptainClickHandler) clickListener).activity;
            String license = activity.dataList.get(position).getAllString("license");
            HttpParams params = new HttpParams();
            // The row's license is then added as dataLicense by AppHelper.putStringAndBuild,
            // together with the detail search endpoint, and the result is treated as a PostRequest
            // carrying these params.
            params.put("formId", 1430131, new boolean[0]);
            ((PostRequest) AppHelper.putStringAndBuild(params, "dataLicense", license, new boolean[0],
                    "https://api.example/v1/app/model/doSearchDetails").params(params))
                    .execute(new CaptainMotorcadeCallback(activity, activity, true));

        }

    }

    /**
     * onClick only reacts after this has been called.
     */
    public void setOnCarClickListener(CaptainClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Declares no methods; onClick only uses the listener by casting it to the activity's handler
     * type.
     */
    public interface CaptainClickListener {
    }
}
