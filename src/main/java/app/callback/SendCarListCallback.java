/*
 * Loads the trucks and drivers for a GytSendCarActivity and binds them to its two pickers through
 * ActivityResultHelper.bindItems. The truck list is kept on the activity as carList, while the
 * driver list is only bound. Errors and failures are swallowed, since neither override calls the
 * base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytSendCarActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

 public class SendCarListCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

  public final GytSendCarActivity activity;

  public SendCarListCallback(GytSendCarActivity activity, Context context, boolean showDialog) {
   super(context, showDialog);
   this.activity = activity;
  }

  @Override
  public void onError(String errMsg) {
  }

  @Override
  public void onFail(int errCode, String errMsg) {
  }

  @Override
  public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> result, String jsonMsg) {
   SelfHashMap<String, Object> respHashMap = result.body().getData();
   activity.carList  = respHashMap.getList("billTruck");
   List<SelfHashMap<String, Object>> driverList = respHashMap.getList("driverUser");
   // The truck binding passes an extra false where the driver binding uses the shorter overload.
   // What that flag changes is decided inside bindItems.
   app.util.ActivityResultHelper.bindItems(activity.carList, activity.tcvAcceptCar, activity.carItems, false);
   app.util.ActivityResultHelper.bindItems(driverList, activity.tcvAcceptDriver, activity.driverItems);
  }
}
