/*
 * Filters a SelectionEditViewLocal's in-memory items for its bottom dialog, and writes the chosen
 * item's title and tag into the value view.
 */
package app.ui.search;

import com.pridevex.group.common.view.SelectionEditViewLocal;
import ui.dialog.BottomSearchDialog;
import ui.dialog.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class SelectionLocalListener implements BottomSearchDialog.OnSearchListener {

    public final SelectionEditViewLocal view;

    public SelectionLocalListener(SelectionEditViewLocal view) {
        this.view = view;
    }

    @Override
    public void onSearchChanged(String search, boolean isRefresh) {
        if (!search.isEmpty()) {
            // Check marks are reset on all items, not only on the matches, before filtering.
            for (SelectItem item : view.items) {
                item.setCheck(false);
            }
            List<SelectItem> temp = new ArrayList<>();
            for (SelectItem item : view.items) {
                // Matching is a case-sensitive substring test: "ap" matches "apple" but not
                // "Apple", and when nothing matches the dialog gets an empty list.
                if (item.getName().contains(search)) {
                    temp.add(item);
                }
            }
            view.mBottomDialog.setItems(temp);
        } else {
            // Empty search restores the full item list.
            view.mBottomDialog.setItems(view.items);
        }
    }

    @Override
    public void onItemSelected(String title, Object tag) {
        view.valueView.setText(title);
        // The tag is stored on the value view even when no listener is registered.
        view.valueView.setTag(tag);
        if (view.itemClickListener != null) {
            view.itemClickListener.onItemSelected(view, tag);
        }
    }
}
