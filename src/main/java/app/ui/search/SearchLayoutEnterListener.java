/*
 * Forwards the soft-keyboard enter key of a SearchLayout to its keyboard click listener as a
 * search request with no arguments; with no listener set, the key does nothing.
 */
package app.ui.search;

import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;
import com.pridevex.group.common.view.SearchLayout;

public class SearchLayoutEnterListener implements EdittextSoftKeyboardEnter.OnClickListener {

    public final SearchLayout layout;

    public SearchLayoutEnterListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick() {
        if (layout.keyBoardClickListener != null) {
            layout.keyBoardClickListener.onSearch();
        }
    }
}
