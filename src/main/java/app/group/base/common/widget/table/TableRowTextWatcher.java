/*
 * Tells a table row's listener about every edit of its value, along with whether the field is now
 * empty.
 */
package app.group.base.common.widget.table;

import android.text.Editable;
import android.text.TextWatcher;

import com.pridevex.group.common.view.tableview.TableRowView;

/**
 * Forwards each edit of a TableRowView's value to its listener, telling whether the value is now
 * empty.
 */
public class TableRowTextWatcher implements TextWatcher {
    public final TableRowView view;

    public TableRowTextWatcher(TableRowView view) {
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
        // Runs after each change, programmatic setText included. The flag is true only when no
        // characters remain, so whitespace alone counts as not empty.
        if (view.textChangedListener != null) {
            view.textChangedListener.onTextChanged(view, s, s.length() == 0);
        }
    }
}
