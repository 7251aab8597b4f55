/*
 * Fills a CreatAddressActivity with a saved address for editing. The reply's "bean" map becomes
 * activity.editForm. Its "address" sub-map is then copied field by field into the text views, into
 * creditInfo and into a new locationInfo. Errors and failures are handled by the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatAddressActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

 public class CreateAddressLoadCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

  public final CreatAddressActivity activity;

  public CreateAddressLoadCallback(CreatAddressActivity activity, Context context, boolean showDialog) {
    super(context, showDialog);
    this.activity = activity;
  }

  @Override
  public void onError(String errMsg) {
    super.onError(errMsg);
  }

  @Override
  public void onFail(int errCode, String errMsg) {
    super.onFail(errCode, errMsg);
  }

  @Override
  public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> result, String jsonMsg) {
    // getData() must not be null here, since getMap is called on it directly. A missing "bean"
    // only skips the form filling below, while editForm is still overwritten.
    activity.editForm = result.body().getData().getMap("bean");
    SelfHashMap<String, Object> editForm = activity.editForm;
    if (editForm != null) {
      // fill the form with the saved address
      SelfHashMap<String, Object> address = editForm.getMap("address");
      // The "address" map is used without a check, so it must be present whenever "bean" is. Every
      // value is read with getAllString before it reaches a view or map.
      activity.etCompanyName.setText(address.getAllString("company"));
      activity.tcvCreditCode.setValue(address.getAllString("companyCreditcode"));
      // An existing creditInfo is reused so keys set elsewhere survive; only the two credit keys
      // are overwritten.
      if (activity.creditInfo == null) {
        activity.creditInfo = new SelfHashMap<>();
      }
      activity.creditInfo.put("companyCreditcode", address.getAllString("companyCreditcode"));
      activity.creditInfo.put("companyManager", address.getAllString("companyManager"));
      activity.etPeopleAddress.setText(address.getAllString("contacter"));
      activity.etPhonenumAddress.setText(address.getAllString("tel"));
      // The same "detail" value is written both to the city label and to the detail-address field.
      activity.tvCitiesAddress.setText(address.getAllString("detail"));
      activity.etDetailaddressAddress.setText(address.getAllString("detail"));
      // locationInfo is always replaced, so any earlier pick is lost; the "area" value is stored
      // under "countryCode".
      activity.locationInfo = new SelfHashMap<>();
      activity.locationInfo.put("countryCode", address.getAllString("area"));
      // lat and lon are stored just as getAllString returns them, next to the area value.
      activity.locationInfo.put("lat", address.getAllString("lat"));
      activity.locationInfo.put("lon", address.getAllString("lon"));
    }
  }
 }
