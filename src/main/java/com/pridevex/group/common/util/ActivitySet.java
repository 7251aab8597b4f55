/*
 * Keeps at most one open screen per class in a static, insertion-ordered map, so the app can
 * finish every registered screen at once.
 */
package com.pridevex.group.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registry of the open screens, keyed by screen class; BaseActivity adds and removes itself.
 */
public class ActivitySet {

    /**
     * Keyed by class, so adding a second screen of the same class replaces the first entry and
     * keeps its original position.
     */
    public static final Map<Class<?>, Activity> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, Class<?> clazz) {
        activities.put(clazz, activity);
    }

    /**
     * Removes only this instance, so a newer screen of the same class stays registered.
     */
    public static void removeActivity(Activity activity) {
        activities.values().remove(activity);
    }

    /**
     * Finishes every registered screen, e.g. before going back to the login screen.
     */
    public static void removeAllActivity() {
        // Iterates over a copy, so the map may change while the screens are being finished.
        for (Activity activity : new ArrayList<>(activities.values())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once rather than waiting for each screen to remove itself.
        activities.clear();
    }
}
