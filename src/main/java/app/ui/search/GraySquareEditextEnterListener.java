/*
 * Relays the soft-keyboard enter key of a GraySquareEditext to its search listener, passing the
 * field's current text as read through ViewUtil.
 */
package app.ui.search;

import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.GraySquareEditext;

public class GraySquareEditextEnterListener implements EdittextSoftKeyboardEnter.OnClickListener {

    public final GraySquareEditext editText;

    public GraySquareEditextEnterListener(GraySquareEditext editText) {
        this.editText = editText;
    }

    @Override
    public void onClick() {
        // Without a registered listener the key press does nothing.
        if (editText.searchListener != null) {
            editText.searchListener.onSearch(ViewUtil.getViewString(editText.etSearch));
        }
    }
}
