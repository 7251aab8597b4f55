/*
 * Turns the "bindingType" list from a response into selection items for the binding-type view. It
 * marks as selected the entry whose value equals the view's ahead key. Errors and failures are
 * dropped without reaching the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.DriverAuthActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import ui.dialog.SelectItem;

import java.util.Iterator;
import java.util.List;

public class DriverAuthBindingTypeCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final DriverAuthActivity activity;

    public DriverAuthBindingTypeCallback(DriverAuthActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }


    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        List<SelfHashMap<String, Object>> list = data.getList("bindingType");

        if (list != null) {
            // The shared pendingItems list is cleared first so that repeated loads do not append
            // duplicates. If "bindingType" is missing, the old items stay.
            activity.pendingItems.clear();
            for (SelfHashMap<String, Object> map : list) {
                Iterator<String> it = map.keySet().iterator();
                SelfHashMap<String, Object> selfHashMap = new SelfHashMap<>();
                // Each entry is expected to hold one key that maps to a label. For example, {"2":
                // label} becomes name=label and value="2". With more keys, later puts overwrite
                // earlier ones, so the last key iterated wins.
                while (it.hasNext()) {
                    String key = it.next();
                    selfHashMap.put("name", map.getAllString(key));
                    selfHashMap.put("value", key);
                }
                // An ahead key of -1 means nothing is preselected. Otherwise the stored key is
                // read back with getInteger and compared, so value "2" is selected when the ahead
                // key is 2.
                if (activity.tcvBindingType.getAheadKey() != -1 && selfHashMap.getInteger("value").intValue() == activity.tcvBindingType.getAheadKey()) {
                    activity.pendingItems.add(new SelectItem(selfHashMap.getAllString("name"), true, selfHashMap));
                } else {
                    activity.pendingItems.add(new SelectItem(selfHashMap.getAllString("name"), selfHashMap));
                }
            }
            activity.tcvBindingType.setListBottomData(activity.pendingItems);
        }
    }

    // failures are silently ignored
    @Override
    public void onError(String msg) {
    }

    @Override
    public void onFail(int code, String msg) {
    }
}
