/*
 * Listener that receives a selected map together with its position.
 */
package e.g.b.callback;

import com.pridevex.group.common.enpty.SelfHashMap;

public interface MapIntCallback {
	void onSelect(SelfHashMap<String, Object> map, int position);
}
