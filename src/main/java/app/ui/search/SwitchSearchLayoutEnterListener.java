/*
 * Forwards the soft-keyboard enter key of a SwitchSearchLayout to its search listener's
 * onSearchClick; with no listener registered, the key press has no effect.
 */
package app.ui.search;

import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;
import com.pridevex.group.common.view.SwitchSearchLayout;

public class SwitchSearchLayoutEnterListener implements EdittextSoftKeyboardEnter.OnClickListener {

    public final SwitchSearchLayout layout;

    public SwitchSearchLayoutEnterListener(SwitchSearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick() {
        if (layout.searchListener != null) {
            layout.searchListener.onSearchClick();
        }
    }
}
