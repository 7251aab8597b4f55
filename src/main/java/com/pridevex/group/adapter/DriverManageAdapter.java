/*
 * Shows driver records as RecyclerView rows and routes taps to the hosting DriverManageActivity;
 * each record is a map with nested Carrier and Driver maps. onBindViewHolder fills in name, phone
 * and creation time. It tags the row view with its position, and tags the edit and delete buttons
 * with the row map. onClick uses those tags to return the chosen driver to the caller, post a
 * detail search by licence, or hand the map to the activity's unbind dialog. The listener given to
 * setOnCarClickListener must be a DriverManageActivityCarListener, whose activity field each of
 * the three actions uses.
 */
package com.pridevex.group.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.DriverManageBeanCallback;
import dialog.CommentDialog;
import com.pridevex.group.R;
import com.pridevex.group.activity.DriverManageActivity;
import com.pridevex.group.activity.DriverManageActivityCarListener;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class DriverManageAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;
    public DriverCarClickListener clickListener;

    /**
     * Row data; getItemCount calls size() on it, so it must be set before the list is laid out.
     */
    public List<SelfHashMap<String, Object>> items=null;


    public DriverManageAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size()>0 ? items.size() :0;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row has the same view type and uses item_my_driver.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_driver, parent, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarViewHolder carViewHolder=(DriverManageAdapter.CarViewHolder)holder;
        // The driver's name comes from the nested Driver map, while phone and creation time come
        // from the Carrier map.
        SelfHashMap<String,Object> itemMap= items.get(position);
        SelfHashMap<String, Object> map=itemMap.getMap("Carrier");
        SelfHashMap<String, Object> driverMap=itemMap.getMap("Driver");
        ((DriverManageAdapter.CarViewHolder) carViewHolder).itemView.setOnClickListener(this);
        ((DriverManageAdapter.CarViewHolder) carViewHolder).itemView.setTag(position);
        ((DriverManageAdapter.CarViewHolder) carViewHolder).tvEditPlan.setOnClickListener(this);
        ((DriverManageAdapter.CarViewHolder) carViewHolder).tvEditPlan.setTag(itemMap);
        ((DriverManageAdapter.CarViewHolder) carViewHolder).tvDel.setOnClickListener(this);
        ((DriverManageAdapter.CarViewHolder) carViewHolder).tvDel.setTag(itemMap);
        // The row view is tagged with its Integer position, and the buttons with the row map.
        // onClick depends on these tag types.
        carViewHolder.tvName.setText("姓名：" + driverMap.getAllString("driverName"));
        carViewHolder.carTelephone.setText("  " + map.getAllString("tel"));
        carViewHolder.tvDriverTime.setText(map.getAllString("createTime"));
    }

    @Override
    public void onClick(View v) {
        // With no listener there is no activity to act on, so the click is ignored.
        if (clickListener == null) return;

        // The row-view tap lands here only if the row layout's root view has id ll_detail.
        if (v.getId() == R.id.ll_detail) {
            int position = (Integer) v.getTag();
            DriverManageActivity activity = ((DriverManageActivityCarListener) clickListener).activity;
            //选择模式下把所选司机返回给调用方
            if (activity.getIntent().getBooleanExtra("return", false)) {
                Intent intent = new Intent();
                // The position from the tag indexes the activity's driverList. For example, a tap
                // on the row bound at position 2 returns driverList.get(2) as JSON under
                // "driverMap".
                intent.putExtra("driverMap", Convert.toJson(activity.driverList.get(position)));
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else if (v.getId() == R.id.tv_edit_plan) {
            SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) v.getTag();
            DriverManageActivity activity = ((DriverManageActivityCarListener) clickListener).activity;
            // The licence is read from the top-level row map, not from the nested Driver or
            // Carrier maps.
            String license = tag.getAllString("license");
            //按驾驶证号查询司机详情
            HttpParams params = new HttpParams();
            // The request sends a fixed form id, isLcf set to 1, and the licence;
            // DriverManageBeanCallback handles the response with the activity.
            params.put("formId", 1010145);
            params.put("isLcf", 1);
            params.put("dataLicense", license);
            ((PostRequest) OkGo.post("https://app.example/v1/app/model/doSearchDetails").params(params))
                    .execute(new DriverManageBeanCallback(activity, activity, true));
        } else if (v.getId() == R.id.tv_del) {
            SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) v.getTag();
            // Each delete tap overwrites extra on the activity's single unbind dialog before
            // showing it, so the dialog holds the last tapped row.
            CommentDialog deleteDialog = ((DriverManageActivityCarListener) clickListener).activity.unbindDialog;
            deleteDialog.extra = tag;
            deleteDialog.show();
        }
    }

    /**
     * The listener must be a DriverManageActivityCarListener, because each onClick branch casts
     * it.
     */
    public void setOnCarClickListener(DriverCarClickListener listener) {
        clickListener = listener;
    }

    /**
     * Declares no methods; onClick casts it to reach the activity.
     */
    public interface DriverCarClickListener {
    }


    public class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.car_telephone)
        public TextView carTelephone;
        @BindView(R.id.tv_driver_time)
        public TextView tvDriverTime;
        @BindView(R.id.tv_del)
        public TextView tvDel;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        public CarViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through DriverManageAdapter$CarViewHolder_ViewBinding,
            // which throws if the row lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
