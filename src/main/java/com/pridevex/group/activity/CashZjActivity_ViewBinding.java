/*
 * Connects CashZjActivity's fields and click handling to its inflated layout. The constructor
 * looks up each required view by id, casts it into the matching activity field, and gives the bank
 * row, the fill-all link and the cash button a debouncing listener that calls onViewClicked. Those
 * three views are kept in this object so that unbind can remove their listeners. unbind also
 * clears the target reference and several activity fields, and it may run only once.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class CashZjActivity_ViewBinding implements Unbinder {
    public CashZjActivity target;
    public View cashBankView;
    public View tvCashAllView;
    public View btnCashView;

    public CashZjActivity_ViewBinding(final CashZjActivity target, View view) {
        this.target = target;

        // findRequiredView fails with an error that includes this description text when the id is
        // absent from the layout.
        View viewA = Utils.findRequiredView(view, R.id.cash_bank, "field 'cashBank' and method 'onViewClicked'");
        target.cashBank = Utils.castView(viewA, R.id.cash_bank, "field 'cashBank'", TextView.class);
        cashBankView = viewA;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before an earlier
        // click has been handled, so a quick double tap reaches onViewClicked once.
        viewA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.etCashPrice = Utils.findRequiredViewAsType(view, R.id.et_cash_price, "field 'etCashPrice'", EditText.class);
        target.tvCashExchange = Utils.findRequiredViewAsType(view, R.id.tv_cash_exchange, "field 'tvCashExchange'", BoldTextView.class);

        View viewC = Utils.findRequiredView(view, R.id.tv_cash_all, "field 'tvCashAll' and method 'onViewClicked'");
        target.tvCashAll = Utils.castView(viewC, R.id.tv_cash_all, "field 'tvCashAll'", TextView.class);
        tvCashAllView = viewC;
        viewC.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewD = Utils.findRequiredView(view, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
        target.btnCash = Utils.castView(viewD, R.id.btn_cash, "field 'btnCash'", Button.class);
        btnCashView = viewD;
        viewD.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CashZjActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cashBank = null;
            target.etCashPrice = null;
            target.tvCashExchange = null;
            cashBankView.setOnClickListener(null);
            cashBankView = null;
            tvCashAllView.setOnClickListener(null);
            tvCashAllView = null;
            btnCashView.setOnClickListener(null);
            btnCashView = null;
        }
    }
}
