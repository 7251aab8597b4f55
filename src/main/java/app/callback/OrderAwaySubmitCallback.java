/*
 * Closes an OrderAwayActivity2 after its submission succeeds. Before closing it posts event code
 * 630 on the default EventBus; the reply body and message are not used. Errors and failures keep
 * the base class handling.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OrderAwayActivity2;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

 public class OrderAwaySubmitCallback extends PortLoadCallback<QueryMsg<Object>> {

  public final OrderAwayActivity2 activity;

  public OrderAwaySubmitCallback(OrderAwayActivity2 activity, Context context, boolean showDialog) {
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
   // Unlike the address submit, no toast is shown here, so jsonMsg is ignored.
   AppHelper.postEventMsg(630, EventBus.getDefault());
   activity.finish();
  }
 }
