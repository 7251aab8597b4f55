/*
 * Records the chosen pay type in an Account2Adapter row's parameters and shows or hides that row's
 * station field to match the choice.
 */
package app.adapter;

import android.view.View;

import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.SelectionEditViewLocal;

public class PayTypeListener implements SelectionEditViewLocal.LocalItemClickListener {
    public final SelfHashMap params;
    public final Account2Adapter.AccountViewHolder holder;

        public PayTypeListener(Account2Adapter account2Adapter, SelfHashMap params, Account2Adapter.AccountViewHolder holder) {
            this.params = params;
            this.holder=holder;
        }

    @Override
    public void onItemSelected(SelectionEditViewLocal selectionEditViewLocal, Object smsMsg) {
        // The index travels in the value view's tag and must be an Integer for the unboxing cast
        // to work.
        int index = (int) selectionEditViewLocal.getTitlevalueView().getTag();
        params.put("payType", index);
        // pay type 1 hides the station field
        if (index == 1){
            holder.tcvStation.setVisibility(View.GONE);
        }else {
            holder.tcvStation.setVisibility(View.VISIBLE);
        }
    }

}
