/*
 * Parses an entry field into a Double stored under lngNumber in the row's parameter map, and
 * notifies no adapter listener.
 */
package app.adapter;

import android.text.Editable;
import android.view.View;

import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public  class LngNumberListener implements TitleRowEditView.TextChangedListener {
    public final SelfHashMap params;


    public LngNumberListener(Account2Adapter adapter, SelfHashMap params) {
        this.params = params;
    }


    @Override
    public void onTextChanged(View view, Editable s, boolean isPaste, boolean isClear) {
        // Cleared text exits before parsing, so the previous lngNumber stays in the map.
        if (isClear) {
            return;
        }
        // Text like "40" becomes 40.0; text that does not parse, including an empty string, stores
        // the int 0 instead.
        try {
            params.put("lngNumber", Double.valueOf(s.toString()));
        } catch (Exception e) {
            params.put("lngNumber", 0);
        }
    }

}
