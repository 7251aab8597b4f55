/*
 * Mirrors text changes of a SearchEditext to its optional listener, and shows the delete icon only
 * while the trimmed text is non-empty.
 */
package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridevex.group.common.view.SearchEditext;

public class SearchEditextTextWatcher implements TextWatcher {

    public final SearchEditext editText;

    public SearchEditextTextWatcher(SearchEditext editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The listener's onTextChanged is called here too, so it runs twice per edit; in this call
        // the last two numbers are the replaced length and the new length.
        if (editText.editTextClickListener != null) {
            editText.editTextClickListener.onTextChanged(charSequence, i, i1, i2);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        if (editText.editTextClickListener != null) {
            editText.editTextClickListener.onTextChanged(s, i, i1, i2);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editText.editTextClickListener != null) {
            editText.editTextClickListener.afterTextChanged(s);
        }
        // Example: text "  " trims to empty and hides the icon, while "a " keeps it visible.
        if (s.toString().trim().length() > 0) {
            editText.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            editText.deleteIcon.setVisibility(View.GONE);
        }
    }
}
