/*
 * Single-method listener that receives an integer index from its caller.
 */
package e.g.b.callback;

public interface IntCallback {
	void onIndex(int index);
}
