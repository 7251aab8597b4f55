/*
 * Fills one of six contract option pickers in CreatContractActivity from a list reply. The
 * constructor's type, 1 to 6, chooses which list and which view are refreshed. Each row becomes a
 * SelectItem labelled with its "value" entry and carrying the whole map. The chosen list is
 * cleared and refilled, then handed to its view through setListBottomData. Failures go to
 * PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatContractActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import ui.dialog.SelectItem;
import com.lzy.okgo.model.Response;

import java.util.List;

public class CreatContractListCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String,Object>>>> {
    public final CreatContractActivity activity;
    /**
     * Selects the target: 1 is sendList, 2 endList, 3 taxList, 4 acceptList, 5 payList and 6
     * modeList. Any other value matches no case and changes nothing.
     */
    public final int type;

    public CreatContractListCallback(CreatContractActivity activity, Context context, boolean isShowLoadingDialog,int type) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
        this.type=type;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String,Object>>>> response, String msg) {
        List<SelfHashMap<String,Object>> data = response.body().data;
        // A null or empty reply keeps the old options, because clear() runs only inside this
        // guard.
        if(data!=null&&data.size()>0){
            switch (type){
                // The list-to-view pairs are fixed in this switch, not by matching names. For
                // example, type 3 with two rows leaves taxList holding two SelectItems and shows
                // them in tcvAcceptContract, so check here when tracing a picker.
                case 1:
                    activity.sendList.clear();
                    for (SelfHashMap<String,Object> map:data){
                        // getAllString("value") supplies the label, and the whole map is kept in
                        // the item so the chosen row's other fields stay reachable.
                        activity.sendList.add(new SelectItem(map.getAllString("value"),map));
                    }
                    activity.tcvGoodsContract.setListBottomData(activity.sendList);
                    break;
                case 2:
                    activity.endList.clear();
                    for (SelfHashMap<String,Object> map:data){
                        activity.endList.add(new SelectItem(map.getAllString("value"),map));
                    }
                    activity.tcvPaytypeContract.setListBottomData(activity.endList);
                    break;
                case 3:
                    activity.taxList.clear();
                    for (SelfHashMap<String,Object> map:data){
                        activity.taxList.add(new SelectItem(map.getAllString("value"),map));
                    }
                    activity.tcvAcceptContract.setListBottomData(activity.taxList);
                    break;
                case 4:
                    activity.acceptList.clear();
                    for (SelfHashMap<String,Object> map:data){
                        activity.acceptList.add(new SelectItem(map.getAllString("value"),map));
                    }
                    activity.tcvPaymodeContract.setListBottomData(activity.acceptList);
                    break;
                case 5:
                    activity.payList.clear();
                    for (SelfHashMap<String,Object> map:data){
                        activity.payList.add(new SelectItem(map.getAllString("value"),map));
                    }
                    activity.tcvAccgistContract.setListBottomData(activity.payList);
                    break;
                case 6:
                    activity.modeList.clear();
                    for (SelfHashMap<String,Object> map:data){
                        activity.modeList.add(new SelectItem(map.getAllString("value"),map));
                    }
                    activity.tcvLoseContract.setListBottomData(activity.modeList);
                    break;
            }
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
