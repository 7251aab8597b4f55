/*
 * When subscribed, passes the search text, the emitter and the view's requested flag to the view's
 * item click listener to start a load.
 */
package app.ui.search;

import com.pridevex.group.common.view.SelectionEditView;

public class SelectionSource implements io.reactivex.ObservableOnSubscribe<String> {

    public final SelectionEditView view;
    public final String search;

    public SelectionSource(SelectionEditView view, String search) {
        this.view = view;
        this.search = search;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        // Without a listener the emitter is left untouched, so nothing is emitted.
        if (view.itemClickListener != null) {
            // The sentinel "默认" stands for an empty search and loads with an empty query.
            if (search.equals("默认")) {
                view.itemClickListener.loadData("", emitter, view.requested);
            } else {
                view.itemClickListener.loadData(search, emitter, view.requested);
            }
        }
    }
}
