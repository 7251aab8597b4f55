/*
 * Forwards a platform dialog's dismiss event to the holder's callback, and does nothing when the
 * holder has no callback set.
 */
package app.dialog;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogHolder holder;

    public DismissListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != holder.callback) {
            holder.callback.onDismiss();
        }
    }
}
