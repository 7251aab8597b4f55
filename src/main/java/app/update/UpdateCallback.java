/*
 * Marker type for version-check results; VersionCheckCallback casts it to
 * UpdateManager.DefaultCallback.
 */
package app.update;

public interface UpdateCallback {
}
