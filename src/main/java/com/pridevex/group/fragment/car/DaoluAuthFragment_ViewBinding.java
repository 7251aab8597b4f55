/*
 * Connects the fragment's fields to views in the inflated layout and routes taps on the confirm
 * button to the fragment's `onClick`. `unbind` reverses this exactly once: it clears the fields
 * and detaches the click listener.
 */
package com.pridevex.group.fragment.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditText;
import com.pridevex.group.view.PhotoAuthView;

public class DaoluAuthFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that `unbind` can clear the fragment's fields; null marks the bindings as already
     * cleared.
     */
    public DaoluAuthFragment target;
    public View tvSureView;

    public DaoluAuthFragment_ViewBinding(final DaoluAuthFragment target, View source) {
        this.target = target;
        target.pvTransportFront = Utils.findRequiredViewAsType(source, R.id.pv_transport_front, "field 'pvTransportFront'", PhotoAuthView.class);

        target.tvCarTransportNo = Utils.findRequiredViewAsType(source, R.id.tv_car_transport_no, "field 'tvCarTransportNo'", TitleRowEditText.class);
        target.tvCarTransportRun = Utils.findRequiredViewAsType(source, R.id.tv_car_transport_run, "field 'tvCarTransportRun'", TitleRowEditText.class);
        // The view is looked up once and used both for the field and for the listener.
        View tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Kept so `unbind` can detach the listener.
        this.tvSureView = tvSureView;
        // The debouncing listener drops repeat taps that arrive in quick succession.
        tvSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


    }

    @Override
    public void unbind() {
        DaoluAuthFragment target = this.target;
        if (target == null) {
            // A second call to `unbind` fails here instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pvTransportFront = null;
            target.tvCarTransportNo = null;
            target.tvCarTransportRun = null;

            this.tvSureView.setOnClickListener(null);
            this.tvSureView = null;
        }
    }
}
