/*
 * Opens the system app-details screen for this app from a dialog button, then closes the dialog.
 * The activity is held only to build and start the intent.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "设置" button of the missing-permission dialog: opens this app's page in the system settings,
 * where the user can grant the permissions.
 */
public class SettingsClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public SettingsClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details action needs a "package:" URI naming the app. Without this data the settings
        // screen has no app to show.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
