/*
 * Triggers the activity's refresh layout after a dispatch account request succeeds. The reply body
 * is never read. Errors and failures go to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.DispatchAccountActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

 public class DispatchAccountRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {

  public final DispatchAccountActivity activity;

  public DispatchAccountRefreshCallback(DispatchAccountActivity activity, Context context, boolean showDialog) {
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
  public void onSuccess(Response<QueryMsg<Object>> result, String jsonMsg) {
   // Only the refresh trigger runs here; the activity's own refresh handling decides what is
   // reloaded.
   activity.mRefreshLayout.autoRefresh();
  }
 }
