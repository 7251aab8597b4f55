/*
 * Rebuilds the bank choice list of CollectBankFragment from the "bankId" list in the reply. Each
 * entry becomes a map with "name" and "value" keys, wrapped in a SelectItem, and the list is
 * passed to the selector view. When the selector already holds a key, the matching item is marked
 * as selected. Errors and failures are ignored, so the previous list stays.
 */
package app.home.callback;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.CollectBankFragment;
import ui.dialog.SelectItem;

import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * desc   : 银行列表网络回调
 */
public class BankListLoadCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final CollectBankFragment fragment;

    public BankListLoadCallback(CollectBankFragment fragment, Context context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        // Each element maps a bank key to its display name, for example {"3": "X Bank"}.
        List<SelfHashMap<String, String>> list = response.body().getData().getList("bankId");
        // Cleared before refilling so that repeated requests do not add the same banks twice.
        fragment.bankItems.clear();
        for (SelfHashMap<String, String> hashMap : list) {
            SelfHashMap<String, String> bankOption = new SelfHashMap<>();
            // The name and value are overwritten on each key, so an element with several keys
            // keeps only the last key iterated.
            for (String keyStr : hashMap.keySet()) {
                bankOption.put("name", hashMap.getAllString(keyStr));
                bankOption.put("value", keyStr);
            }
            // When getAheadKey() returns -1 no item is preselected. Otherwise, with an ahead key
            // of 3, the entry whose value is "3" (read as the integer 3) is added as selected.
            if (fragment.tcvBelongbankFrom.getAheadKey() != -1 && bankOption.getInteger("value").intValue() == fragment.tcvBelongbankFrom.getAheadKey()) {
                fragment.bankItems.add(new SelectItem(bankOption.getAllString("name"), true, bankOption));
            } else {
                fragment.bankItems.add(new SelectItem(bankOption.getAllString("name"), bankOption));
            }
        }
        // The selector gets the whole rebuilt list in one call, once the loop has finished.
        fragment.tcvBelongbankFrom.setListBottomData(fragment.bankItems);
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onFail(int errCode, String errMsg) {
    }

}
