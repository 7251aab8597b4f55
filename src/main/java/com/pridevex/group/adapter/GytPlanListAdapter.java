/*
 * Turns a list of nested row maps into plan cards in a RecyclerView. Each row's Contract,
 * OrderPlan, OrderRoute and OrderGoods sub-maps fill the text, stock and progress views. The plan
 * status, the list mode and the user's working-id permissions together decide which action buttons
 * show. When a listener is set, binding tags each clickable view with its row map. Clicks then
 * come back through the adapter's single onClick, which turns the clicked view id into an action
 * code for OnPlanActionListener.
 */
package com.pridevex.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

import java.util.List;

public class GytPlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Backing rows, held by reference rather than copied, so the caller's list changes are what
     * the adapter shows. A null list displays as empty. Binding reads nested maps from each row
     * under fixed keys.
     */
    public List<SelfHashMap<String, Object>> items;

    public LayoutInflater inflater;

    //列表模式，决定显示哪些操作按钮
    public int mode;

    /**
     * When null, rows get neither tags nor click handlers, and onClick ignores any click.
     */
    public OnPlanActionListener listener;


    /**
     * mode selects the action-button set in onBindViewHolder. The inflater is built once from
     * context and reused by onCreateViewHolder for every row.
     */
    public GytPlanListAdapter(Context context, List<SelfHashMap<String, Object>> item_list, int mode) {
        this.items = item_list;
        this.inflater = LayoutInflater.from(context);
        this.mode = mode;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the type check. Every holder here is a PlanViewHolder because
        // onCreateViewHolder makes only those.
        SelfHashMap<String, Object> data = items.get(position);
        if (holder instanceof PlanViewHolder) {
            PlanViewHolder itemHolder = (PlanViewHolder) holder;
            SelfHashMap<String, Object> contractMap = data.getMap("Contract");
            SelfHashMap<String, Object> orderPlanMap = data.getMap("OrderPlan");
            data.getMap("LoadArea");
            data.getMap("UnloadArea");
            SelfHashMap<String, Object> orderRouteMap = data.getMap("OrderRoute");
            SelfHashMap<String, Object> orderGoodsMap = data.getMap("OrderGoods");
            data.getMap("Logistics");
            data.getMap("SysGroup");

            // The payment label is hidden on every bind.
            itemHolder.tvPayMent.setVisibility(View.GONE);

            // Each tagged view carries the whole row map, so onClick can pass the row on without
            // knowing its position.
            if (listener != null) {
                itemHolder.itemView.setTag(data);
                itemHolder.itemView.setOnClickListener(this);
                itemHolder.tvEditPlan.setTag(data);
                itemHolder.tvEditPlan.setOnClickListener(this);
                itemHolder.tvEditPlanState.setTag(data);
                itemHolder.tvEditPlanState.setOnClickListener(this);
                itemHolder.tvSalesManPlan.setTag(data);
                itemHolder.tvSalesManPlan.setOnClickListener(this);
                itemHolder.tvStatusPlan.setTag(data);
                itemHolder.tvStatusPlan.setOnClickListener(this);
                itemHolder.tvQrSendcarItem.setTag(data);
                itemHolder.tvQrSendcarItem.setOnClickListener(this);
                itemHolder.tvOrderSendcarItem.setTag(data);
                itemHolder.tvOrderSendcarItem.setOnClickListener(this);
            }

            // The unit is appended only to the 待配 quantity, not to the 已发 figure.
            String goodsUnit = orderGoodsMap.getAllString("goodsUnit");

            itemHolder.tvPlanNumber.setText(new StringBuilder("计划号:").append(orderPlanMap.getAllString("orderCode")).toString());
            itemHolder.tvPlanNumber.setTextIsSelectable(true);
            // Transport id 1 labels the plan 普货; any other value gives 甩箱.
            if (orderPlanMap.getInteger("orderTansportId") == 1) {
                itemHolder.tvBelongType.setText("普货");
            } else {
                itemHolder.tvBelongType.setText("甩箱");
            }
            itemHolder.tvPathName.setText(new StringBuilder("线路 | ").append(orderRouteMap.getAllString("routeName")).toString());
            itemHolder.tvDistance.setText(orderRouteMap.getAllString("routeMiles") + "Km");
            itemHolder.tvGoodsName.setText(new StringBuilder("货物名称：").append(orderGoodsMap.getAllString("goodsName")).toString());
            itemHolder.tvStartCity.setText(contractMap.getAllString("saleName"));
            itemHolder.tvEndCity.setText(contractMap.getAllString("purchaseName"));
            //共享计划，无库存显示
            if (orderPlanMap.getDouble("totalStock") == -1d) {
                // A totalStock of exactly -1 marks the shared-plan case. The bar is reset to 0 and
                // hidden because there is no total to measure against.
                itemHolder.tvAllWeight.setText(new StringBuilder("共享计划：待配").append(orderPlanMap.getDouble("availableNum")).append(goodsUnit).toString());
                itemHolder.tvWaitWeight.setText(new StringBuilder("已发").append(orderPlanMap.getDouble("totalSendnums")).toString());
                //计划进度
                itemHolder.pgbProgressHomeitem.setProgress(0);
                itemHolder.pgbProgressHomeitem.setVisibility(View.GONE);
            } else {
                //总量
                double totalAll = orderPlanMap.getDouble("totalStock") + orderPlanMap.getDouble("totalLoading");
                itemHolder.tvAllWeight.setText(new StringBuilder("待配").append(orderPlanMap.getDouble("availableNum")).append(goodsUnit).toString());
                itemHolder.tvWaitWeight.setText(new StringBuilder("已发").append(orderPlanMap.getDouble("totalSendnums")).toString());
                //计划进度
                int progress = (int) (orderPlanMap.getDouble("totalSendnums") / totalAll * 100);
                // Progress is sends over totalStock plus totalLoading, as a percentage truncated
                // toward zero. For example, totalStock 60, totalLoading 20 and totalSendnums 20
                // give 20/80*100 = 25. Negative results are raised to 0. When the total is 0, 0/0
                // is NaN and casts to 0, while a positive send count gives Infinity, which casts
                // to Integer.MAX_VALUE.
                itemHolder.pgbProgressHomeitem.setProgress(progress < 0 ? 0 : progress);
                itemHolder.pgbProgressHomeitem.setVisibility(View.VISIBLE);
            }
            // Despite its prefix, this field is a text view and shows the plan's creation time.
            itemHolder.ivTimePlan.setText(new StringBuilder("发布：").append(orderPlanMap.getAllString("createTime")).toString());
            //先隐藏所有操作按钮
            itemHolder.tvEditPlan.setVisibility(View.GONE);
            itemHolder.tvEditPlanState.setVisibility(View.GONE);
            itemHolder.tvSalesManPlan.setVisibility(View.GONE);
            itemHolder.tvQrSendcarItem.setVisibility(View.GONE);
            itemHolder.tvOrderSendcarItem.setVisibility(View.GONE);

            // The buttons were all hidden just above because recycled holders keep the visibility
            // of their previous row. Only status 2 then reveals buttons by mode, and modes not
            // listed, such as 3, show none.
            if (orderPlanMap.getInteger("orderStatus") == 2) {
                switch (mode) {
                    case 0:
                        itemHolder.tvEditPlan.setVisibility(View.VISIBLE);
                        itemHolder.tvQrSendcarItem.setVisibility(View.VISIBLE);
                        itemHolder.tvOrderSendcarItem.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        itemHolder.tvEditPlanState.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        itemHolder.tvEditPlan.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        itemHolder.tvQrSendcarItem.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        itemHolder.tvOrderSendcarItem.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        itemHolder.tvQrSendcarItem.setVisibility(View.VISIBLE);
                        itemHolder.tvOrderSendcarItem.setVisibility(View.VISIBLE);
                        break;
                }
            }
            //状态文字
            switch (orderPlanMap.getInteger("orderStatus")) {
                // Statuses other than 2, 3 and 5 set no text. The label then keeps whatever the
                // recycled view last showed, or the layout's default.
                case 2:
                    itemHolder.tvStatusPlan.setText("已发运");
                    break;
                case 3:
                    itemHolder.tvStatusPlan.setText("发运暂停");
                    break;
                case 5:
                    itemHolder.tvStatusPlan.setText("已完成");
                    break;
            }

            // This overrides the status-2 mode switch for tvEditPlanState: mode 1 shows it for
            // every status, and every other mode hides it.
            if (mode == 1) {
                itemHolder.tvEditPlanState.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tvEditPlanState.setVisibility(View.GONE);
            }
            // Permission checks run last, so they can only hide. Each button stays visible only if
            // its working id is granted, whatever status and mode chose above.
            if (!Constant.mPreManager.getHaveWorkingId(503)) {
                itemHolder.tvEditPlan.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(506)) {
                itemHolder.tvEditPlanState.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(504)) {
                itemHolder.tvSalesManPlan.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(516)) {
                itemHolder.tvQrSendcarItem.setVisibility(View.GONE);
            }
            if (!Constant.mPreManager.getHaveWorkingId(511)) {
                itemHolder.tvOrderSendcarItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener, clicks do nothing. The casts below assume the tag is the row map set
        // in onBindViewHolder.
        if (listener == null) return;
        // View ids map to action codes that are not in layout order: the state button sends 5,
        // while the QR and order buttons send 3 and 4. The row itself and the status label have
        // tags and handlers but match no case, so their clicks are dropped.
        switch (view.getId()) {
            case R.id.tv_edit_plan:
                listener.onPlanAction((SelfHashMap<String, Object>) view.getTag(), 1);
                break;
            case R.id.tv_salesman_plan:
                listener.onPlanAction((SelfHashMap<String, Object>) view.getTag(), 2);
                break;
            case R.id.tv_editstate_plan:
                listener.onPlanAction((SelfHashMap<String, Object>) view.getTag(), 5);
                break;
            case R.id.tv_qr_sendcar_item:
                listener.onPlanAction((SelfHashMap<String, Object>) view.getTag(), 3);
                break;
            case R.id.tv_order_sendcar_item:
                listener.onPlanAction((SelfHashMap<String, Object>) view.getTag(), 4);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the layout's params resolve against it.
        View contentView = inflater.inflate(R.layout.adapter_plan_item, parent, false);
        return new PlanViewHolder(contentView);
    }

    /**
     * Non-static inner holder. ButterKnife.bind finds
     * GytPlanListAdapter$PlanViewHolder_ViewBinding by this class's binary name, so renaming or
     * moving the holder needs the binding renamed too.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_belong_type)
        public TextView tvBelongType;
        @BindView(R.id.tv_payment)
        public TextView tvPayMent;
        @BindView(R.id.tv_plan_number)
        public TextView tvPlanNumber;
        @BindView(R.id.iv_time_plan)
        public TextView ivTimePlan;
        @BindView(R.id.tv_path_name)
        public MarqueeText tvPathName;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.iv_address_icon)
        public ImageView ivAddressIcon;
        @BindView(R.id.tv_start_city)
        public TextView tvStartCity;
        @BindView(R.id.tv_end_city)
        public TextView tvEndCity;
        @BindView(R.id.tv_status_plan)
        public BoldTextView tvStatusPlan;
        @BindView(R.id.rl_address_layout)
        public RelativeLayout rlAddressLayout;
        @BindView(R.id.tv_goods_name)
        public MarqueeText tvGoodsName;
        @BindView(R.id.tv_all_weight)
        public MarqueeText tvAllWeight;
        @BindView(R.id.tv_wait_weight)
        public MarqueeText tvWaitWeight;
        @BindView(R.id.pgb_progress_homeitem)
        public ProgressBar pgbProgressHomeitem;
        @BindView(R.id.rl_send_status_layout)
        public RelativeLayout rlSendStatusLayout;
        @BindView(R.id.tv_edit_plan)
        public TextView tvEditPlan;
        @BindView(R.id.tv_editstate_plan)
        public TextView tvEditPlanState;
        @BindView(R.id.tv_salesman_plan)
        public TextView tvSalesManPlan;
        @BindView(R.id.tv_qr_sendcar_item)
        public TextView tvQrSendcarItem;
        @BindView(R.id.tv_order_sendcar_item)
        public TextView tvOrderSendcarItem;
        @BindView(R.id.ll_button_layout2)
        public LinearLayout llButtonLayout2;

        public PlanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPlanActionListener {
        void onPlanAction(SelfHashMap<String, Object> data, int mode); //1 编辑计划，2 业务员，3 二维码派车，4 下单派车，5 修改状态
    }

    /**
     * Only stores the listener. Rows already on screen get their tags and handlers on their next
     * bind, so set it before data is shown or rebind afterwards.
     */
    public void setOnRobClickListener(OnPlanActionListener listener) {
        this.listener = listener;
    }
}
