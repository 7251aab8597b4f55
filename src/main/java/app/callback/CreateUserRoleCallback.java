/*
 * Turns the role data returned for a CreatUserActivity into picker entries. Each role map is
 * reduced to a "name"/"value" item and wrapped in a SelectItem. An item is marked selected when
 * its value equals the key already chosen in tvcRoleUser, and the rebuilt roleList goes back to
 * that view. Errors and failures are swallowed, since neither override calls the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatUserActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import ui.dialog.SelectItem;
import com.lzy.okgo.model.Response;

import java.util.List;

 public class CreateUserRoleCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

  public final CreatUserActivity activity;

  public CreateUserRoleCallback(CreatUserActivity activity, Context context, boolean showDialog) {
   super(context, showDialog);
   this.activity = activity;
  }

  @Override
  public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> result, String jsonMsg) {
   SelfHashMap<String, Object> responseData = result.body().getData();
   responseData.getList("logisticsId");
   List<SelfHashMap<String, Object>> roles = responseData.getList("roleId");
   if (roles != null) {
    // The list is cleared only when roles arrived, so a reply without "roleId" keeps the earlier
    // entries.
    activity.roleList.clear();
    for (SelfHashMap<String, Object> role : roles) {
     SelfHashMap<String, Object> item = new SelfHashMap<>();
     // Each pass overwrites name and value. A role map {"3": "Driver"} gives name "Driver" and
     // value "3"; with several keys, only the last one iterated remains.
     for (String key : role.keySet()) {
      item.put("name", role.getAllString(key));
      item.put("value", key);
     }
     // When getAheadKey returns -1, no item is preselected. Otherwise the item whose value equals
     // that key is added with the selected flag set to true.
     if (activity.tvcRoleUser.getAheadKey() != -1 && item.getInteger("value").intValue() == activity.tvcRoleUser.getAheadKey()) {
      activity.roleList.add(new SelectItem(item.getAllString("name"), true, item));
     } else {
      activity.roleList.add(new SelectItem(item.getAllString("name"), item));
     }
    }
    activity.tvcRoleUser.setListBottomData(activity.roleList);
   }
  }

  @Override
  public void onError(String errMsg) {
  }

  @Override
  public void onFail(int errCode, String errMsg) {
  }
 }
