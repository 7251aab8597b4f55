/*
 * Lists vehicle-binding entries, one row each, and forwards row, edit and unbind taps to an
 * OnCarClickListener as the row's position. Each entry is a map holding "Truck", "Logistics",
 * "CarrierInfo" and "Carrier" maps. onBindViewHolder splits the plate number across two views and
 * fills the driver, phone and binding-time lines from those maps. Taps are ignored until
 * setOnCarClickListener is called.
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

import app.util.AppHelper;

import java.util.List;

public class BindingAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public Context context;
    public List<SelfHashMap<String, Object>> items;
    /**
     * Null until setOnCarClickListener is called; onClick returns early while it is null.
     */
    public OnCarClickListener listener;

    public BindingAdapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_binding_item, parent, false);
        // Every position uses the same row layout, since getItemViewType keeps the default type.
        return new CarViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list yields no rows, and unlike BankCardAdapter there is
        // no trailing extra row.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CarViewHolder carViewHolder = (CarViewHolder) holder;
        // The entry must contain the Truck, Carrier and CarrierInfo maps, because all three are
        // used below.
        SelfHashMap<String, Object> bean = items.get(position);
        carViewHolder.itemView.setOnClickListener(this);
        // Tags carry the position at bind time, boxed as an Integer, which onClick casts back and
        // passes to the listener.
        carViewHolder.itemView.setTag(position);

        carViewHolder.tvEditPlan.setOnClickListener(this);
        carViewHolder.tvEditPlan.setTag(position);

        carViewHolder.tvUnbindPlan.setOnClickListener(this);
        carViewHolder.tvUnbindPlan.setTag(position);


        SelfHashMap<String, Object> truck = bean.getMap("Truck");
        SelfHashMap<String, Object> logistics = bean.getMap("Logistics");
        SelfHashMap<String, Object> carrierInfo = bean.getMap("CarrierInfo");
        SelfHashMap<String, Object> carrier = bean.getMap("Carrier");

        String truckPlateNum = truck.getAllString("truckPlateNum");
        // An empty plate clears both plate views, so a recycled holder shows no old plate.
        if (!truckPlateNum.isEmpty()) {
            //车牌首字单独显示
            carViewHolder.tvFirstCarCode.setText(truckPlateNum.substring(0, 1));
            // The first character already sits in tvFirstCarCode; the whole plate and start index
            // 1 go to AppHelper for tvCarCode.
            AppHelper.setSubstringText(truckPlateNum, 1, carViewHolder.tvCarCode);
        } else {
            carViewHolder.tvFirstCarCode.setText("");
            carViewHolder.tvCarCode.setText("");
        }

        // Each line pairs a label builder with one key from a nested map: userName and tel from
        // Carrier, and bindingTime from CarrierInfo.
        AppHelper.appendToTextView(carrier, "userName", AppHelper.newBuilder("司机："), carViewHolder.tvDriverName);

        AppHelper.appendToTextView(carrier, "tel", AppHelper.newBuilder("电话:"), carViewHolder.tvPeopleTel);

        AppHelper.appendToTextView(carrierInfo, "bindingTime", AppHelper.newBuilder("绑定时间："), carViewHolder.tvCreatTime);
    }


    @Override
    public void onClick(final View view) {
        if (listener == null) {
            return;
        }
        // Row taps reach onItemClick only if the itemView's id is R.id.ll_detail, and other ids
        // are ignored. Each branch unboxes the Integer position tag set in onBindViewHolder.
        if (view.getId() == R.id.ll_detail) {
            listener.onItemClick((Integer) view.getTag());
        } else if (view.getId() == R.id.tv_unbind_plan) {
            listener.unbindCar((Integer) view.getTag());
        } else if (view.getId() == R.id.tv_edit_plan) {
            listener.editCar((Integer) view.getTag());
        }
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_first_car_code)
        public TextView tvFirstCarCode;
        @BindView(R.id.tv_car_code)
        public TextView tvCarCode;
        @BindView(R.id.tv_check_status)
        public TextView tvCheckStatus;
        @BindView(R.id.view_dingweidian)
        public TextView viewDingweidian;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_people_tel)
        public TextView tvPeopleTel;
        @BindView(R.id.tv_creat_time)
        public TextView tvCreatTime;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;
        @BindView(R.id.ll_button_plan)
        public LinearLayout llButtonPlan;

        public CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Replacing or clearing the listener takes effect on the next tap, since onClick reads the
     * field each time.
     */
    public void setOnCarClickListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the position that was tagged on the tapped view when it was bound.
     */
    public interface OnCarClickListener {
        void onItemClick(int position);

        void unbindCar(int position);

        void editCar(int position);
    }

}
