/*
 * Binds ChargeAccountFragment3's view fields to views found by id in the inflated layout, and
 * routes taps on tv_sure and ll_add to the fragment's onClick. unbind later clears those
 * references and listeners so the fragment stops holding on to the view tree.
 */
package com.pridevex.group.fragment.chargeAccount.car;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.pridevex.group.R;
import com.pridevex.group.view.MyRelativeLayout;

public class ChargeAccountFragment3_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind uses null here to mean the bindings are
     * already cleared.
     */
    public ChargeAccountFragment3 target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the fragment's
     * fields are nulled.
     */
    public View tvSureView;
    public View llAddView;

    public ChargeAccountFragment3_ViewBinding(final ChargeAccountFragment3 target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws with the quoted
        // field name in the message.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on tv_sure does not
        // submit the bill twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shipper, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
        target.llAdd = Utils.castView(view1, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
        llAddView = view1;
        // ll_add shares the fragment's single onClick, which tells the two buttons apart by view
        // id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlSaleLayout = Utils.findRequiredViewAsType(source, R.id.rl_salesman_layout, "field 'rlSaleLayout'", MyRelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChargeAccountFragment3 target = this.target;
        // A second call throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNum = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvDriverName = null;
        target.tvSure = null;
        target.mRecyclerView = null;
        target.mTvAllPrice = null;
        target.llAdd = null;
        target.rlSaleLayout = null;

        // Listeners are removed so the detached views no longer reference the fragment through the
        // click closures.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        llAddView.setOnClickListener(null);
        llAddView = null;
    }
}
