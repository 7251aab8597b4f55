/*
 * Parses an entry field as a whole number and stores it under mileageNum in the row's parameter
 * map, without notifying any listener.
 */
package app.adapter;

import android.text.Editable;
import android.view.View;

import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public  class MileageNumListener implements TitleRowEditView.TextChangedListener {
    public final SelfHashMap params;


    public MileageNumListener(Account2Adapter adapter, SelfHashMap params) {
        this.params = params;
    }


    @Override
    public void onTextChanged(View view, Editable s, boolean isPaste, boolean isClear) {
        // A cleared field exits early, so the previous mileageNum stays in the map.
        if (isClear) {
            return;
        }
        // "1500" becomes 1500, while "1500.5" or empty text fails Integer.valueOf and stores 0.
        try {
            params.put("mileageNum", Integer.valueOf(s.toString()));
        } catch (Exception e) {
            params.put("mileageNum", 0);
        }
    }

}
