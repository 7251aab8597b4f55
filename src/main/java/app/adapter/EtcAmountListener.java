/*
 * Parses an amount field into the row's parameter map under etcAmount, then calls the
 * Account3Adapter listener's onItemHidden on every change, cleared text included.
 */
package app.adapter;

import android.text.Editable;
import android.view.View;

import com.pridevex.group.adapter.Account3Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public  class EtcAmountListener implements TitleRowEditView.TextChangedListener {
    public final Account3Adapter adapter;
    public final SelfHashMap params;

    public EtcAmountListener(Account3Adapter adapter, SelfHashMap params) {
        this.adapter = adapter;
        this.params = params;
    }


    @Override
    public void onTextChanged(View view, Editable s, boolean isPaste, boolean isClear) {
        if (!isClear) {
            // Double.valueOf turns text such as "12.5" into 12.5; empty or non-numeric text
            // throws, and the entry is set to the int 0. A cleared field keeps its previous value.
            try {
                params.put("etcAmount", Double.valueOf(s.toString()));
            } catch (Exception e) {
                params.put("etcAmount", 0);
            }
        }
        if (adapter.carClickListener != null) {
            adapter.carClickListener.onItemHidden();
        }
    }

}
