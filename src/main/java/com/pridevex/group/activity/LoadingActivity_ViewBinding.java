/*
 * Binds the loading form's views into a LoadingActivity and wires its click handling. The
 * constructor looks up each required view in the given root by id and stores it in the activity's
 * fields. It gives the four time fields and the confirm button a listener that forwards to the
 * activity's onClick. unbind undoes this once: it clears the target, nulls the time fields and
 * detaches the five listeners, and a second call throws.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class LoadingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  public LoadingActivity target;

  /**
   * Each clickable view is also kept here as a plain View, so unbind can remove its listener
   * without going through the activity's fields.
   */
  public View tvSentloadTimeView;
  public View tvIntimeTimeView;
  public View tvTaretimeTimeView;
  public View tvWeighttimeTimeView;
  public View tvSureView;

  /**
   * Every lookup is required: if an id is missing from source, or the view has the wrong type, the
   * call throws with the quoted field description in its message, so construction stops partway
   * through.
   */
  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    target.rvPlannumSendcar =
        Utils.findRequiredViewAsType(source, R.id.rv_plannum_sendcar, "field 'rvPlannumSendcar'", TitleRowEditView.class);
    target.rvOrdernumSendcar =
        Utils.findRequiredViewAsType(source, R.id.rv_ordernum_sendcar, "field 'rvOrdernumSendcar'", TitleRowEditView.class);
    target.rvRolenameSendcar =
        Utils.findRequiredViewAsType(source, R.id.rv_rolename_sendcar, "field 'rvRolenameSendcar'", TitleRowEditView.class);
    target.rvGoodsnameSendcar =
        Utils.findRequiredViewAsType(source, R.id.rv_goodsname_sendcar, "field 'rvGoodsnameSendcar'", TitleRowEditView.class);

    //运输信息
    target.rvWeightFastsend =
        Utils.findRequiredViewAsType(source, R.id.rv_weight_fastsend, "field 'rvWeightFastsend'", TitleRowEditView.class);
    target.rvBoxnumFastsend =
        Utils.findRequiredViewAsType(source, R.id.rv_boxnum_fastsend, "field 'rvBoxnumFastsend'", TitleRowEditView.class);
    target.rvCarcoodFastsend =
        Utils.findRequiredViewAsType(source, R.id.rv_carcood_fastsend, "field 'rvCarcoodFastsend'", TitleRowEditView.class);
    target.rvDriverFastsend =
        Utils.findRequiredViewAsType(source, R.id.rv_driver_fastsend, "field 'rvDriverFastsend'", TitleRowEditView.class);
    target.rvSendcarpriceFastsend =
        Utils.findRequiredViewAsType(source, R.id.rv_sendcarprice_fastsend, "field 'rvSendcarpriceFastsend'", TitleRowEditView.class);
    target.rvSendpriceFastsend =
        Utils.findRequiredViewAsType(source, R.id.rv_sendprice_fastsend, "field 'rvSendpriceFastsend'", TitleRowEditView.class);
    target.rvSendmileageFastsend =
        Utils.findRequiredViewAsType(source, R.id.rv_sendmileage_fastsend, "field 'rvSendmileageFastsend'", TitleRowEditView.class);
    target.rvEndmileageFastsend =
        Utils.findRequiredViewAsType(source, R.id.rv_endmileage_fastsend, "field 'rvEndmileageFastsend'", TitleRowEditView.class);
    target.rvLoadaddressFastsend = Utils.findRequiredViewAsType(source, R.id.rv_loadaddress_fastsend, "field 'rvLoadaddressFastsend'",
        TitleRowEditView.class);
    target.rvPriceFastsend = Utils.findRequiredViewAsType(source, R.id.rv_price_fastsend, "field 'rvPriceFastsend'", TitleRowEditView.class);

    //装货时间
    View view = Utils.findRequiredView(source, R.id.tv_sentload_time, "field 'tvSentloadTime' and method 'onClick'");
    // The view is fetched untyped first so the same instance can be cast to TextView for the
    // activity field and also kept as a plain View for the listener.
    target.tvSentloadTime = Utils.castView(view, R.id.tv_sentload_time, "field 'tvSentloadTime'", TextView.class);
    tvSentloadTimeView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five clickable views share target.onClick, so that method must tell them apart by
        // the view it receives; this uses the constructor parameter, not this.target.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.tv_intime_time, "field 'tvIntimeTime' and method 'onClick'");
    target.tvIntimeTime = Utils.castView(view1, R.id.tv_intime_time, "field 'tvIntimeTime'", TextView.class);
    tvIntimeTimeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_taretime_time, "field 'tvTaretimeTime' and method 'onClick'");
    target.tvTaretimeTime = Utils.castView(view2, R.id.tv_taretime_time, "field 'tvTaretimeTime'", TextView.class);
    tvTaretimeTimeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_weighttime_time, "field 'tvWeighttimeTime' and method 'onClick'");
    target.tvWeighttimeTime = Utils.castView(view3, R.id.tv_weighttime_time, "field 'tvWeighttimeTime'", TextView.class);
    tvWeighttimeTimeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The weight rows and the weigh-bill number are only looked up; they get no listener, so
    // unbind has nothing to detach for them.
    target.rvPiWeight = Utils.findRequiredViewAsType(source, R.id.rv_pi_weight, "field 'rvPiWeight'", TitleRowEditView.class);
    target.rvMaoWeight = Utils.findRequiredViewAsType(source, R.id.rv_mao_weight, "field 'rvMaoWeight'", TitleRowEditView.class);
    target.rvJingzWeight = Utils.findRequiredViewAsType(source, R.id.rv_jingz_weight, "field 'rvJingzWeight'", TitleRowEditView.class);
    target.rvPoundbillNum = Utils.findRequiredViewAsType(source, R.id.rv_poundbill_num, "field 'rvPoundbillNum'", TitleRowEditView.class);

    // The confirm button follows the same find, cast, keep and listen pattern as the time fields
    // above.
    View view4 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view4, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the activity can still be reached in
    // the steps below.
    LoadingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later unbind call fail the null check instead of repeating the
    // work.
    this.target = null;

    // Only these four activity fields are set to null here; the other rows bound in the
    // constructor keep their references.
    target.tvSentloadTime = null;
    target.tvIntimeTime = null;
    target.tvTaretimeTime = null;
    target.tvWeighttimeTime = null;

    // Removing each listener before dropping the reference means a click after unbind no longer
    // calls into the activity.
    tvSentloadTimeView.setOnClickListener(null);
    tvSentloadTimeView = null;
    tvIntimeTimeView.setOnClickListener(null);
    tvIntimeTimeView = null;
    tvTaretimeTimeView.setOnClickListener(null);
    tvTaretimeTimeView = null;
    tvWeighttimeTimeView.setOnClickListener(null);
    tvWeighttimeTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
