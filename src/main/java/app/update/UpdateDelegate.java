/*
 * Wraps the UpdateHost that the download handler reaches back to through DownloadDelegateHolder.
 */
package app.update;

public class UpdateDelegate {

    public UpdateHost host;

    public UpdateDelegate(UpdateHost host) {
        this.host = host;
    }

}
