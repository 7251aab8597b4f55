/*
 * Drives a list of editable rows, each a string-keyed map holding a name, an amount and an invoice
 * image, shown with the adapter_other_item layout. It follows the same scheme as Account3Adapter:
 * addItem appends rows, and an unbind tap flags a row with deleteFlag -1 instead of removing it.
 * Binding then collapses flagged rows to zero height and reports them through onItemHidden. Edits
 * are written back into the row maps through listeners built on each bind.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.SelectImageView;

import app.adapter.Account4ImageListener;
import app.adapter.ItemAmountListener;
import app.adapter.ItemNameListener;

import java.util.List;

public class Account4Adapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    public List<SelfHashMap<String, Object>> items;
    public OnCarClickListener carClickListener;
    /**
     * Copied whole into each new row by addItem when present; without it a new row gets only
     * deleteFlag 1.
     */
    public SelfHashMap<String, Object> template;

    public Account4Adapter(Context c, List<SelfHashMap<String, Object>> items) {
        this.context = c;
        this.items = items;
    }

    public void addItem() {
        SelfHashMap<String, Object> item = new SelfHashMap<>();
        if (template != null) {
            item.putAll(template);
        } else {
            item.put("deleteFlag", 1); // 添加标记 1=增加，-1=删除
        }

        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_other_item, parent, false);
        return new AccountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;

        SelfHashMap<String, Object> item = items.get(position);
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.itemView.setTag(item);

        // Only deleteFlag 1 shows the row; height is set in both branches because a recycled
        // holder may still carry the zero height of a hidden row.
        if (item.getInteger("deleteFlag") == 1) {
            viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            viewHolder.tvUnbindPlan.setOnClickListener(this);
            viewHolder.tvUnbindPlan.setTag(item);


            viewHolder.sivSelectImage.showImage(item.getAllString("itemInvoice"));

            // Each bind installs fresh listeners on this row's map, so typing into a recycled
            // holder updates the row it currently shows; the image listener below gets the holder
            // instead.
            viewHolder.rvOtherAmount.setTextChangedListener(new ItemAmountListener(this, item));
            viewHolder.rvOtherAmount.setValueCutCount(item.getAllString("itemAmount"));

            viewHolder.rvName.setTextChangedListener(new ItemNameListener(this, item));
            viewHolder.rvName.setValueNotCount(item.getAllString("itemName"));


            viewHolder.sivSelectImage.setOnCallBackListener(new Account4ImageListener(this, viewHolder));

        } else {
            viewHolder.itemView.getLayoutParams().height = 0;
            // Fires on every bind of a hidden row, not once per row.
            if (carClickListener != null) {
                carClickListener.onItemHidden();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Without a listener the unbind tap does nothing.
        if (carClickListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_unbind_plan) {
            SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) v.getTag();
            // Flagging instead of removing keeps list positions unchanged; the full rebind then
            // collapses the row.
            item.put("deleteFlag", -1);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setOnCarClickListener(OnCarClickListener l) {
        this.carClickListener = l;
    }

    @Override
    public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    public static interface OnCarClickListener {
        void onItemHidden();

        void onItemDeleted(int position);

    }

    /**
     * Its view fields are filled by ButterKnife.bind through
     * Account4Adapter$AccountViewHolder_ViewBinding.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;
        @BindView(R.id.rv_other_amount)
        public TitleRowEditView rvOtherAmount;
        @BindView(R.id.rv_name)
        public TitleRowEditView rvName;
        @BindView(R.id.siv_select_image)
        public SelectImageView sivSelectImage;

        public AccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
