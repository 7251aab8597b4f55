/*
 * Turns search input from a SelectionEditView's bottom dialog into requests on the view's subject,
 * and records the chosen item, with its converted tag, on the view.
 */
package app.ui.search;

import com.pridevex.group.common.view.SelectionEditView;
import ui.dialog.BottomSearchDialog;

public class SelectionEditViewListener implements BottomSearchDialog.OnSearchListener {

    public final SelectionEditView view;

    public SelectionEditViewListener(SelectionEditView view) {
        this.view = view;
    }

    @Override
    public void onSearchChanged(String search, boolean isRefresh) {
        if (!search.isEmpty()) {
            view.subject.onNext(search);
            view.pending = true;
            view.requested = isRefresh;
            if (isRefresh) {
                //清空之前的列表数据
                view.selectionDialog.setItems(null);
            }
        } else {
            // An empty search sends the sentinel "默认", which SelectionSource loads as an empty
            // query, with requested set to false.
            view.subject.onNext("默认");
            view.pending = true;
            view.requested = false;
        }
    }

    @Override
    public void onItemSelected(String title, Object id) {
        // The title is shown even without a listener; checkTag is updated and the selection
        // reported only when one is set.
        view.valueView.setText(title);
        if (view.itemClickListener != null) {
            view.checkTag = view.itemClickListener.convertTag(id);
            view.itemClickListener.onItemSelected(view, view.checkTag);
        }
    }
}
