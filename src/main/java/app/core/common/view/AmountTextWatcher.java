/*
 * After each edit, parses the amount field's text, stores the number in the view's kept map and
 * then notifies the view's callback with it.
 */
package app.core.common.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridevex.group.view.ExpenseAccountView;

/**
 * Keeps the typed amount of an ExpenseAccountView in its keepBean ("CostAmount") and reports it
 * to the view's TextChangedCallback; empty or unparsable text counts as 0.
 */
public class AmountTextWatcher implements TextWatcher {
    public final ExpenseAccountView view;

    public AmountTextWatcher(ExpenseAccountView view) {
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
            // "12.5" gives 12.5. "", "." or "-" throw NumberFormatException and give 0, so a
            // cleared field stores 0.
            amount = Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // The map is written before the callback, so the callback already sees the new amount. A
        // null map only skips the storing.
        if (view.keepBean != null) {
            view.keepBean.put("CostAmount", amount);
        }
        if (view.textChangedCallback != null) {
            view.textChangedCallback.onTextChanged(view, s, amount);
        }
    }
}
