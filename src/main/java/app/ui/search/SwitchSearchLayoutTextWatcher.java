/*
 * Passes text changes of a SwitchSearchLayout to its optional listener, and shows the delete icon
 * only while the trimmed text has characters.
 */
package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridevex.group.common.view.SwitchSearchLayout;

public class SwitchSearchLayoutTextWatcher implements TextWatcher {

    public final SwitchSearchLayout layout;

    public SwitchSearchLayoutTextWatcher(SwitchSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The before-change event is also sent as onTextChanged, so the listener is called twice
        // per edit, here with count and after as the last two arguments.
        if (layout.editTextClickListener != null) {
            layout.editTextClickListener.onTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (layout.editTextClickListener != null) {
            layout.editTextClickListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (layout.editTextClickListener != null) {
            // Unlike SearchLayoutTextWatcher and SearchEditextTextWatcher, this watcher reports
            // the finished edit through onTextEdited.
            layout.editTextClickListener.onTextEdited(editable);
        }
        if (editable.toString().trim().length() > 0) {
            layout.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            layout.deleteIcon.setVisibility(View.GONE);
        }
    }
}
