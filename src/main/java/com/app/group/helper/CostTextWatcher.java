/*
 * After each edit, parses the cost field's text, stores the number in the view's kept map and then
 * passes it to the view's listener.
 */
package com.app.group.helper;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridevex.group.view.ExpenseAccountView2;

/**
 * Keeps the typed amount of an ExpenseAccountView2 in its keepBean ("CostAmount") and reports it
 * to the view's text listener; empty or unparsable text counts as 0.
 */
public class CostTextWatcher implements TextWatcher {
    public final ExpenseAccountView2 view;

    public CostTextWatcher(ExpenseAccountView2 view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        double amount;
        try {
            // "8" gives 8.0. "" or "abc" throw NumberFormatException and give 0.
            amount = Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Stored first so the listener reads the updated map. A null map only skips the storing.
        if (view.keepBean != null) {
            view.keepBean.put("CostAmount", amount);
        }
        if (view.textChangedListener != null) {
            view.textChangedListener.onTextChanged(view, s, amount);
        }
    }
}
