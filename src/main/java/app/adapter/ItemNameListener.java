/*
 * Copies the raw text of an entry field into the row's parameter map as a string under itemName.
 */
package app.adapter;

import android.text.Editable;
import android.view.View;

import com.pridevex.group.adapter.Account4Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public  class ItemNameListener implements TitleRowEditView.TextChangedListener {
    public final SelfHashMap params;


    public ItemNameListener(Account4Adapter adapter, SelfHashMap params) {
        this.params = params;
    }


    @Override
    public void onTextChanged(View view, Editable s, boolean isPaste, boolean isClear) {
        // Clearing the field returns before the put, so the map still holds the last itemName
        // typed rather than an empty string.
        if (isClear) {
            return;
        }
        params.put("itemName", s.toString());
    }

}
