/*
 * Fills the nine view fields of a BankCardAdapter.ViewHolder from its inflated row at
 * construction. On unbind it clears the holder reference and the view fields it lists, so the
 * holder no longer points at those views.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {

    public BankCardAdapter.ViewHolder target;

    public BankCardAdapter$ViewHolder_ViewBinding(BankCardAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup casts the found view to the class given, so ivStatusIcon is bound as a
        // TextView. When the id is absent from the row, the lookup fails with the quoted field
        // name in its message.
        target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.iv_bank_img, "field 'ivBankImg'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", TextView.class);
        target.csvBank = Utils.findRequiredViewAsType(source, R.id.csv_bank, "field 'csvBank'", RelativeLayout.class);
        target.slideItemView = Utils.findRequiredViewAsType(source, R.id.slide_itemView, "field 'slideItemView'", RelativeLayout.class);
        target.tvOpenAccount = Utils.findRequiredViewAsType(source, R.id.tv_open_account, "field 'tvOpenAccount'", TextView.class);
        target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", LinearLayout.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled first, so a repeated unbind hits the
        // null check and throws instead of clearing twice.
        BankCardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBankImg = null;
        target.tvBankName = null;
        target.tvBankNum = null;
        target.ivStatusIcon = null;
        target.csvBank = null;
        target.slideItemView = null;
        target.tvOpenAccount = null;
        target.slide = null;
    }
}
