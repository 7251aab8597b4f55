/*
 * Click handler that forwards a click to the SearchEditext's keyboard click listener, passing the
 * clicked view rather than the input field; with no listener set, the click is ignored.
 */
package app.ui.search;

import android.view.View;

import com.pridevex.group.common.view.SearchEditext;

public class SearchRefreshClickListener implements View.OnClickListener {

    public final SearchEditext editText;

    public SearchRefreshClickListener(SearchEditext editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        if (editText.keyBoardClickListener != null) {
            editText.keyBoardClickListener.onSearchClick(view);
        }
    }
}
