/*
 * Opens the user editor for a dispatch account. On success the reply's "bean" map is turned into
 * JSON with Convert.toJson and passed to CreatUserActivity.launchWithUser, started from the
 * DispatchAccountActivity. Errors and failures go to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatUserActivity;
import com.pridevex.group.activity.DispatchAccountActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import com.lzy.okgo.model.Response;

 public class DispatchAccountOpenCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

  public final DispatchAccountActivity activity;

  public DispatchAccountOpenCallback(DispatchAccountActivity activity, Context context, boolean showDialog) {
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
   // getData() must not be null, since getMap is called on it directly. The detail is passed on as
   // a JSON string, not as the map itself.
   SelfHashMap<String, Object> detailMap = result.body().getData().getMap("bean");
   CreatUserActivity.launchWithUser(activity, Convert.toJson(detailMap));
  }
 }
