/*
 * Fills the binding-type picker on the vehicle add screen from the bindingType list in the
 * response. Each entry becomes a name/value map wrapped in a SelectItem. The entry that matches
 * the picker's current key is marked selected, and the rebuilt list is handed to the picker. A
 * missing list changes nothing. Errors and failures are ignored and do not reach the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.ManCarAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;
import ui.dialog.SelectItem;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 该类功能: 获取绑定的车辆类型
 */
public class BindingTypeCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final ManCarAddActivity activity;

    public BindingTypeCallback(ManCarAddActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        List<SelfHashMap<String, Object>> bindingTypes = response.body().getData().getList("bindingType");
        if (bindingTypes != null) {
            // The shared pageFragments list is cleared first, so repeated loads do not pile up
            // duplicate items.
            activity.pageFragments.clear();
            for (SelfHashMap<String, Object> mapData : bindingTypes) {
                Set<String> keySet = mapData.keySet();
                Iterator<String> keyIterator = keySet.iterator();
                SelfHashMap<String, Object> map = new SelfHashMap<>();
                // Each key of an entry becomes value, and that key's string becomes name. Both are
                // overwritten on every key, so the map ends with the pair from the last key
                // iterated. For example, {"2": "Own"} yields name "Own" and value "2".
                while (keyIterator.hasNext()) {
                    String keyStr = keyIterator.next();
                    map.put("name", mapData.getAllString(keyStr));
                    map.put("value", keyStr);
                }
                // An ahead key of -1 means nothing is preselected. Otherwise value is read back as
                // an integer and compared with the key, so value "2" matches key 2.
                if (activity.tcvBindingType.getAheadKey() != -1 && map.getInteger("value") == activity.tcvBindingType.getAheadKey()) {
                    activity.pageFragments.add(new SelectItem(map.getAllString("name"), true, map));//自定义显示的内容与可以附带参值
                } else {
                    activity.pageFragments.add(new SelectItem(map.getAllString("name"), map));//自定义显示的内容与可以附带参值
                }
            }
            activity.tcvBindingType.setListBottomData(activity.pageFragments);
        }
    }

    @Override
    public void onError(String data) {

    }

    @Override
    public void onFail(int status, String msg) {

    }
}
