/*
 * Binds a GytSendCarActivity to its inflated layout. The constructor looks up each required view
 * by resource id under the given root, casts it to the declared widget type and stores it in the
 * activity's fields. It also attaches debounced click listeners to three views, and each listener
 * forwards to the activity's single onClick. Those three views are also held in this object's own
 * fields so unbind can detach their listeners. The constructor must run first, and unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class GytSendCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the marker that bindings are still
   * live.
   */
  public GytSendCarActivity target;

  /**
   * Held here as well as in the activity because unbind nulls the activity field before it removes
   * this view's listener.
   */
  public View tvLoadtimeTimeView;

  public View ivImageUserView;

  public View tvSureView;

  /**
   * Every lookup is required, so a layout without one of these ids stops binding with an
   * exception. The quoted description string only serves to name the field in that error message.
   * Fields assigned before the failure stay set.
   */
  public GytSendCarActivity_ViewBinding(final GytSendCarActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call; a view of a different widget class at this id fails the cast
    // instead of being stored.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", BoldTextView.class);
    target.tvBelongType = Utils.findRequiredViewAsType(source, R.id.tv_belong_type, "field 'tvBelongType'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", MarqueeText.class);
    target.circleBlue = Utils.findRequiredViewAsType(source, R.id.circle_blue, "field 'circleBlue'", ImageView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", BoldTextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.circleRed = Utils.findRequiredViewAsType(source, R.id.circle_red, "field 'circleRed'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", BoldTextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", MarqueeText.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MarqueeText.class);
    target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'", MarqueeText.class);
    target.tvWaitWeight = Utils.findRequiredViewAsType(source, R.id.tv_wait_weight, "field 'tvWaitWeight'", MarqueeText.class);
    target.rlSendStatusLayout = Utils.findRequiredViewAsType(source, R.id.rl_send_status_layout, "field 'rlSendStatusLayout'", RelativeLayout.class);
    target.rvBoxnumSendcar = Utils.findRequiredViewAsType(source, R.id.rv_boxnum_sendcar, "field 'rvBoxnumSendcar'", TitleRowEditView.class);
    target.rvWeightSendcar = Utils.findRequiredViewAsType(source, R.id.rv_weight_sendcar, "field 'rvWeightSendcar'", TitleRowEditView.class);
    target.rvOrderdescSendcar = Utils.findRequiredViewAsType(source, R.id.rv_orderdesc_sendcar, "field 'rvOrderdescSendcar'", TitleRowEditView.class);
    target.tvPickHint = Utils.findRequiredViewAsType(source, R.id.tv_pick_hint, "field 'tvPickHint'", TextView.class);
    target.rvMaoNum = Utils.findRequiredViewAsType(source, R.id.rv_mao_num, "field 'rvMaoNum'", TitleRowEditView.class);
    target.rvPiNum = Utils.findRequiredViewAsType(source, R.id.rv_pi_num, "field 'rvPiNum'", TitleRowEditView.class);
    target.trvLoadWeight = Utils.findRequiredViewAsType(source, R.id.trv_load_weight, "field 'trvLoadWeight'", TitleRowEditView.class);
    target.tbSendtimeFrom = Utils.findRequiredViewAsType(source, R.id.tb_sendtime_from, "field 'tbSendtimeFrom'", TextView.class);
    // Found and cast in two steps because the raw View is needed three times: for the field, for
    // this object's own reference and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_loadtime_time, "field 'tvLoadtimeTime' and method 'onClick'");
    target.tvLoadtimeTime = Utils.castView(view, R.id.tv_loadtime_time, "field 'tvLoadtimeTime'", TextView.class);
    tvLoadtimeTimeView = view;
    // Debouncing suppresses rapid repeat clicks, so a double tap does not start the same action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, so the one onClick has to tell the three sources apart by
        // the view it receives.
        target.onClick(clickedView);
      }
    });
    target.rlLoadtimeLayout = Utils.findRequiredViewAsType(source, R.id.rl_loadtime_layout, "field 'rlLoadtimeLayout'", RelativeLayout.class);
    target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    // Same find, cast, store and listen sequence as the load-time view, with the same forwarding
    // target.
    view = Utils.findRequiredView(source, R.id.iv_image_user, "field 'ivImageUser' and method 'onClick'");
    target.ivImageUser = Utils.castView(view, R.id.iv_image_user, "field 'ivImageUser'", ImageView.class);
    ivImageUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    // Third clickable view, wired in the same way; its listener is removed in unbind through
    // tvSureView.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity field name differs from the id (rv_goods_msg), so layout changes must keep this
    // id and not the field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_msg, "field 'mRecyclerView'", RecyclerView.class);
    target.tcvAcceptCar = Utils.findRequiredViewAsType(source, R.id.tcv_acceptcar_fastsend, "field 'tcvAcceptCar'", SelectionEditViewLocal.class);
    target.tcvAcceptDriver = Utils.findRequiredViewAsType(source, R.id.tcv_acceptdriver_fastsend, "field 'tcvAcceptDriver'", SelectionEditViewLocal.class);
  }

  /**
   * Cuts the binding's links to the activity and its views so they are not kept alive through this
   * object after the activity is done with them.
   */
  @Override
  public void unbind() {
    GytSendCarActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of dereferencing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding already
    // counts as released.
    this.target = null;

    // Only the fields listed below are reset; any activity field not named here keeps its view
    // reference after unbind.
    target.tvOrderNum = null;
    target.tvBelongType = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.tvDistance = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvPathName = null;
    target.tvGoodsName = null;
    target.tvAllWeight = null;
    target.tvWaitWeight = null;
    target.rvBoxnumSendcar = null;
    target.rvWeightSendcar = null;
    target.tbSendtimeFrom = null;
    target.tvLoadtimeTime = null;
    target.ivImageUser = null;
    target.llMateralLayout = null;
    target.mRecyclerView = null;
    target.tcvAcceptCar = null;
    target.tcvAcceptDriver = null;

    // Detaches each listener through this object's own reference; the activity field for the same
    // view was nulled just above, so it cannot be used here.
    tvLoadtimeTimeView.setOnClickListener(null);
    tvLoadtimeTimeView = null;
    ivImageUserView.setOnClickListener(null);
    ivImageUserView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
