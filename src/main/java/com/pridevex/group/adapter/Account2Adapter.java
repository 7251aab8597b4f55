/*
 * A RecyclerView adapter over rows stored as SelfHashMap records. Each row holds pay type,
 * station, LNG amount, LNG count, mileage, an invoice image and a board image. Row listeners write
 * edits back into that row's map. Rows are never removed from items: deleting sets deleteFlag to
 * -1, and binding then collapses the row to zero height and calls onAmountChanged. payTypes is a
 * single shared option list whose checked flags are rewritten on each bind.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityResultHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.SelectImageView;

import app.adapter.PayTypeListener;
import app.adapter.ShopSelectListener;
import app.adapter.LngAmountListener;
import app.adapter.LngNumberListener;
import app.adapter.MileageNumListener;
import app.adapter.ImageAddListener;
import app.adapter.ImageDelListener;
import ui.dialog.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class Account2Adapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Assigned directly from the constructor, so addItem and delete change the caller's list too.
     */
    public List<SelfHashMap<String, Object>> items;
    public Context context;
    public OnCarClickListener carClickListener;
    /**
     * One list shared by all rows; its checked flags describe whichever row was bound most
     * recently.
     */
    public ArrayList<SelectItem> payTypes = new ArrayList<>();
    public List<SelfHashMap<String, Object>> stationList;
    /**
     * When set, addItem copies its entries into each new row; when null, a new row holds only
     * deleteFlag 1.
     */
    public SelfHashMap<String, Object> templateMap;

    public Account2Adapter(Context context, List<SelfHashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        payTypes.add(new SelectItem("现金支付", 1));
        payTypes.add(new SelectItem("合作商户", 2));
    }

    public void addItem() {
        SelfHashMap<String, Object> map = new SelfHashMap<>();
        if (templateMap != null) {
            map.putAll(templateMap);
        } else {
            map.put("deleteFlag", 1);
        }
        items.add(map);
        // The new row's position is the last index, size - 1.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        // Equal to items.size(), because a size is never negative.
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_lng_item, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AccountViewHolder viewHolder = (AccountViewHolder) holder;
        SelfHashMap<String, Object> map = items.get(position);

        viewHolder.itemView.setOnClickListener(this);
        // The tag lets onClick reach this row's map without looking up its position.
        viewHolder.itemView.setTag(map);
        // Value 1 marks a live row; any other value, such as -1 after delete, collapses it.
        if (map.getInteger("deleteFlag") == 1) {
            viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.tvUnbindPlan.setOnClickListener(this);
            viewHolder.tvUnbindPlan.setTag(map);

            //支付方式
            viewHolder.tcvPayType.setAheadKey(map.getInteger("payType"));
            // payType 1 ("现金支付", cash) hides the station selector; any other value, such as 2
            // ("合作商户"), shows it.
            if (map.getInteger("payType") == 1) {
                viewHolder.tcvStation.setVisibility(View.GONE);
            } else {
                viewHolder.tcvStation.setVisibility(View.VISIBLE);
            }
            viewHolder.tcvStation.setAheadKey(map.getInteger("shopId"));
            viewHolder.selectImageView.showImage(map.getAllString("lngInvoice"));
            viewHolder.boardImageView.showImage(map.getAllString("mileageUrl"));
            //选中支付方式
            for (SelectItem item : payTypes) {
                // Checks the option whose int tag equals the row's payType; for example, a row
                // with payType 2 checks the second option and unchecks the first.
                if (viewHolder.tcvPayType.getAheadKey() == (int) (item.getTag())) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
            // The listener receives both the row map and the holder, so a choice can update the
            // data and the visible station selector.
            viewHolder.tcvPayType.setOnItemClickListener(new PayTypeListener(this, map, viewHolder));
            viewHolder.tcvPayType.setListBottomData(payTypes);
            //加油站
            viewHolder.tcvStation.setOnItemClickListener(new ShopSelectListener(this, map));
            // Fills the station selector from stationList on every bind, with null as the third
            // argument.
            ActivityResultHelper.setIdOptions(stationList, viewHolder.tcvStation, null);
            //LNG 气量
            viewHolder.rvLngAmount.setTextChangedListener(new LngAmountListener(this, map));
            viewHolder.rvLngAmount.setValueCutCount(map.getAllString("lngAmount"));
            //Lng次数
            viewHolder.rvLngNumber.setTextChangedListener(new LngNumberListener(this, map));
            viewHolder.rvLngNumber.setValueCutCount(map.getAllString("lngNumber"));
            viewHolder.rvMileageNum.setTextChangedListener(new MileageNumListener(this, map));
            viewHolder.rvMileageNum.setValueCutCount(map.getAllString("mileageNum"));
            //发票
            viewHolder.selectImageView.setOnCallBackListener(new ImageAddListener(this, viewHolder));
            //磁板
            viewHolder.boardImageView.setOnCallBackListener(new ImageDelListener(this, viewHolder));
        } else {
            // deleted rows are collapsed
            viewHolder.itemView.getLayoutParams().height = 0;
            // Fires every time a collapsed row is bound, which happens after each delete because
            // onClick refreshes the whole list.
            if (carClickListener != null) {
                carClickListener.onAmountChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every tap is ignored, including the delete tap.
        if (carClickListener == null) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.tv_unbind_plan) {
            SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) v.getTag();
            // The row is marked rather than removed, so positions and getItemCount stay unchanged;
            // the full refresh rebinds it collapsed.
            map.put("deleteFlag", -1);
            notifyDataSetChanged();
        }
    }

    /**
     * Describe: ListItem View
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_lng_amount)
        public TitleRowEditView rvLngAmount;
        @BindView(R.id.rv_lng_number)
        public TitleRowEditView rvLngNumber;
        @BindView(R.id.rv_mileage_num)
        public TitleRowEditView rvMileageNum;

        @BindView(R.id.tcv_pay_type)
        public SelectionEditViewLocal tcvPayType;
        @BindView(R.id.tcv_station)
        public SelectionEditViewLocal tcvStation;
        @BindView(R.id.tv_unbind_plan)
        public TextView tvUnbindPlan;

        @BindView(R.id.siv_select_image)
        public SelectImageView selectImageView;    //发票
        @BindView(R.id.siv_board_image)
        public SelectImageView boardImageView;     //磁板

        /**
         * ButterKnife.bind runs the generated binding, which fills the fields above or throws if a
         * view is missing.
         */
        public AccountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCarClickListener(OnCarClickListener carClickListener) {
        // Besides receiving callbacks, this listener also enables the delete tap in onClick.
        this.carClickListener = carClickListener;
    }

    public interface OnCarClickListener {
        void onBoardImageClick(int pos);

        void onInvoiceImageClick(int pos);

        /**
         * Called from onBindViewHolder while binding a row whose deleteFlag is not 1.
         */
        void onAmountChanged();
    }
}
