/*
 * Removes a row's error as soon as the user types into it after validation has marked it.
 */
package app.table.payment;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridevex.group.common.view.tableview.TitleRowEditText;

/**
 * Typing into a TitleRowEditText that shows the "不能为空" error (tagged by validate) clears the
 * error.
 */
public class TitleRowEditTextWatcher implements TextWatcher {
    public final TitleRowEditText view;

    public TitleRowEditTextWatcher(TitleRowEditText view) {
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
        // The tag marks a shown error. Deleting the text back to empty keeps the error, and an
        // edit with no tag set does nothing.
        if (s.length() > 0 && view.valueView.getTag() != null) {
            view.clearError();
        }
    }
}
