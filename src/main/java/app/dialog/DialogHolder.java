/*
 * Plain holder for one in-container dialog: its view, its host, its dismiss callback and its shown
 * and dismissing flags. It has no behaviour of its own; whatever uses it sets and reads these
 * fields.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import app.listener.DismissCallback;

/**
 * State of a dialog drawn as a view inside its host's container instead of a window: the view,
 * whether it is shown or being dismissed, and the callback told once it is gone.
 */
public class DialogHolder {
    public Host host;
    public View view;
    public DismissCallback callback;
    public boolean shown;
    public boolean dismissing;

    /**
     * Owner of the container the dialog view is added to and removed from.
     */
    public static class Host {
        public ViewGroup container;
    }
}
