/*
 * Marker type for the object the download handler reports to; the handler casts it to
 * UpdateManager.
 */
package app.update;

public interface UpdateHost {
}
