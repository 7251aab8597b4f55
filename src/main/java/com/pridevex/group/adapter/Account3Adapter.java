/*
 * Drives a list of editable rows, each a string-keyed map holding a payment type, an amount, entry
 * and exit values and an invoice image. Rows are never removed from the list. addItem appends a
 * map copied from template or flagged with deleteFlag 1, and tapping a row's unbind text sets its
 * deleteFlag to -1. The next bind then collapses that row to zero height and tells the listener.
 * Edits travel back into each row's map through listener objects built on every bind from this
 * adapter and the map or holder.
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
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.SelectImageView;

import ui.dialog.SelectItem;
import app.adapter.Account3ImageListener;
import app.adapter.Account3PayTypeListener;
import app.adapter.EtcAmountListener;
import app.adapter.InGateListener;
import app.adapter.OutGateListener;

import java.util.ArrayList;
import java.util.List;

public class Account3Adapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    /**
     * Caller's list, changed in place by addItem and the unbind tap; positions stay stable because
     * hidden rows remain in it.
     */
    public List<SelfHashMap<String, Object>> items;
    public OnCarClickListener carClickListener;
    /**
     * When set, addItem copies every entry of this map into each new row instead of only flagging
     * it, so such a row is shown expanded only if the copied deleteFlag reads as 1.
     */
    public SelfHashMap<String, Object> template;
    /**
     * One option list shared by all rows; each bind rewrites its check marks, so they reflect
     * whichever row was bound last.
     */
    public ArrayList<SelectItem> payTypes = new ArrayList<>();

    public Account3Adapter(Context c, List<SelfHashMap<String, Object>> items) {
        this.context = c;
        this.items = items;

        payTypes.add(new SelectItem("现金支付", 1)); //1=现金支付，2=ETC支付
        payTypes.add(new SelectItem("ETC支付", 2));
    }

    public void addItem() {
        SelfHashMap<String, Object> item = new SelfHashMap<>();
        if (template != null) {
            item.putAll(template);
        } else {
            item.put("deleteFlag", 1); // 添加标记 1=增加，-1=删除
        }

        items.add(item);
        // The row is appended at the end, so only the last position is inserted.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_etc_item, parent, false);
        return new AccountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;

        SelfHashMap<String, Object> item = items.get(position);
        viewHolder.itemView.setOnClickListener(this);
        viewHolder.itemView.setTag(item);

        if (item.getInteger("deleteFlag") == 1) {
            // Holders are recycled, so both branches must set the height; otherwise a holder that
            // last showed a hidden row would stay at zero height.
            viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            viewHolder.tvUnbindPlan.setOnClickListener(this);
            viewHolder.tvUnbindPlan.setTag(item);

            // The row's payType goes into the picker first because the loop below reads it back;
            // for payType 2, 现金支付 is unchecked and ETC支付 is checked.
            viewHolder.tcvPayType.setAheadKey(item.getInteger("payType"));
            viewHolder.sivSelectImage.showImage(item.getAllString("etcInvoice"));
            for (SelectItem item1 : payTypes) {
                if (viewHolder.tcvPayType.getAheadKey() == ((int) item1.getTag())) {
                    item1.setCheck(true);
                } else {
                    item1.setCheck(false);
                }
            }
            // Listeners are created anew on each bind around this row's map, so a recycled holder
            // writes edits into the row it now shows rather than the one it showed before.
            viewHolder.tcvPayType.setOnItemClickListener(new Account3PayTypeListener(this, item));
            viewHolder.tcvPayType.setListBottomData(payTypes);
            viewHolder.rvEtcAmount.setTextChangedListener(new EtcAmountListener(this, item));
            viewHolder.rvEtcAmount.setValueCutCount(item.getAllString("etcAmount"));
            viewHolder.rvIn.setTextChangedListener(new InGateListener(this, item));
            viewHolder.rvOut.setTextChangedListener(new OutGateListener(this, item));
            viewHolder.rvIn.setValueNotCount(item.getAllString("inGate"));
            viewHolder.rvOut.setValueNotCount(item.getAllString("outGate"));

            viewHolder.sivSelectImage.setOnCallBackListener(new Account3ImageListener(this, viewHolder));

        } else {
            // A collapsed row still counts toward getItemCount, and onItemHidden fires on every
            // bind of it, so the listener may hear about the same row many times.
            viewHolder.itemView.getLayoutParams().height = 0;
            if (carClickListener != null) {
                carClickListener.onItemHidden();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // With no listener set, even the unbind tap is ignored and the row stays visible.
        if (carClickListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_unbind_plan) {
            SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) v.getTag();
            // The row is only flagged; notifyDataSetChanged rebinds every row so this one takes
            // the collapsed branch, and onItemDeleted is not called from this adapter.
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

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;
        @BindView(R.id.tcv_pay_type)
        public SelectionEditViewLocal tcvPayType;
        @BindView(R.id.rv_etc_amount)
        public TitleRowEditView rvEtcAmount;

        @BindView(R.id.rv_in)
        public TitleRowEditView rvIn;
        @BindView(R.id.rv_out)
        public TitleRowEditView rvOut;

        @BindView(R.id.siv_select_image)
        public SelectImageView sivSelectImage;

        public AccountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
