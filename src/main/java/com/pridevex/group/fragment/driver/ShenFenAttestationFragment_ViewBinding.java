/*
 * Wires the identity page by setting the fragment's name, ID and button fields from views under
 * source and sending button taps to onClick; unbind reverses it. Each lookup throws if its id is
 * missing, so source must be the inflated identity layout.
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
 * Binds the name, ID number and button of the identity page; its click goes to onClick.
 */
public class ShenFenAttestationFragment_ViewBinding implements Unbinder {
  public ShenFenAttestationFragment target;

  public View viewTvSure;

  public ShenFenAttestationFragment_ViewBinding(final ShenFenAttestationFragment target, View source) {
    this.target = target;

    View view;
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TitleRowEditText.class);
    target.tvIdCode = Utils.findRequiredViewAsType(source, R.id.tv_id_code, "field 'tvIdCode'", TitleRowEditText.class);
    // The button is looked up once as a plain View for both the field and the listener, and is
    // kept in viewTvSure for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShenFenAttestationFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRealname = null;
    target.tvIdCode = null;
    target.tvSure = null;

    // Removing the listener ends the view's reference to the fragment.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
