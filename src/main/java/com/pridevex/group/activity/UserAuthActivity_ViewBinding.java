/*
 * Binds UserAuthActivity's three step checkboxes, tab row and pager from the given root view into
 * the activity's public fields. unbind() drops the target first, so calling it a second time
 * throws IllegalStateException. It then nulls the checkbox and pager fields it clears.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.NoScrollViewPager;

public class UserAuthActivity_ViewBinding implements Unbinder {
  public UserAuthActivity target;

  public UserAuthActivity_ViewBinding(UserAuthActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so the layout must
    // define all five views.
    target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
    target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
    target.cbThree = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cbThree'", CheckBox.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    UserAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOne = null;
    target.cbTwo = null;
    target.cbThree = null;
    target.vpCarrydetail = null;
  }
}
