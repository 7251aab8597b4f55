/*
 * RxJava predicate that passes only strings with at least one character.
 */
package app.ui.search;

import com.pridevex.group.common.view.SelectionEditView;

import io.reactivex.functions.Predicate;

public class NonEmptySelectionPredicate implements Predicate {

    public final SelectionEditView view;

    public NonEmptySelectionPredicate(SelectionEditView view) {
        this.view = view;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // The input must be a String: another type throws ClassCastException, and null throws
        // NullPointerException on length.
        String search = (String) o;
        return search.length() > 0;
    }
}
