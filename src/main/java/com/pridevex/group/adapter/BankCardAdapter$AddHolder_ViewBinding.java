/*
 * Looks up the add-row TextView by R.id.iv_add_bank and stores it in AddHolder.tvAdd at
 * construction. unbind drops the holder reference, and a second unbind throws
 * IllegalStateException.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class BankCardAdapter$AddHolder_ViewBinding implements Unbinder {

    public BankCardAdapter.AddHolder target;

    public BankCardAdapter$AddHolder_ViewBinding(BankCardAdapter.AddHolder target, View source) {
        this.target = target;

        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add_bank, "field 'tvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
