/*
 * Shows a list of transport plans, each row built from one map of nested maps (route, order,
 * freight, unit, logistics) that the caller supplies. onCreateViewHolder inflates a single row
 * layout. onBindViewHolder fills the texts, distance and progress bar. It then decides which
 * action buttons to show from the adapter's mode, the row's carrierStatus and the user's working
 * ids. The adapter is itself the click listener: it stores the row map as each view's tag and
 * passes that map to the registered PlanItemClickListener, chosen by view id.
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
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

import app.location.DistanceUtil;

import java.util.List;

/**
 * A single instance serves as the OnClickListener for all rows and their buttons, so one onClick
 * routes every click.
 */
public class PlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

  /**
   * Mode values passed to the constructor. When a row's carrierStatus is 1, the mode picks which
   * action buttons that row shows.
   */
  public static final int PLAN_ITEM_ALL = 0;
  public static final int PLAN_ITEM_STA = 1;
  public static final int PLAN_ITEM_EDI = 2;
  public static final int PLAN_ITEM_SAL = 3;
  public static final int PLAN_ITEM_QCC = 4;
  public static final int PLAN_ITEM_ORD = 5;
  public static final int PLAN_ITEM_SEC = 6;

  /**
   * The list may be null, in which case getItemCount reports 0 rows. Each element holds nested
   * maps under keys such as "Route" and "TmsOrder".
   */
  public List<SelfHashMap<String,Object>> data;
  public LayoutInflater inflater;
  /**
   * Stays null until setOnRobClickListener is called. Rows bound while it is null get no click
   * handlers or tags.
   */
  public PlanItemClickListener listener;
  /**
   * One of the PLAN_ITEM_* constants. It is fixed at construction and read on every bind.
   */
  public int mode;

  public PlanListAdapter(Context context, List<SelfHashMap<String,Object>> data ,int mode) {
    this.data = data;
    this.mode = mode;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getItemCount() {
    return null == data ? 0 : data.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SelfHashMap<String,Object> map = data.get(position);
    if (holder instanceof PlanViewHolder){
      PlanViewHolder planViewHolder = (PlanViewHolder) holder;
      SelfHashMap<String, Object> loadArea = map.getMap("loadArea");
      SelfHashMap<String,Object> route = map.getMap("Route");
      SelfHashMap<String,Object> tmsOrder = map.getMap("TmsOrder");
      SelfHashMap<String, Object> unloadArea = map.getMap("unloadArea");
      SelfHashMap<String,Object> orderLogistics = map.getMap("OrderLogistics");
      SelfHashMap<String, Object> goods = map.getMap("Goods");
      SelfHashMap<String, Object> unit = map.getMap("Unit");
      SelfHashMap<String, Object> freight = map.getMap("Freight");
      SelfHashMap<String,Object> orderPay = map.getMap("OrderPay");
      // Each clickable view gets the row map as its tag, so onClick can recover the row without
      // knowing the position.
      if (listener!=null){
        planViewHolder.itemView.setTag(map);
        planViewHolder.itemView.setOnClickListener(this);
        planViewHolder.tvEditPlan.setTag(map);
        planViewHolder.tvEditPlan.setOnClickListener(this);
        planViewHolder.tvEditPlanState.setTag(map);
        planViewHolder.tvEditPlanState.setOnClickListener(this);
        planViewHolder.tvSalesManPlan.setTag(map);
        planViewHolder.tvSalesManPlan.setOnClickListener(this);
        planViewHolder.tvStatusPlan.setTag(map);
        planViewHolder.tvStatusPlan.setOnClickListener(this);
        planViewHolder.tvQrSendcarItem.setTag(map);
        planViewHolder.tvQrSendcarItem.setOnClickListener(this);
        planViewHolder.tvOrderSendcarItem.setTag(map);
        planViewHolder.tvOrderSendcarItem.setOnClickListener(this);
      }
      // Holders are recycled, so every button is reset to hidden before the rules below show some
      // of them. Without this, buttons from a previously bound row would stay visible.
      planViewHolder.tvEditPlan.setVisibility(View.GONE);
      planViewHolder.tvEditPlanState.setVisibility(View.GONE);
      planViewHolder.tvSalesManPlan.setVisibility(View.GONE);
      planViewHolder.tvQrSendcarItem.setVisibility(View.GONE);
      planViewHolder.tvOrderSendcarItem.setVisibility(View.GONE);
      // Buttons are only made visible while carrierStatus is 1. With any other status, all five
      // buttons stay hidden.
      if (orderLogistics.getInteger("carrierStatus")==1){
        switch (mode){
          case PLAN_ITEM_ALL:
            planViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
            planViewHolder.tvEditPlanState.setVisibility(View.VISIBLE);
            planViewHolder.tvSalesManPlan.setVisibility(View.VISIBLE);
            planViewHolder.tvQrSendcarItem.setVisibility(View.VISIBLE);
            planViewHolder.tvOrderSendcarItem.setVisibility(View.VISIBLE);
            break;
          case PLAN_ITEM_STA:
            planViewHolder.tvEditPlanState.setVisibility(View.VISIBLE);
            break;
          case PLAN_ITEM_EDI:
            planViewHolder.tvEditPlan.setVisibility(View.VISIBLE);
            break;
          case PLAN_ITEM_SAL:
            planViewHolder.tvSalesManPlan.setVisibility(View.VISIBLE);
            break;
          case PLAN_ITEM_QCC:
            planViewHolder.tvQrSendcarItem.setVisibility(View.VISIBLE);
            break;
          case PLAN_ITEM_ORD:
            planViewHolder.tvOrderSendcarItem.setVisibility(View.VISIBLE);
            break;
          case PLAN_ITEM_SEC:
            planViewHolder.tvQrSendcarItem.setVisibility(View.VISIBLE);
            planViewHolder.tvOrderSendcarItem.setVisibility(View.VISIBLE);
            break;
        }
      }

      // This runs after the switch and overrides it for tvEditPlanState. In PLAN_ITEM_STA mode the
      // button is shown whatever carrierStatus is. In every other mode it is hidden, including
      // PLAN_ITEM_ALL, where the switch had just made it visible.
      if (mode == PLAN_ITEM_STA){
        planViewHolder.tvEditPlanState.setVisibility(View.VISIBLE);
      }else {
        planViewHolder.tvEditPlanState.setVisibility(View.GONE);
      }
      // There is no default branch. A status other than 1, 2 or 3 leaves the label's text
      // unchanged.
      switch (orderLogistics.getInteger("carrierStatus")){
        case 1:
          planViewHolder.tvStatusPlan.setText("进行中");
          break;
        case 2:
          planViewHolder.tvStatusPlan.setText("暂停");
          break;
        case 3:
          planViewHolder.tvStatusPlan.setText("完成");
          break;

      }

      // An orderTansport of 2 selects the first label, and any other value selects the second.
      if (tmsOrder.getInteger("orderTansport")==2){
        planViewHolder.tvBelongType.setText("甩箱");
      }else {
        planViewHolder.tvBelongType.setText("普货");
      }
      // A payType of 1 selects the first label, and any other value selects the second.
      if (freight.getInteger("payType")==1){
        planViewHolder.tvPayMent.setText("自营");
      }else {
        planViewHolder.tvPayMent.setText("网货");
      }

      // goods unit 5 is shown without a unit name
      String unitName = "";
      // Otherwise the unit name from the "Unit" map is used as the suffix of both quantity labels
      // below.
      if (freight.getInteger("goodsUnit")!=5){
        unitName = unit.getAllString("unitName");
      }

      planViewHolder.tvPlanNumber.setText(new StringBuilder("计划号：").append(tmsOrder.getAllString("code")).toString());
      planViewHolder.ivTimePlan.setText(tmsOrder.getAllString("createTime"));
      planViewHolder.tvPathName.setText(new StringBuilder("线路名称：").append(route.getAllString("routeName")).toString());
      // A nonzero routeMiles is shown as stored, with " km" appended; for example, 120.5 becomes
      // "120.5 km".
      if (route.getDouble("routeMiles")!=0){
        planViewHolder.tvDistance.setText(route.getAllString("routeMiles")+" km");
      }else {
        // no route mileage: compute it from the loading and unloading coordinates
        if (route.getDouble("loadingLatitude")!=0 && route.getDouble("loadingLongitude")!=0 && route.getDouble("unloadLatitude")!=0 && route.getDouble("unloadLongitude")!=0 ){
          planViewHolder.tvDistance.setText(TextUtil.getDouble(DistanceUtil.calculateDistance(route.getDouble("loadingLatitude"),
                  route.getDouble("loadingLongitude"),route.getDouble("unloadLatitude"),route.getDouble("unloadLongitude")))+" km");
        }else {
          // If any of the four coordinates is exactly 0, no distance is computed and a placeholder
          // is shown.
          planViewHolder.tvDistance.setText("**");
        }
      }
      planViewHolder.tvStartCity.setText(route.getAllString("loadingAddress"));
      planViewHolder.tvEndCity.setText(route.getAllString("unloadAddress"));
      planViewHolder.tvGoodsName.setText(tmsOrder.getAllString("goodsName"));
      // The remaining amount is totalStock minus totalSendnums. For example, a stock of 100 with
      // 30 sent gives 70, shown as "待配70" followed by the unit name.
      double replenishNum = tmsOrder.getDouble("totalStock") - tmsOrder.getDouble("totalSendnums");
      planViewHolder.tvAllWeight.setText(new StringBuilder("待配").append(TextUtil.getDouble(replenishNum)).append(unitName).toString());
      planViewHolder.tvWaitWeight.setText(new StringBuilder("已发").append(tmsOrder.getDoubleDecimalString("totalSendnums")).append(unitName).toString());
      // The percentage sent, truncated to an int; for example, 30 of 100 gives 30. A negative
      // result is shown as 0. With a totalStock of 0, the division yields Infinity or NaN. The int
      // cast turns these into Integer.MAX_VALUE or 0, and ProgressBar limits values above its
      // maximum.
      int progress = (int) (tmsOrder.getDouble("totalSendnums") / tmsOrder.getDouble("totalStock") * 100);
      planViewHolder.pgbProgressHomeitem.setProgress(progress>=0?progress:0);
      // The permission checks run last, so they can hide a button that the mode and status rules
      // had shown, but never show one. Each button needs its own working id: 503 edit, 506 edit
      // state, 504 salesman, 516 QR send car, 511 order send car.
      if (!Constant.mPreManager.getHaveWorkingId(503)){
        planViewHolder.tvEditPlan.setVisibility(View.GONE);
      }
      if (!Constant.mPreManager.getHaveWorkingId(506)){
        planViewHolder.tvEditPlanState.setVisibility(View.GONE);
      }
      if (!Constant.mPreManager.getHaveWorkingId(504)){
        planViewHolder.tvSalesManPlan.setVisibility(View.GONE);
      }
      if (!Constant.mPreManager.getHaveWorkingId(516)){
        planViewHolder.tvQrSendcarItem.setVisibility(View.GONE);
      }
      if (!Constant.mPreManager.getHaveWorkingId(511)){
        planViewHolder.tvOrderSendcarItem.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself. The adapter has only one
    // view type, so viewType is ignored.
    View view = inflater.inflate(R.layout.adapter_plan_item, parent, false);
    return new PlanViewHolder(view);
  }

  @Override
  public void onClick(View v) {
    // A view tagged while a listener existed can still be clicked after the listener is cleared,
    // so null is checked here.
    if (listener== null){
      return;
    }
    // The tag is the row map set in onBindViewHolder. The branch is chosen by the clicked view's
    // id.
    SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) v.getTag();
    if (v.getId() == R.id.tv_edit_plan){
      listener.onEditClick(tag);
    }else if (v.getId() == R.id.tv_qr_sendcar_item){
      listener.onQrSendcarClick(tag);
    }else if (v.getId() == R.id.tv_order_sendcar_item){
      listener.onOrderSendcarClick(tag);
    }else if (v.getId() == R.id.tv_editstate_plan){
      listener.onEditStateClick(tag);
    }else if (v.getId() == R.id.rl_plan_item){
      listener.onItemClick(tag);
    }else if (v.getId() == R.id.tv_salesman_plan){
      listener.onSalesManClick(tag);
    }
  }

  /**
   * This is an inner class, so it holds a reference to the adapter. Its fields are filled by
   * ButterKnife.bind during construction and stay set for the holder's lifetime.
   */
  public class PlanViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_belong_type)
    public TextView tvBelongType;
    @BindView(R.id.tv_plan_number)
    public TextView tvPlanNumber;
    @BindView(R.id.tv_payment)
    public TextView tvPayMent;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.iv_time_plan)
    public TextView ivTimePlan;
    @BindView(R.id.tv_path_name)
    public MarqueeText tvPathName;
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

    public PlanViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Call this before rows are bound. Rows bound earlier keep no click handlers until they are
   * bound again.
   */
  public void setOnRobClickListener(PlanItemClickListener listener){
    this.listener = listener;
  }

  /**
   * Each callback receives the whole row map of the clicked item, taken from the view's tag.
   */
  public interface PlanItemClickListener {
    void onEditClick(SelfHashMap<String, Object> selfHashMap);
    void onQrSendcarClick(SelfHashMap<String,Object> selfHashMap);
    void onOrderSendcarClick(SelfHashMap<String, Object> tag);
    void onEditStateClick(SelfHashMap<String, Object> tag);
    void onItemClick(SelfHashMap<String, Object> tag);
    void onSalesManClick(SelfHashMap<String, Object> tag);
  }
}
