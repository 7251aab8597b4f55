/*
 * Sets the fragment's name, licence and button fields from views found under source and sends
 * button taps to the fragment's onClick; unbind undoes this once. Every lookup runs at once in the
 * constructor and throws if its id is missing, so source must be the inflated driver layout.
 */
package com.pridevex.group.fragment.driver;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditText;

/**
 * Binds the driver name, licence number and button of the driving-licence page; its click goes
 * to onClick.
 */
public class JiaShiAttestationFragment_ViewBinding implements Unbinder {
  public JiaShiAttestationFragment target;

  public View viewTvSure;

  public JiaShiAttestationFragment_ViewBinding(final JiaShiAttestationFragment target, View source) {
    this.target = target;

    View view;
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TitleRowEditText.class);
    target.tvDriverNum = Utils.findRequiredViewAsType(source, R.id.tv_driver_num, "field 'tvDriverNum'", TitleRowEditText.class);
    // One lookup serves both the field and the click listener, and the view is kept in viewTvSure
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    JiaShiAttestationFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverName = null;
    target.tvDriverNum = null;
    target.tvSure = null;

    // Removing the listener drops its hold on the fragment, so the view no longer keeps it.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
