/*
 * Applies a BottomListDialog choice to a SelectionView: the label becomes valueView's text, the
 * chosen object its tag, and any itemClickListener is told.
 */
package app.table.payment;

import com.pridevex.group.common.view.tableview.SelectionView;

import ui.dialog.BottomListDialog;

public class SelectionViewBinder implements BottomListDialog.OnItemSelectListener{

    public final SelectionView view;

    public SelectionViewBinder(SelectionView view) {
        this.view = view;
    }

    @Override
    public void onItemSelected(String value, Object obj) {
        view.valueView.setText(value);
        view.valueView.setTag(obj);

        if (view.itemClickListener != null) {
            view.itemClickListener.onItemClicked(view,obj);
        }
    }
}
