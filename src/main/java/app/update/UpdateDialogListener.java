/*
 * Starts the APK download when the user confirms the update dialog, linking the downloader back to
 * the manager that owns the dialog.
 */
package app.update;

import android.app.Dialog;

import com.pridevex.group.common.util.Constant;

import dialog.UpdateDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UpdateDialogListener implements UpdateDialog.Listener {

    public final UpdateManager manager;

    public UpdateDialogListener(UpdateManager manager) {
        this.manager = manager;
    }

    /**
     * "立即更新" downloads the APK from Constant.APP_DOWN_URL; ApkDownloader reports progress and
     * installs through the manager. "以后再说" needs nothing here, as UpdateDialog closes itself.
     */
    @Override
    public void onResult(Dialog masterDialog, boolean isSure) {
        if (isSure) {
            // A new downloader is made for each confirmation, so lastProgress starts at zero.
            ApkDownloader downloader = new ApkDownloader();
            // Set before enqueueing because the downloader's handler casts this field on every
            // message.
            downloader.callback = new DownloadDelegateHolder(manager.delegate);
            new OkHttpClient().newCall(new Request.Builder().url(Constant.APP_DOWN_URL).build())
                    .enqueue(new ApkDownloadCallback(downloader));
        }
    }
}
