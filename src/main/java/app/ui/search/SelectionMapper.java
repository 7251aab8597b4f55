/*
 * RxJava function that turns each search string into the load observable that
 * SelectionEditView.createObservable builds for this view.
 */
package app.ui.search;

import com.pridevex.group.common.view.SelectionEditView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class SelectionMapper implements Function {

    public final SelectionEditView view;

    public SelectionMapper(SelectionEditView view) {
        this.view = view;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Non-String input throws ClassCastException, which the stream receives as an error.
        String search = (String) o;
        // A failed load ends empty, so later input still searches.
        return SelectionEditView.createObservable(view, search).onErrorResumeNext(Observable.empty());
    }
}
