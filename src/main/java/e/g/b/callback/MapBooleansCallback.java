/*
 * Listener that receives a submitted map plus two boolean flags.
 */
package e.g.b.callback;

import com.pridevex.group.common.enpty.SelfHashMap;

public interface MapBooleansCallback {
	void onSubmit(SelfHashMap<String, Object> map, boolean haveMotorcade, boolean haveDriver);
}
