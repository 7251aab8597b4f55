/*
 * Carries the activity that checkUpdate uses for the package lookup and as the request context.
 */
package app.update;

import android.app.Activity;

public class UpdateContext {
    public UpdateContext(Activity activity) {
        this.activity = activity;
        this.callback = callback;
    }

    public Activity activity;
    public UpdateCallback callback;
}
