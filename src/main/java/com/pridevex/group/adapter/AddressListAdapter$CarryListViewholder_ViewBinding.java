/*
 * Connects the view fields of an address row holder to the views in its row layout by resource id,
 * and releases them on unbind. A missing view or a view of the wrong type raises an error naming
 * the field. A second unbind throws, because the holder reference is cleared during the first
 * call.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class AddressListAdapter$CarryListViewholder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views. It becomes null after unbind.
     */
    public AddressListAdapter.CarryListViewholder target;

    public AddressListAdapter$CarryListViewholder_ViewBinding(AddressListAdapter.CarryListViewholder target, View source) {
        this.target = target;

        // Each lookup searches only within source. The quoted text is used in the error when the
        // view is absent or has another type.
        target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", BoldTextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", BoldTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlMsgLayout = Utils.findRequiredViewAsType(source, R.id.rl_msg_layout, "field 'rlMsgLayout'", RelativeLayout.class);
        target.tvDeleteView = Utils.findRequiredViewAsType(source, R.id.tv_delete_view, "field 'tvDeleteView'", TextView.class);
        target.tvEditTrack = Utils.findRequiredViewAsType(source, R.id.tv_edit_track, "field 'tvEditTrack'", TextView.class);
        target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddressListAdapter.CarryListViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any repeated unbind fails at the check
        // above.
        this.target = null;

        // Five fields are reset. rlMsgLayout and rlAddressLayout keep their references.
        target.tvOwnerName = null;
        target.tvUserName = null;
        target.tvAddress = null;
        target.tvDeleteView = null;
        target.tvEditTrack = null;
    }
}
