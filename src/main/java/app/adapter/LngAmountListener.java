/*
 * Parses an amount field into the row's parameter map under lngAmount, then calls the
 * Account2Adapter listener's onAmountChanged on each change, cleared text included.
 */
package app.adapter;

import android.text.Editable;
import android.view.View;

import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public  class LngAmountListener implements TitleRowEditView.TextChangedListener {
    public final Account2Adapter adapter;
    public final SelfHashMap params;

    public LngAmountListener(Account2Adapter adapter, SelfHashMap params) {
        this.adapter = adapter;
        this.params = params;
    }


    @Override
    public void onTextChanged(View view, Editable s, boolean isPaste, boolean isClear) {
        if (!isClear) {
            // Text such as "300.5" becomes 300.5; empty or non-numeric text throws, and the entry
            // is set to the int 0. A cleared field keeps its old value.
            try {
                params.put("lngAmount", Double.valueOf(s.toString()));
            } catch (Exception e) {
                params.put("lngAmount", 0);
            }
        }
        if (adapter.carClickListener != null) {
            adapter.carClickListener.onAmountChanged();
        }
    }

}
