/*
 * Runs the field's suggestion lookup when an Observable built from this source is subscribed. The
 * term is fixed per source, so each search needs a new source.
 */
package app.core.common.view;

import com.pridevex.group.view.EdittextAssociaView;

/**
 * Observable source that asks the field's listener to look up suggestions for one term; the
 * listener emits them as a JSON list of SelectItem.
 */
public class AssociaSource implements io.reactivex.ObservableOnSubscribe<String> {
    public final EdittextAssociaView view;
    public final String term;

    public AssociaSource(EdittextAssociaView view, String term) {
        this.view = view;
        this.term = term;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<String> emitter) throws Exception {
        // Without a listener nothing is emitted, and the stream neither errors nor completes.
        if (view.clickListener != null) {
            view.clickListener.onQuery(term, emitter);
        }
    }
}
