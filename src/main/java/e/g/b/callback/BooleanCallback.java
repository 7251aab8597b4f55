/*
 * Single-method listener that receives a boolean checked state.
 */
package e.g.b.callback;

public interface BooleanCallback {
    void onToggle(boolean isChecked);
}
