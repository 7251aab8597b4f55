/*
 * Click handler for the permission dialog's close button: unless permissions are already granted,
 * it asks PermissionsUtils to request the listed ones again, stores the result on the activity,
 * and then closes the dialog.
 */
package app.base;

import android.content.DialogInterface;

import com.pridevex.group.common.util.PermissionsUtils;

import java.util.ArrayList;

/**
 * 描述：自定义dialog中的内置监听类
 */
public class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final ArrayList permissionList;
    public final BaseActivity activity;

    public PermissionDialogListener(BaseActivity activity, ArrayList permissionList) {
        this.activity = activity;
        this.permissionList = permissionList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This flag is shared with BaseActivity, which stops showing the refusal dialog once it is
        // true.
        if (!activity.permissionGranted) {
            activity.permissionGranted = PermissionsUtils.requestPermission(activity, permissionList);
        }
        dialog.dismiss();
    }
}
