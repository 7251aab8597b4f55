/*
 * Copies the shop picked in a selection view into a row's parameters as shopId and shopName.
 */
package app.adapter;

import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.view.SelectionEditViewLocal;

public class ShopSelectListener implements SelectionEditViewLocal.LocalItemClickListener {
    public final SelfHashMap params;

        public ShopSelectListener(Account2Adapter account2Adapter, SelfHashMap params) {
            this.params = params;
        }

    @Override
    public void onItemSelected(SelectionEditViewLocal selectionEditViewLocal, Object smsMsg) {
        // Here the value view's tag holds a whole map rather than an index: its value entry
        // becomes shopId and its name entry becomes shopName, and both are overwritten on each
        // pick.
        SelfHashMap map = (SelfHashMap) selectionEditViewLocal.getTitlevalueView().getTag();
        params.put("shopId",map.getInteger("value"));
        params.put("shopName",map.getAllString("name"));
    }

}
