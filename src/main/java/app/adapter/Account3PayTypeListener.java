/*
 * Records the pay type chosen in a selection view into a row's parameter map under payType.
 */
package app.adapter;

import com.pridevex.group.adapter.Account3Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.SelectionEditViewLocal;

public class Account3PayTypeListener implements SelectionEditViewLocal.LocalItemClickListener {
        public final SelfHashMap params;


        public Account3PayTypeListener(Account3Adapter account3Adapter, SelfHashMap params) {
            this.params = params;

        }

    @Override
    public void onItemSelected(SelectionEditViewLocal selectionEditViewLocal, Object smsMsg) {
        // The chosen index is carried in the tag of the selection's value view, so that tag must
        // hold an Integer for the unboxing cast to succeed; each new choice overwrites the last.
        int index = (int) selectionEditViewLocal.getTitlevalueView().getTag();
        params.put("payType", index);
    }

}
