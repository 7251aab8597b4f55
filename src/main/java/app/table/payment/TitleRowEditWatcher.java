/*
 * Forwards each edit of a TitleRowEditView to its textChangedListener, after dropping any tag on
 * valueView once the text is non-empty.
 */
package app.table.payment;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class TitleRowEditWatcher implements TextWatcher {

    public final TitleRowEditView view;

    public TitleRowEditWatcher(TitleRowEditView view) {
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
        if (s.toString().length() > 0) {
            if (view.valueView.getTag() != null) {
                view.valueView.setTag(null);
            }
        }
        if (view.textChangedListener != null) {
            view.textChangedListener.onTextChanged(view, s, view.valueView.myInput, view.skipCount);
            // skipCount is a one-shot flag: it reaches the listener as true once and is then
            // cleared, and with no listener set it stays unchanged.
            if (view.skipCount) {
                view.skipCount = false;
            }
        }
    }
}
