/*
 * Checks the server for a newer app version and offers the update. checkUpdate sends a version
 * query, and the result reaches DefaultCallback.handleVersionInfo. That method stores the server's
 * version, download link and description here and in Constant, compares dotted version strings,
 * and shows an UpdateDialog when the server is newer. The dialog's listener then starts
 * ApkDownloader, which reaches back here through delegate to drive the progress bar and the
 * installer. One shared instance is kept per activity.
 */
package app.update;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.util.ActivityResultHelper;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;

import dialog.UpdateDialog;

public class UpdateManager implements UpdateHost{

    public Activity activity;
    public String latestVersion;
    public String updateDesc;
    public UpdateDialog updateDialog;
    public UpdateDelegate delegate;
    /**
     * Shared instance, replaced whenever getInstance is called with a different activity.
     */
    public static UpdateManager instance;
    /**
     * The last percent written by the download handler.
     */
    public int progress = 0;

    public static synchronized UpdateManager getInstance(Activity activity) {
        if (instance != null) {
            // Identity comparison: a new manager, with a new delegate, is created for each
            // different activity, and the previous one is dropped.
            if (instance.activity != activity) {
                instance = new UpdateManager(activity);
            }
        } else {
            instance = new UpdateManager(activity);
        }

        return instance;
    }

    public UpdateManager(Activity activity) {
        this.activity = activity;
        delegate = new UpdateDelegate(this);
    }

    class DefaultCallback implements UpdateCallback {
        final UpdateManager manager;
        boolean showLatest;

        public DefaultCallback(UpdateManager manager, boolean showLatest) {
            this.manager = manager;
            this.showLatest = showLatest;
        }

        /**
         * A null map is ignored without notice, so a response without data changes nothing.
         */
        void handleVersionInfo(SelfHashMap<String, Object> map) {
            if (map == null) {
                return;
            }
            PackageManager packageManager = manager.activity.getPackageManager();
            PackageInfo packageInfo = null;

            try {
                packageInfo = packageManager.getPackageInfo(manager.activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The package info only gates the rest; the current version is read through
            // ActivityResultHelper.
            if (packageInfo != null) {
                int result = 0;
                manager.latestVersion = map.getAllString("appVersion");
                final String updateUrl = map.getAllString("appUrl");
                manager.updateDesc = map.getAllString("appDesc");
                // These globals feed the download: the URL for the request and the version for the
                // APK file name.
                Constant.APP_DOWN_URL = updateUrl;
                Constant.APP_SERVER_VSESION = manager.latestVersion;
                Constant.mPreManager.setServiceTel(map.getAllString("customerServicePhone"));
                String currentVersion = ActivityResultHelper.getVersionName(manager.activity);
                String serverVersion = manager.latestVersion;
                // Compares dotted versions part by part: -1 when the server version is newer, 1 when older.
                if (!currentVersion.equals(serverVersion) && serverVersion.contains(".")) {
                    String[] currentParts = currentVersion.split("\\.");
                    String[] serverParts = serverVersion.split("\\.");
                    // Example: current 1.2.3 against server 1.3 stops at index 1 with 2 - 3 = -1,
                    // so result is -1 and the dialog appears.
                    int common = Math.min(currentParts.length, serverParts.length);
                    int index = 0;
                    int diff = 0;
                    for (; index < common; index++) {
                        // A part that is not a number makes parseInt throw NumberFormatException
                        // out of this method.
                        diff = Integer.parseInt(currentParts[index]) - Integer.parseInt(serverParts[index]);
                        if (diff != 0) {
                            break;
                        }
                    }
                    if (diff > 0) {
                        result = 1;
                    } else if (diff < 0) {
                        result = -1;
                    } else {
                        for (int i = index; i < currentParts.length; i++) {
                            if (Integer.parseInt(currentParts[i]) > 0) {
                                result = 1;
                                break;
                            }
                        }
                        if (result == 0) {
                            for (int i = index; i < serverParts.length; i++) {
                                if (Integer.parseInt(serverParts[i]) > 0) {
                                    result = -1;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Result 0 covers equal strings and a server version without a dot; both 0 and 1
                // lead to the toast branch, and only when showLatest is set.
                if (result == -1) {
                    manager.updateDialog = new UpdateDialog(manager.activity);
                    manager.updateDialog.content = "\u5f53\u524d\u7248\u672c" + ActivityResultHelper.getVersionName(manager.activity) + "  \u66f4\u65b0\u7248\u672c" + manager.latestVersion;
                    manager.updateDialog.desc = manager.updateDesc;
                    manager.updateDialog.listener = new UpdateDialogListener(manager);
                    // The dialog is not shown over an activity that is finishing, though it is
                    // still stored on the manager.
                    if (!manager.activity.isFinishing()) {
                        manager.updateDialog.show();
                    }
                } else if (this.showLatest) {
                    ToastUtils.showToast(manager.activity, "\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u672c");
                }

            }
        }
    }

    /**
     * showLatest decides whether an up-to-date result is announced with a toast.
     */
    public void checkUpdate(boolean showLatest) {
        UpdateContext updateContext = new UpdateContext(this.activity);
        // VersionCheckCallback casts this back to DefaultCallback when the response arrives; the
        // request is sent with its loading flag false.
        UpdateCallback callback = new UpdateManager.DefaultCallback(this, showLatest);
        PackageManager packageManager = updateContext.activity.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = packageManager.getPackageInfo(updateContext.activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packageInfo.versionName;
        ((com.lzy.okgo.request.GetRequest) new com.lzy.okgo.request.GetRequest<>("https://app-server.example/v1/app/pub/queryVersion")
                .params("appClient", "3", new boolean[0])).execute(new VersionCheckCallback(updateContext, updateContext.activity, false, callback));

    }
}
