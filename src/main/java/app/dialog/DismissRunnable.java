/*
 * Removes the holder's view from its host container and clears the dismissing and shown flags
 * before calling any set callback, so the callback sees the cleared state.
 */
package app.dialog;

public class DismissRunnable implements Runnable {
    public final DialogHolder holder;

    public DismissRunnable(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.host.container.removeView(holder.view);
        holder.dismissing = false;
        holder.shown = false;
        if (null != holder.callback) {
            holder.callback.onDismiss();
        }
    }
}
