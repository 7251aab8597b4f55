/*
 * Binding for SendCarAdapter$SelectCarHolder. The constructor requires a TextView with id
 * tv_car_hint under source. If that view is missing or of another type, findRequiredViewAsType
 * throws with a message naming tvCarHint.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;

public class SendCarAdapter$SelectCarHolder_ViewBinding implements Unbinder {
  public SendCarAdapter$SelectCarHolder target;

  public SendCarAdapter$SelectCarHolder_ViewBinding(SendCarAdapter$SelectCarHolder target,
      View source) {
    this.target = target;
    TextView carHintView = Utils.findRequiredViewAsType(source, R.id.tv_car_hint, "field 'tvCarHint'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
