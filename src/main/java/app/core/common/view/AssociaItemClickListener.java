/*
 * Handles a tap in the suggestion popup by copying the chosen item into the field and passing it
 * on.
 */
package app.core.common.view;

import android.view.View;
import android.widget.AdapterView;

import com.pridevex.group.view.EdittextAssociaView;

import ui.dialog.SelectItem;

/**
 * A tapped suggestion fills the field, closes the popup and goes to the field's listener. Search
 * stays off until the field is cleared, so the filled text starts no new lookup.
 */
public class AssociaItemClickListener implements AdapterView.OnItemClickListener {
    public final EdittextAssociaView view;

    public AssociaItemClickListener(EdittextAssociaView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // position indexes datas directly, so datas must be the same list the popup's adapter
        // shows.
        SelectItem item = view.associaPopup.datas.get(position);
        // Cleared before setText because setText fires the field's text watchers.
        view.allowSearch = false;
        view.setText(item.getName());
        // Puts the cursor after the inserted name.
        view.setSelection(view.getText().length());
        // The popup is closed before the listener runs, so the listener can open other UI without
        // the popup still showing.
        view.associaPopup.popupWindow.dismiss();
        if (view.clickListener != null) {
            view.clickListener.onItemSelected(item);
        }
    }
}
