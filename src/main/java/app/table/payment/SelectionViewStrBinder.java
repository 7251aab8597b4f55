/*
 * Applies a BottomListDialog choice to a SelectionViewStr by writing the label as text and the
 * object as tag.
 */
package app.table.payment;

import com.pridevex.group.common.view.tableview.SelectionViewStr;

import ui.dialog.BottomListDialog;

public class SelectionViewStrBinder implements BottomListDialog.OnItemSelectListener{

    public final SelectionViewStr strView;

    public SelectionViewStrBinder(SelectionViewStr view) {
        this.strView = view;
    }

    @Override
    public void onItemSelected(String value, Object obj) {
        strView.valueView.setText(value);
        strView.valueView.setTag(obj);

        // The tag is set first, so the listener can read the chosen object from valueView.
        if (strView.itemClickListener != null) {
            strView.itemClickListener.onItemClicked(strView,obj);
        }
    }
}
