package app.listener;

public interface DismissCallback {
    /**
     * Callback to be invoked when dialog dismiss.
     */
    void onDismiss();
}
