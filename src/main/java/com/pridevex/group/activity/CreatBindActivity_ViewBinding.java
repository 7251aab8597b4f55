/*
 * Connects CreatBindActivity to its layout: the constructor finds the four picker views and the
 * confirm button by id and type and stores them in the activity's fields. Confirm clicks go
 * through a debouncing listener to onClick. unbind clears those fields and the listener, and
 * throws if it runs a second time.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.SelectionView;

public class CreatBindActivity_ViewBinding implements Unbinder {
  public CreatBindActivity target;

  public View viewSure;

  /**
   * Throws as soon as any of these ids is missing from the inflated layout or has the wrong view
   * type.
   */
  public CreatBindActivity_ViewBinding(final CreatBindActivity target, View source) {
    this.target = target;

    View view;
    target.tcvSelectCar = Utils.findRequiredViewAsType(source, R.id.tcv_select_car, "field 'tcvSelectCar'", SelectionEditViewLocal.class);
    target.tcvSelectPeople = Utils.findRequiredViewAsType(source, R.id.tcv_select_People, "field 'tcvSelectPeople'", SelectionEditViewLocal.class);
    target.tcvBindingType = Utils.findRequiredViewAsType(source, R.id.tcv_binding_type, "field 'tcvBindingType'", SelectionView.class);
    target.tcvCaptainType = Utils.findRequiredViewAsType(source, R.id.tcv_captain_type, "field 'tcvCaptainType'", SelectionView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    // Debouncing drops a click that follows the previous one too closely, so a double tap sends
    // only one upsert.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcvSelectCar = null;
    target.tcvSelectPeople = null;
    target.tcvBindingType = null;
    target.tcvCaptainType = null;
    target.tvSure = null;

    // Removing the listener keeps a late click from calling onClick after the picker fields were
    // set to null.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
