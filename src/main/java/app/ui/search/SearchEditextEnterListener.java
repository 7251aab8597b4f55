/*
 * Forwards the soft-keyboard enter key of a SearchEditext to its keyboard click listener, passing
 * the input field itself as the clicked view.
 */
package app.ui.search;

import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;
import com.pridevex.group.common.view.SearchEditext;

public class SearchEditextEnterListener implements EdittextSoftKeyboardEnter.OnClickListener {

    public final SearchEditext editText;

    public SearchEditextEnterListener(SearchEditext editText) {
        this.editText = editText;
    }

    @Override
    public void onClick() {
        // Nothing happens when no listener is set.
        if (editText.keyBoardClickListener != null) {
            editText.keyBoardClickListener.onSearchClick(editText.etSearch);
        }
    }
}
