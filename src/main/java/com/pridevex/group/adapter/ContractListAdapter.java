/*
 * Shows a list of contract beans as RecyclerView rows. Each row shows the contract code, supplier,
 * buyer, material name and quantity, creation time and verification status. Clicks on the button
 * with id tv_rob_bill are forwarded to a ContractRobClickListener with the map stored in that
 * button's tag.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.newbean.ContractListBean;

import java.util.List;

public class ContractListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    public LayoutInflater inflater;
    /**
     * Held by reference from the caller; getItemCount reports 0 while it is null.
     */
    public List<ContractListBean> items=null;
    public ContractRobClickListener clickListener;

    public ContractListAdapter(Context context, List<ContractListBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return  items == null ? 0 : items.size() ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_contract_item, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        // Each bind reads the bean's contract, material and verify-status parts, so a bean lacking
        // one of them can't be shown.
        final ContractListBean item = items.get(position);
        if (holders instanceof PlanViewHolder) {
            PlanViewHolder holder = (PlanViewHolder) holders;
            holder.tvPlanNumber.setText("合同编号：" + item.getContract().getContractCode());
            holder.tvStartProvince.setText("供方名称：" + item.getContract().getPurchaseName());
            holder.tvEndProvince.setText("需方名称：" + item.getContract().getSaleName());
            // Shown as name and quantity joined by " | ", for example "Steel | 20".
            holder.tvGoodsName.setText(item.getContractMaterial().getMaterialName()+ " | "+item.getContractMaterial().getMaterialNums());
            holder.tvTimeContract.setText(item.getContract().getCreateTime());
            holder.ivStatueContract.setText(item.getVerifystatus().getVerifystatusName());

        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener, clicks are ignored.
        if (clickListener == null) return;
        if (view.getId() == R.id.tv_rob_bill) {
            // The button's tag must be a SelfHashMap, or this cast throws.
            clickListener.onRobClick((SelfHashMap<String, Object>) view.getTag());
        }
    }


    public void setOnRobClickListener(ContractRobClickListener listener) {
        clickListener = listener;
    }

    /**
     * The callback receives the map that was tagged on the clicked button.
     */
    public interface ContractRobClickListener {
        void onRobClick(SelfHashMap<String,Object> map);
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.iv_statue_contract)
        public TextView ivStatueContract;
        @BindView(R.id.rl_bgtop_layout)
        public RelativeLayout rlBgtopLayout;
        @BindView(R.id.tv_start_province)
        public TextView tvStartProvince;
        @BindView(R.id.tv_end_province)
        public TextView tvEndProvince;
        @BindView(R.id.tv_goods_name)
        public MarqueeText tvGoodsName;
        @BindView(R.id.tv_time_contract)
        public MarqueeText tvTimeContract;
        @BindView(R.id.tv_rob_bill)
        public TextView tvRobBill;

        /**
         * ButterKnife.bind assigns the annotated fields through
         * ContractListAdapter$PlanViewHolder_ViewBinding.
         */
        public PlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
