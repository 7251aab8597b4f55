/*
 * OkHttp callback that streams the response body into the file from ApkDownloader.createApkFile
 * and reports to the downloader's handler with message codes. Code 1 is a failure with a text, 2
 * is a whole percent, and 3 is completion with the file. It runs on OkHttp's worker thread, so the
 * handler carries results to the thread that created the downloader. Every failure, including a
 * non-success HTTP status, ends as a code 1 message.
 */
package app.update;

import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Writes the downloaded installation package to disk and reports progress to the downloader's handler.
 */
public class ApkDownloadCallback implements Callback {
    public final ApkDownloader downloader;

    public ApkDownloadCallback(ApkDownloader downloader) {
        this.downloader = downloader;
    }

    public void onFailure(Call call, IOException e) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = e.getMessage();
        this.downloader.handler.sendMessage(message);
    }

    public void onResponse(Call call, Response response) throws IOException {
        InputStream input=null;
        byte[] buffer=new byte[2048];
        int read;
        FileOutputStream output=null;
        long downloaded = 0L;
        long total = 0L;
        int progress = 0;
        try {
            // The stream is opened before the status check, so the finally block also closes it on
            // a non-success response.
            input = response.body().byteStream();
            if (!response.isSuccessful()) {
                // Caught below and reported as a code 1 message carrying this text.
                throw new IOException("HTTP " + response.code());
            }
            total = response.body().contentLength();
            File apkFile = ApkDownloader.createApkFile(this.downloader);
            output = new FileOutputStream(apkFile);

            while (true) {
                read = input.read(buffer);
                if (read == -1) {
                    output.flush();
                    Message doneMessage = Message.obtain();
                    doneMessage.what = 3;
                    doneMessage.obj = apkFile.getAbsoluteFile();
                    this.downloader.handler.sendMessage(doneMessage);
                    break;
                }

                output.write(buffer, 0, read);
                downloaded += (long)read;
                // Whole percent, truncated: with a total of 10000 bytes, one 2048-byte read gives
                // 20.
                progress = (int)((float)downloaded * 1.0F / (float)total * 100.0F);
                // lastProgress holds the last percent sent, so a message goes out only when the
                // whole percent changes.
                if (this.downloader.lastProgress != (float)progress) {
                    Message progressMessage = Message.obtain();
                    progressMessage.what = 2;
                    progressMessage.obj = progress;
                    this.downloader.handler.sendMessage(progressMessage);
                    this.downloader.lastProgress = (float)progress;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Message failMessage = Message.obtain();
            failMessage.what = 1;
            failMessage.obj = e.getMessage();
            this.downloader.handler.sendMessage(failMessage);
        } finally {
            try {
                if (input != null) {
                    input.close();
                }

                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
