/*
 * Copies the raw text of an entry field into the row's parameter map as a string under outGate.
 */
package app.adapter;

import android.text.Editable;
import android.view.View;

import com.pridevex.group.adapter.Account3Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public  class OutGateListener implements TitleRowEditView.TextChangedListener {
    public final SelfHashMap params;


    public OutGateListener(Account3Adapter adapter, SelfHashMap params) {
        this.params = params;
    }


    @Override
    public void onTextChanged(View view, Editable s, boolean isPaste, boolean isClear) {
        // A cleared field returns before the put, so the last outGate value stays in the map
        // rather than an empty one.
        if (isClear) {
            return;
        }
        params.put("outGate", s.toString());
    }

}
