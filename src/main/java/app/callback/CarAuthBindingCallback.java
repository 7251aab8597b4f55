/*
 * Loads the binding-type options for the car authorisation screen and turns them into selectable
 * items. Each server entry maps a key to display text. onSuccess rebuilds
 * activity.bindingTypeItems as name/value maps, marks the item whose value equals the view's
 * aheadKey as checked, then hands the list to tcvBindingType. onError and onFail have empty
 * bodies, so a failed load leaves the current items in place.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CarAuthActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import ui.dialog.SelectItem;
import com.lzy.okgo.model.Response;

import java.util.Iterator;
import java.util.List;

public class CarAuthBindingCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final CarAuthActivity activity;
    public CarAuthBindingCallback(CarAuthActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }
    @Override
    public void onError(String errorMsg) {

    }
    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        List<SelfHashMap<String, Object>> bindingTypes = response.body().getData().getList("bindingType");
        if (bindingTypes != null) {
            // Clearing first means a repeated load replaces the items instead of adding to them.
            activity.bindingTypeItems.clear();
            for (SelfHashMap<String,Object> temp : bindingTypes) {
                Iterator<String> it = temp.keySet().iterator();
                SelfHashMap<String,Object> list = new SelfHashMap<>();
                while(it.hasNext()){
                    String key = it.next();
                    // Every key overwrites both name and value. An entry {"2":"Tractor"} gives
                    // name=Tractor and value="2"; with several keys, the last one the iterator
                    // returns is kept.
                    list.put("name", temp.getAllString(key));
                    list.put("value", key);
                }
                // An aheadKey of -1 skips preselection. Otherwise an entry whose value reads as
                // the same integer is added as checked, e.g. "2" when aheadKey is 2.
                if (activity.tcvBindingType.getAheadKey() != -1 && list.getInteger("value") == activity.tcvBindingType.getAheadKey()) {
                    activity.bindingTypeItems.add(new SelectItem(list.getAllString("name"), true, list));
                }else {
                    activity.bindingTypeItems.add(new SelectItem(list.getAllString("name"), list));
                }
            }
            activity.tcvBindingType.setListBottomData(activity.bindingTypeItems);
        }
    }

    @Override
    public void onFail(int code, String msg) {
    }
}
