/*
 * Butter Knife binding that looks up swichIp and mRecyclerView and sends clicks on tv_sure to the
 * activity's onClick through a DebouncingOnClickListener. unbind clears both fields, removes the
 * click listener and drops the stored button. Calling unbind twice throws, because target is
 * cleared on the first call.
 */
package com.pridevex.group.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class TextCarryActivity_ViewBinding implements Unbinder {
    public TextCarryActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    public View sureButton;

    public TextCarryActivity_ViewBinding(TextCarryActivity target, View source) {
        this.target = target;

        target.swichIp = Utils.findRequiredViewAsType(source, R.id.tcv_swich_ip, "field 'swichIp'", TitleRowEditView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_selectcar, "field 'mRecyclerView'", RecyclerView.class);

        // The description string names the method and appears in the exception thrown when tv_sure
        // is missing.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        sureButton = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive too quickly after one
        // already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TextCarryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swichIp = null;
        target.mRecyclerView = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the activity.
        sureButton.setOnClickListener(null);
        sureButton = null;
    }
}
