/*
 * Parses an amount field into the row's parameter map under itemAmount, then calls the
 * Account4Adapter listener's onItemHidden on every change, cleared text included.
 */
package app.adapter;

import android.text.Editable;
import android.view.View;

import com.pridevex.group.adapter.Account4Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public  class ItemAmountListener implements TitleRowEditView.TextChangedListener {
    public final Account4Adapter adapter;
    public final SelfHashMap params;

    public ItemAmountListener(Account4Adapter adapter, SelfHashMap params) {
        this.adapter = adapter;
        this.params = params;
    }


    @Override
    public void onTextChanged(View view, Editable s, boolean isPaste, boolean isClear) {
        if (!isClear) {
            // Text such as "80" becomes 80.0; empty or unparsable text throws inside
            // Double.valueOf, and the entry becomes the int 0. A cleared field keeps its previous
            // value.
            try {
                params.put("itemAmount", Double.valueOf(s.toString()));
            } catch (Exception e) {
                params.put("itemAmount", 0);
            }
        }
        if (adapter.carClickListener != null) {
            adapter.carClickListener.onItemHidden();
        }
    }

}
