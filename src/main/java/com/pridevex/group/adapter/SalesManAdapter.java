/*
 * Edits a list of salesman bindings in which each row map carries deleteFlag, userId and display
 * fields. A row with deleteFlag 1 shows its bound user name and bind time, or blank fields when
 * userId is 0. Any other flag collapses the row to zero height, and the map stays in salesmen.
 * onAdd appends an empty live row, and the unbind button sets its row's flag to -1 and refreshes.
 * Each row's selector takes its options from dataList, and picks go to a BindUserListener built
 * with the adapter, row map and holder.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindUserListener;
import app.util.ActivityResultHelper;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.SelectionEditViewLocal;

import java.util.List;

public class SalesManAdapter extends RecyclerView.Adapter
        implements View.OnClickListener {

    public Context context;
    /**
     * Held by reference and changed in place by onAdd and onClick, so the caller's list sees added
     * rows and deleteFlag changes.
     */
    public List<SelfHashMap<String, Object>> salesmen;
    public int selectedIndex;
    public SalesManClickListener carClickListener;
    /**
     * Options for every row's selector. It is read on each bind, so a new list shows after the
     * next refresh.
     */
    public List<SelfHashMap<String, Object>> dataList;

    public SalesManAdapter(Context context, List<SelfHashMap<String, Object>> list) {
        super();
        this.context = context;
        this.salesmen = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_salesman_item, parent, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CarViewHolder.
        CarViewHolder viewHolder = (CarViewHolder) holder;
        SelfHashMap<String, Object> bindField = salesmen.get(position);
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.itemView.setTag(bindField);
        // Rows from onAdd have deleteFlag 1 and userId 0, so they take the empty branch below.
        final int deleteFlag = bindField.getInteger("deleteFlag").intValue();
        if (deleteFlag == 1) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The height is set again here because a
            // recycled holder may have been collapsed to 0 for a removed row.
            viewHolder.itemView.getLayoutParams().height = -2;
            viewHolder.tvUnbindPlan.setOnClickListener(this);
            viewHolder.tvUnbindPlan.setTag(bindField);
            if (bindField.getInteger("userId").intValue() != 0) {
                viewHolder.tcvSalesman.setAheadKey(-1);
                viewHolder.tcvSalesman.getTitlevalueView().setText(bindField.getAllString("userName"));
                AppHelper.appendToTextView(bindField, "createTime", AppHelper.newBuilder("绑定时间："), viewHolder.tvCreatTime);
            } else {
                // Text and tag are both cleared, so a recycled holder shows no user left from a
                // previous row.
                viewHolder.tcvSalesman.getTitlevalueView().setText("");
                viewHolder.tcvSalesman.getTitlevalueView().setTag(null);
                viewHolder.tvCreatTime.setText("绑定时间：");
            }
            ActivityResultHelper.setIdOptions(dataList, viewHolder.tcvSalesman, null);
            // A new BindUserListener is created per bind, tying the selector to this row's map and
            // holder.
            viewHolder.tcvSalesman.setOnItemClickListener(new BindUserListener(this,bindField,viewHolder));
        }else {
            // Rows with any other flag, such as -1 after unbind, stay in the list and still count
            // as items, but take no space.
            viewHolder.itemView.getLayoutParams().height = 0;
        }
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, unbind taps are ignored.
        if (carClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_unbind_plan:
                SelfHashMap<String, Object> carMap = (SelfHashMap<String, Object>) v.getTag();
                // Marks the row removed instead of deleting it, so positions stay the same and the
                // next bind collapses it. notifyDataSetChanged then rebinds every row.
                carMap.put("deleteFlag", -1);
                notifyDataSetChanged();

                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // salesmen must not be null. The result always equals its size.
        return salesmen.size() > 0 ? salesmen.size() : 0;
    }

    /**
     * Appends a live row with no salesman chosen yet (deleteFlag 1, userId 0), which the submit
     * check blocks until a user is picked.
     */
    public void onAdd() {
        SelfHashMap<String, Object> row = new SelfHashMap<>();
        row.put("deleteFlag", 1);
        row.put("userId", 0);
        salesmen.add(row);
        notifyDataSetChanged();
    }

    public void setOnCarClickListener(SalesManClickListener listener) {
        this.carClickListener = listener;
    }

    public class CarViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tcv_salesman)
        public SelectionEditViewLocal tcvSalesman;
        @BindView(R.id.tv_creat_time)
        public TextView tvCreatTime;
        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;

        public CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SalesManClickListener {

    }
}
