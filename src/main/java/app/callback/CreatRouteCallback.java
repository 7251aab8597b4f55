/*
 * Loads an existing route into CreatRouteActivity's form. On success the bean map in the response
 * is kept as the activity's editRouteMap. When it is present, its route entry supplies the route
 * name, the loading and unloading party details, addresses, area ids, coordinates and mileage.
 * Error and failure callbacks defer to the base class unchanged.
 */
package app.callback;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.pridevex.group.activity.CreatRouteActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CreatRouteCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatRouteActivity activity;

    public CreatRouteCallback(CreatRouteActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String desc) {
        super.onError(desc);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // editRouteMap is assigned before the null check, so after this call the activity's field
        // reflects the response even when it carried no bean. The form is filled only when it did.
        activity.editRouteMap = response.body().getData().getMap("bean");
        SelfHashMap<String, Object> map = activity.editRouteMap;
        if (map != null) {
            // fill the form with the route being edited
            SelfHashMap<String, Object> route = map.getMap("route");
            activity.trvRouteName.setValue(route.getAllString("routeName"));
            activity.etLoadCompany.setText(route.getAllString("loadingCompany"));
            // The company id is kept in the view's tag, and the company name is shown as its text.
            activity.etLoadCompany.setTag(route.getAllString("loadingCompanyId"));
            activity.tcvCreditCode.setValue(route.getAllString("loadingContactIdentity"));
            activity.etPeopleAddress.setText(route.getAllString("loadingContacts"));
            activity.etPhonenumAddress.setText(route.getAllString("loadingContactsTel"));
            activity.etDetailaddressAddress.setText(route.getAllString("loadingAddress"));
            // loadingAddress fills both the detailed address field and the city field. The city
            // field's tag is set to the area id further down.
            activity.tvCitiesAddress.setText(route.getAllString("loadingAddress"));
            // LatLng takes latitude first, then longitude, in the same order as the two lookups.
            activity.loadLatLng = new LatLng(route.getDouble("loadingLatitude"),
                    route.getDouble("loadingLongitude"));
            activity.etUnLoadCompany.setText(route.getAllString("unloadCompany"));
            // The unloading company id likewise goes into the tag of the field that shows the
            // unloading company name.
            activity.etUnLoadCompany.setTag(route.getAllString("unloadCompanyId"));
            activity.tcvCreditCode2.setValue(route.getAllString("unloadContactIdentity"));
            activity.etPeopleAddress2.setText(route.getAllString("unloadContacts"));
            activity.etPhonenumAddress2.setText(route.getAllString("unloadContactsTel"));
            activity.etDetailaddressAddress2.setText(route.getAllString("unloadAddress"));
            activity.tvCitiesAddress2.setText(route.getAllString("unloadAddress"));
            activity.tvCitiesAddress.setTag(route.getAllString("loadingAreaId"));
            activity.tvCitiesAddress2.setTag(route.getAllString("unloadAreaId"));
            activity.unloadLatLng = new LatLng(route.getDouble("unloadLatitude"),
                    route.getDouble("unloadLongitude"));
            activity.trvDistance.setValue(route.getAllString("routeMiles"));
        }
    }
}
