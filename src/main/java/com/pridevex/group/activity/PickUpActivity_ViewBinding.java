/*
 * Wires PickUpActivity to its layout. The constructor finds each view by id and stores it in the
 * activity's matching field. It routes taps on the confirm button and the scan button to the
 * activity's single onClick through debounced listeners. The fields come in two parallel groups,
 * the second with names ending in 2, each with its own number rows, time rows, contract hint, file
 * layout and image list. unbind clears the fields it lists, detaches both listeners and throws if
 * called again.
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
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.common.view.tableview.TitleTimeView;

public class PickUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null on unbind so that a second call can be detected.
   */
  public PickUpActivity target;

  /**
   * The confirm button, kept so unbind can remove its listener.
   */
  public View sureView;

  /**
   * The scan button view. The activity has no field for it, so this reference is the only one
   * unbind can use to detach its listener.
   */
  public View view2;

  public PickUpActivity_ViewBinding(final PickUpActivity target, View source) {
    this.target = target;

    // Every lookup here throws if the layout lacks the id or the view has another type, so both
    // groups of views must be present in the layout at once.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.llCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'llCarcoodLayout'", LinearLayout.class);
    target.circleBlue = Utils.findRequiredViewAsType(source, R.id.circle_blue, "field 'circleBlue'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", BoldTextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.circleRed = Utils.findRequiredViewAsType(source, R.id.circle_red, "field 'circleRed'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", BoldTextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    // The material and driver names use MarqueeText, and the city and price labels use
    // BoldTextView.
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", MarqueeText.class);
    target.tvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
    target.tvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
    target.tvPriceHint2 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint2, "field 'tvPriceHint2'", BoldTextView.class);
    // The field rlBoxNumber is bound from id rl_box_layout, so renaming either side must keep this
    // pairing.
    target.rlBoxNumber = Utils.findRequiredViewAsType(source, R.id.rl_box_layout, "field 'rlBoxNumber'", RelativeLayout.class);
    target.trvBoxNumber = Utils.findRequiredViewAsType(source, R.id.trv_box_num, "field 'trvBoxNumber'", TitleRowEditView.class);
    target.trvPickNum = Utils.findRequiredViewAsType(source, R.id.trv_pick_num, "field 'trvPickNum'", TitleRowEditView.class);
    target.trvMaoNum = Utils.findRequiredViewAsType(source, R.id.trv_mao_num, "field 'trvMaoNum'", TitleRowEditView.class);
    target.trvPiNum = Utils.findRequiredViewAsType(source, R.id.trv_pi_num, "field 'trvPiNum'", TitleRowEditView.class);
    // The time rows are TitleTimeView, unlike the number rows above, which are TitleRowEditView.
    target.tvLoadData = Utils.findRequiredViewAsType(source, R.id.tv_load_data, "field 'tvLoadData'", TitleTimeView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TitleTimeView.class);
    target.tvPiTime = Utils.findRequiredViewAsType(source, R.id.tv_pi_time, "field 'tvPiTime'", TitleTimeView.class);
    target.tvZhongTime = Utils.findRequiredViewAsType(source, R.id.tv_zhong_time, "field 'tvZhongTime'", TitleTimeView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TitleTimeView.class);
    target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    // Second group: the same widget types as the first, plus the extra rows trvDiffNum2 and
    // trvKuizhangNum2.
    target.trvPickNum2 = Utils.findRequiredViewAsType(source, R.id.trv_pick_num2, "field 'trvPickNum2'", TitleRowEditView.class);
    target.trvMaoNum2 = Utils.findRequiredViewAsType(source, R.id.trv_mao_num2, "field 'trvMaoNum2'", TitleRowEditView.class);
    target.trvPiNum2 = Utils.findRequiredViewAsType(source, R.id.trv_pi_num2, "field 'trvPiNum2'", TitleRowEditView.class);
    target.trvDiffNum2 = Utils.findRequiredViewAsType(source, R.id.trv_diff_num2, "field 'trvDiffNum2'", TitleRowEditView.class);
    target.trvKuizhangNum2 = Utils.findRequiredViewAsType(source, R.id.trv_kuizhang_num2, "field 'trvKuizhangNum2'", TitleRowEditView.class);
    target.tvLoadData2 = Utils.findRequiredViewAsType(source, R.id.tv_load_data2, "field 'tvLoadData2'", TitleTimeView.class);
    target.tvInTime2 = Utils.findRequiredViewAsType(source, R.id.tv_in_time2, "field 'tvInTime2'", TitleTimeView.class);
    target.tvPiTime2 = Utils.findRequiredViewAsType(source, R.id.tv_pi_time2, "field 'tvPiTime2'", TitleTimeView.class);
    target.tvZhongTime2 = Utils.findRequiredViewAsType(source, R.id.tv_zhong_time2, "field 'tvZhongTime2'", TitleTimeView.class);
    target.tvOutTime2 = Utils.findRequiredViewAsType(source, R.id.tv_out_time2, "field 'tvOutTime2'", TitleTimeView.class);
    target.rvPuckNumber2 = Utils.findRequiredViewAsType(source, R.id.rv_puck_number2, "field 'rvPuckNumber2'", TitleRowEditView.class);
    target.tvContractHint2 = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint2, "field 'tvContractHint2'", BoldTextView.class);
    target.rlFileLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_file_layout2, "field 'rlFileLayout2'", RelativeLayout.class);
    // One local is reused for the two click targets; each is also saved in a field before its
    // listener is set.
    View view;
    // The confirm view is found once and used both for tvSure and for its listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // The debouncing listener ignores a repeat click that comes before it re-enables itself on the
    // main thread, so a quick double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The image lists are bound after the confirm listener is set; the order does not matter,
    // since nothing in this constructor reads these fields.
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
    target.rlvImage2 = Utils.findRequiredViewAsType(source, R.id.rlv_image2, "field 'rlvImage2'", RecyclerView.class);
    // These two are taken as plain View with no type check, so any view type at these ids is
    // accepted.
    target.inloadLayout = Utils.findRequiredView(source, R.id.in_load_layout, "field 'inloadLayout'");
    target.inUnLoadLayout = Utils.findRequiredView(source, R.id.in_unload_layout, "field 'inUnLoadLayout'");
    // The scan button and the confirm button share one onClick, which must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_scan_qr, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PickUpActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fail on any later call.
    this.target = null;

    target.tvOrderNum = null;
    target.tvPlanNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvPathName = null;
    target.tvMaterialName = null;
    target.tvDriverName = null;
    target.tvPricePlan = null;
    target.tvPriceHint2 = null;
    target.rlBoxNumber = null;
    target.trvBoxNumber = null;
    target.trvPickNum = null;
    target.trvMaoNum = null;
    target.trvPiNum = null;
    target.tvLoadData = null;
    target.tvInTime = null;
    target.tvPiTime = null;
    target.tvZhongTime = null;
    target.tvOutTime = null;
    target.rvPuckNumber = null;
    target.trvPickNum2 = null;
    target.trvMaoNum2 = null;
    target.trvPiNum2 = null;
    target.tvLoadData2 = null;
    target.tvInTime2 = null;
    target.tvPiTime2 = null;
    target.tvZhongTime2 = null;
    target.tvOutTime2 = null;
    target.rvPuckNumber2 = null;
    target.tvContractHint2 = null;
    target.tvSure = null;
    target.rlvImage = null;
    target.rlvImage2 = null;
    target.inloadLayout = null;
    target.inUnLoadLayout = null;

    // Both stored button views have their listeners removed, which breaks the link from each
    // button back to the activity through its anonymous listener.
    sureView.setOnClickListener(null);
    sureView = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
