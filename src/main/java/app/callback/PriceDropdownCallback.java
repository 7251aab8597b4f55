/*
 * Fills the two payee selectors on AdjustSendPriceActivity from a form-select response. On success
 * it reads the "infoPayeeId" and "balancePayeeId" lists. Each list is passed to
 * ActivityResultHelper.setIdOptions with its selector view and backing list. Errors and failures
 * are overridden with empty bodies that skip the base handling, so a failed load leaves the
 * selectors as they were.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.AdjustSendPriceActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class PriceDropdownCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final AdjustSendPriceActivity activity;

    public PriceDropdownCallback(AdjustSendPriceActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onFail(int code, String msg) {
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> map = response.body().getData();
        map.getList("freightPayeeId");
        List balancePayees = map.getList("balancePayeeId");
        List infoPayees = map.getList("infoPayeeId");
        // The info list goes with showPeopleList and the balance list with selectItemList.
        app.util.ActivityResultHelper.setIdOptions(infoPayees, activity.tcvMsgPricePeople, activity.showPeopleList);
        app.util.ActivityResultHelper.setIdOptions(balancePayees, activity.tcvDifPricePeople, activity.selectItemList);
    }
}
