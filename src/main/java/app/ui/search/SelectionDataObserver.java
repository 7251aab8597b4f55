/*
 * Receives the JSON strings loaded for a SelectionEditView, turns each into a list of SelectItem,
 * hands that list to the view, and shows the selection dialog when a search is pending.
 */
package app.ui.search;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.SelectionEditView;
import ui.dialog.SelectItem;

import java.lang.reflect.Type;
import java.util.List;

public class SelectionDataObserver extends io.reactivex.observers.DisposableObserver {

    public final SelectionEditView view;

    public SelectionDataObserver(SelectionEditView view) {
        this.view = view;
    }

    /**
     * Completion and errors are ignored, so the view keeps its last list.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        if (o instanceof String) {
            // The anonymous TypeToken subclass captures the full List<SelectItem> type, which a
            // plain class literal cannot carry.
            Type type = new TypeToken<List<SelectItem>>() {
            }.getType();
            List<SelectItem> items = Convert.fromJson((String) o, type);
            view.setListBottomData(items);
            if (view.pending) view.selectionDialog.dialog.show();
        }
    }
}
