/*
 * Shows a RecyclerView of vehicles from a list of SelfHashMap records, each holding a "Truck" map
 * and a "Type" map, in item_my_car rows. onBindViewHolder fills the plate badge, the rest of the
 * plate, the owner, the update time and the type name, and registers the adapter as click listener
 * for the row and its edit and delete buttons. onClick needs the listener to be a
 * CarManageActivity$CarClickHandler, whose activity supplies carList, unbindDialog, the launching
 * intent and the request callback. A row click returns the car as JSON only when the activity was
 * opened with the "return" extra set to true, and edit posts a detail search handled by
 * CarManageCallback.
 */
package com.pridevex.group.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.activity.CarManageActivity;
import com.pridevex.group.activity.CarManageActivity$CarClickHandler;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.oldbean.SelectBean;

import app.callback.CarManageCallback;
import dialog.CommentDialog;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：车辆管理的适配器
 */

public class CarManageAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Row clicks carry a position tag and look up the activity's carList. Edit and delete carry
     * the row map itself, so they still hit the right row if positions shift after binding.
     */
    public CarManageClickListener clickListener;
    /**
     * Used only for the LayoutInflater in onCreateViewHolder.
     */
    public Context context;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up after a notify
     * call.
     */
    public List<SelfHashMap<String, Object>> items;//车辆列表

    public CarManageAdapter(Context context, List<SelfHashMap<String, Object>> items, ArrayList<SelectBean> selectedData) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        return null == items ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates CarViewHolder instances.
        CarViewHolder viewHolder = (CarViewHolder) holder;
        SelfHashMap<String, Object> itemStr = items.get(position);
        // Plate, owner and update time come from carMap, and the type name comes from carTypeMap.
        SelfHashMap<String, Object> carMap = itemStr.getMap("Truck");
        SelfHashMap<String, Object> carTypeMap = itemStr.getMap("Type");

        viewHolder.itemView.setOnClickListener(this);//整体的点击
        viewHolder.itemView.setTag(position);
        viewHolder.tvEditPlan.setOnClickListener(this);
        viewHolder.tvEditPlan.setTag(itemStr);
        viewHolder.tvDel.setOnClickListener(this);
        viewHolder.tvDel.setTag(itemStr);

        // For example, a plate of "A12345" gives the badge "A", and the plate with start index 1
        // goes to AppHelper.setSubstringText for tvCarCode.
        String truckPlateNum = carMap.getAllString("truckPlateNum");
        // Guards substring(0, 1), which throws on an empty plate; for a plate "A12345" the badge
        // shows "A". An empty plate clears both views.
        if (!truckPlateNum.isEmpty()) {
            viewHolder.tvFirstCarCode.setText(truckPlateNum.substring(0, 1));
            AppHelper.setSubstringText(truckPlateNum, 1, viewHolder.tvCarCode);
        } else {
            viewHolder.tvFirstCarCode.setText("");
            viewHolder.tvCarCode.setText("");
        }
        viewHolder.tvBelongName.setText(carMap.getAllString("truckOwner"));
        // The prefix is made by AppHelper.newBuilder and completed from carMap's updateTime key.
        AppHelper.appendToTextView(carMap, "updateTime", AppHelper.newBuilder("更新时间："), viewHolder.tvCarTime);
        viewHolder.tvBelongType.setText(carTypeMap.getAllString("typeName"));

    }

    /**
     * 跟车辆详细信息相关的
     */
    public class CarViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by ButterKnife.bind in the constructor, through
         * CarManageAdapter$CarViewHolder_ViewBinding.
         */
        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.ll_carcood_layout)
        public LinearLayout llCarcoodLayout;
        @BindView(R.id.tv_belong_name)
        public TextView tvBelongName;
        @BindView(R.id.tv_belong_type)
        public TextView tvBelongType;
        @BindView(R.id.tv_car_time)
        public TextView tvCarTime;
        @BindView(R.id.tv_del)
        public TextView tvDel;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public CarViewHolder(View itemView) {
            super(itemView);
            // Has to run before onBindViewHolder reads any of the fields above.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_car, parent, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        // Without a listener, clicks do nothing.
        if (clickListener == null) return;

        // When the launching intent lacks the "return" flag or has it set to false, a row click
        // does nothing.
        if (view.getId() == R.id.slide_itemView) {
            //选择模式下把选中的车辆返回
            int position = (Integer) view.getTag();
            CarManageActivity$CarClickHandler handler = (CarManageActivity$CarClickHandler) clickListener;
            if (handler.activity.getIntent().getBooleanExtra("return", false)) {
                Intent intent = new Intent();
                // The car is found by the tagged position in the activity's carList, serialized by
                // Convert.toJson and returned under "carMap" with RESULT_OK before the activity
                // finishes.
                intent.putExtra("carMap", Convert.toJson(handler.activity.carList.get(position)));
                handler.activity.setResult(Activity.RESULT_OK, intent);
                handler.activity.finish();
            }
        } else if (view.getId() == R.id.tv_del) {
            //删除车辆
            SelfHashMap<String, Object> itemStr = (SelfHashMap<String, Object>) view.getTag();
            // Delete opens the activity's dialog with the tagged row map as extra, so the dialog
            // holds the tapped record.
            CommentDialog deleteDialog = ((CarManageActivity$CarClickHandler) clickListener).activity.unbindDialog;
            deleteDialog.extra = itemStr;
            deleteDialog.show();
        } else if (view.getId() == R.id.tv_edit_plan) {
            //编辑
            SelfHashMap<String, Object> itemStr = (SelfHashMap<String, Object>) view.getTag();
            CarManageActivity activity = ((CarManageActivity$CarClickHandler) clickListener).activity;
            // The license comes from the map tagged at bind time, not from a lookup by position.
            String license = itemStr.getAllString("license");
            HttpParams params = new HttpParams();
            // The same form id is given to CarManageCallback, so the request and its handler agree
            // on it.
            params.put("formId", 1010147, new boolean[0]);
            params.put("dataLicense", license, new boolean[0]);
            ((PostRequest) AppHelper.putIntAndBuild(params, "isLcf", 1, new boolean[0],
                    "https://api.example/v1/app/model/doSearchDetails").params(params))
                    .execute(new CarManageCallback(activity, activity, true, 1010147));
        }

    }

    /**
     * Until this is called, onClick returns at once.
     */
    public void setOnCarClickListener(CarManageClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Declares no methods; onClick only uses the listener by casting it to the activity's handler
     * type.
     */
    public interface CarManageClickListener {
    }
}
