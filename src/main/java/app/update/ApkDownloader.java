/*
 * Holds download state and a handler that turns the download callback's messages into UI work.
 * That work is a failure toast, updating or dismissing the progress dialog, or launching the
 * package installer for the finished file. The handler reaches the UpdateManager by casting
 * callback to DownloadDelegateHolder and taking its delegate's host. So callback must be set to a
 * holder whose host is an UpdateManager before any message arrives. createApkFile prepares the
 * target file, named from the server version.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;

import java.io.File;
import java.io.IOException;

public class ApkDownloader {
    public String apkFileName;
    public DownloadCallback callback;
    public float lastProgress = 0.0F;
    public Handler handler;

    public ApkDownloader() {
        // Built without a Looper, so the handler is bound to the Looper of the thread that
        // constructs the downloader; messages posted from the network thread are handled there.
        this.handler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {
                String info;
                switch (msg.what) {
                    case 1:
                        info = (String)msg.obj;
                        UpdateHost host = ((DownloadDelegateHolder)ApkDownloader.this.callback).delegate.host;
                        ToastUtils.showToast(((UpdateManager)host).activity, info);
                        break;
                    case 2:
                        int progress = (Integer)msg.obj;
                        UpdateManager progressManager = (UpdateManager)((DownloadDelegateHolder)ApkDownloader.this.callback).delegate.host;
                        progressManager.progress = progress;
                        if (progressManager.updateDialog != null) {
                            // At 100 percent the dialog is dismissed rather than updated.
                            if (progress == 100) {
                                progressManager.updateDialog.dismiss();
                            } else {
                                progressManager.updateDialog.progressBar.setProgress(progress);
                                progressManager.updateDialog.progressText.setText("\u4e0b\u8f7d\u8fdb\u5ea6" + progress + "%");
                                // Shows the dialog again if it is not visible, so later progress
                                // can reopen it.
                                if (!progressManager.updateDialog.isShowing()) {
                                    progressManager.updateDialog.show();
                                }
                            }
                        }
                        break;
                    case 3:
                        File apkFile = (File)msg.obj;
                        UpdateManager installManager = (UpdateManager)((DownloadDelegateHolder)ApkDownloader.this.callback).delegate.host;
                        try {
                            // The authority must match a FileProvider declared under this package
                            // name plus ".fileProvider".
                            String authority = installManager.activity.getPackageName() + ".fileProvider";
                            Uri uri = FileProvider.getUriForFile(installManager.activity, authority, apkFile);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From Android N on, the file is shared through a content URI with
                            // read permission; earlier versions pass a plain file URI.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                            } else {
                                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                            }

                            installManager.activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }

                // Returning false lets Handler.handleMessage run after this callback as well.
                return false;
            }
        });
    }

    public interface DownloadCallback {
    }

    public static File createApkFile(ApkDownloader downloader) {
        // Example: a server version of 2.1 gives N_Transport_2.1.apk under Constant.PRO_PATH.
        File apkFile = new File(Constant.PRO_PATH, "N_Transport_" + Constant.APP_SERVER_VSESION + ".apk");
        // Any existing file of that name is deleted, so every download starts from an empty file;
        // otherwise the missing parent directories are created.
        if (!apkFile.exists()) {
            if (!apkFile.getParentFile().exists()) {
                apkFile.getParentFile().mkdirs();
            }
        } else {
            apkFile.delete();
        }

        try {
            apkFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            // Null tells the caller the file could not be created.
            apkFile = null;
        }

        return apkFile;
    }
}
