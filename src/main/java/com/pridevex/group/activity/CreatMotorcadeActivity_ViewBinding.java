/*
 * Wires CreatMotorcadeActivity's views for Butter Knife. The constructor looks up the name field,
 * the lead selection and the confirm button in the inflated source view, casting each to its field
 * type. It routes confirm clicks to onClick through a debouncing listener. unbind reverses this
 * and can run only once.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class CreatMotorcadeActivity_ViewBinding implements Unbinder {
    public CreatMotorcadeActivity target;

    public View sureView;

    public CreatMotorcadeActivity_ViewBinding(final CreatMotorcadeActivity target, View source) {
        this.target = target;

        View view;
        target.tcvMotorcadeName = Utils.findRequiredViewAsType(source, R.id.tcv_motorcade_name, "field 'tcvMotorcadeName'", TitleRowEditView.class);
        target.tcvCaptainType = Utils.findRequiredViewAsType(source, R.id.tcv_captain_type, "field 'tcvCaptainType'", SelectionView.class);
        // The confirm view is also kept in sureView so unbind can detach its listener after the
        // target's field is cleared.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreatMotorcadeActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tcvMotorcadeName = null;
        target.tcvCaptainType = null;
        target.tvSure = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
