/*
 * Fills four selector views of the binding screen from one response. It reads four option lists
 * and passes each one, with a view and an options collection from the activity, to
 * ActivityResultHelper. onError and onFail are empty, so a failed request leaves the selectors as
 * they were.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatBindActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 查询运输方类型，所属车队
 */
public class CreateBindCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatBindActivity activity;

    public CreateBindCallback(CreatBindActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        // data must be non-null, because getList is called on it directly.
        List<SelfHashMap<String, Object>> carOptions = data.getList("carrierId");
        List<SelfHashMap<String, Object>> captainOptions = data.getList("truckId");
        List<SelfHashMap<String, Object>> peopleOptions = data.getList("bindingType");
        List<SelfHashMap<String, Object>> carrierConOptions = data.getList("teamId");


        // The pairing is fixed here. The carrierId list feeds tcvSelectPeople with
        // captainTypeOptions, and the truckId list feeds tcvSelectCar with bindingTypeOptions,
        // both via setIdOptions. The bindingType and teamId lists go via setCodeOptions into
        // tcvBindingType/carOptions and tcvCaptainType/peopleOptions.
        app.util.ActivityResultHelper.setIdOptions(carOptions, activity.tcvSelectPeople, activity.captainTypeOptions);
        app.util.ActivityResultHelper.setIdOptions(captainOptions, activity.tcvSelectCar, activity.bindingTypeOptions);
        app.util.ActivityResultHelper.setCodeOptions(peopleOptions, activity.tcvBindingType, activity.carOptions);
        app.util.ActivityResultHelper.setCodeOptions(carrierConOptions, activity.tcvCaptainType, activity.peopleOptions);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
    }
}
