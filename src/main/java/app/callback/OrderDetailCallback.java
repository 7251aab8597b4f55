/*
 * Fetches an order's detail for an OrderDetailActivity. The reply's "bean" map is handed, together
 * with the activity, to the static OrderDetailActivity.fillTruckCost, which fills the views.
 * Errors and failures go to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OrderDetailActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

 public class OrderDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

  public final OrderDetailActivity activity;

  public OrderDetailCallback(OrderDetailActivity activity, Context context, boolean showDialog) {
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
   // getData() must not be null here. A missing "bean" reaches fillTruckCost as whatever getMap
   // returns for an absent key.
   SelfHashMap<String, Object> detailMap = result.body().getData().getMap("bean");
   OrderDetailActivity.fillTruckCost(activity, detailMap);
  }
 }
