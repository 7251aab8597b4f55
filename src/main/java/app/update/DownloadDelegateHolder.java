/*
 * Adapts an UpdateDelegate into the DownloadCallback that the downloader's handler casts back to.
 */
package app.update;

public class DownloadDelegateHolder implements ApkDownloader.DownloadCallback {
    public final UpdateDelegate delegate;

    public DownloadDelegateHolder(UpdateDelegate delegate) {
        this.delegate = delegate;
    }
}
