/*
 * Stores the data returned for an address form request in the activity's addForm map. It replaces
 * whatever was there, and stores null if the reply carries no data. No view is updated here, and
 * errors and failures go to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatAddressActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

 public class CreateAddressDataCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

  public final CreatAddressActivity activity;

  public CreateAddressDataCallback(CreatAddressActivity activity, Context context, boolean showDialog) {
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
   activity.addForm = result.body().getData();
  }
 }
