/*
 * Loads the user's bank cards into CashZjActivity.bankCards. When at least one card comes back, it
 * preselects the first card and asks the activity to show it through the static showSelectedBank.
 * A null or empty list still overwrites bankCards, but leaves selectedBank and its display as they
 * were.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CashZjActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.newbean.BandCardBean;

import com.lzy.okgo.model.Response;

import java.util.List;

public class CashZjBankCardCallback extends PortLoadCallback<RowListMsg<List<BandCardBean>>> {
    public final CashZjActivity activity;

    public CashZjBankCardCallback(CashZjActivity activity,Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<BandCardBean>>> response, String msg) {
        activity.bankCards = response.body().getData();
        // This guard keeps get(0) from running on a null or empty list.
        if (activity.bankCards != null && activity.bankCards.size() > 0) {
            activity.selectedBank = activity.bankCards.get(0);
            CashZjActivity.showSelectedBank(activity);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}
