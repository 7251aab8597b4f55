/*
 * Relays text changes of a SearchLayout to its optional listener, and toggles the layout's delete
 * icon by whether the trimmed text is non-empty.
 */
package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridevex.group.common.view.SearchLayout;

public class SearchLayoutTextWatcher implements TextWatcher {

    public final SearchLayout layout;

    public SearchLayoutTextWatcher(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Before-change events also go to onTextChanged, so the listener gets two calls per edit,
        // here with count and after as the last two numbers.
        if (layout.editTextClickListener != null) {
            layout.editTextClickListener.onTextChanged(charSequence, i, i1, i2);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        if (layout.editTextClickListener != null) {
            layout.editTextClickListener.onTextChanged(s, i, i1, i2);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (layout.editTextClickListener != null) {
            layout.editTextClickListener.afterTextChanged(s);
        }
        // The icon is set to GONE rather than INVISIBLE, so it frees its space while the text is
        // blank.
        if (s.toString().trim().length() > 0) {
            layout.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            layout.deleteIcon.setVisibility(View.GONE);
        }
    }
}
