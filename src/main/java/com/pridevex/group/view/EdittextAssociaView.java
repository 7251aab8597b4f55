/*
 * Text field that suggests matches as the user types and reports a search when the keyboard's
 * enter key is pressed. Each non-blank edit is pushed into searchSubject, but only while
 * allowSearch is true and a listener is set. The Rx chain waits for 400 ms without new input,
 * drops empty terms, and runs queryAssociations on the io scheduler. On the main thread, each
 * string result is parsed as a JSON list of SelectItem and shown in associaPopup below the field.
 * Input is plain text limited to 20 characters.
 */
package com.pridevex.group.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import ui.dialog.SelectItem;
import app.core.common.view.AssociaItemClickListener;
import app.core.common.view.AssociaPopup;
import app.core.common.view.AssociaSource;

import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;


import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description: 检索输入框
 */
public class EdittextAssociaView extends AppCompatEditText implements TextWatcher {
    /**
     * Suggestion popup; when it is null, results still arrive but are ignored in onNext.
     */
    public AssociaPopup associaPopup;
    /**
     * Receives each edited text from afterTextChanged and feeds the debounce chain built in init.
     */
    public PublishSubject<String> searchSubject;
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Checked before text is pushed to searchSubject, and reset to true whenever the field becomes
     * blank.
     */
    public boolean allowSearch = true;
    /**
     * Must be set before any query starts, because afterTextChanged pushes nothing while this is
     * null; it also receives the enter-key search.
     */
    public AssociaListener clickListener;


    public interface AssociaListener {
        /**
         * String results that reach onNext are parsed as a JSON array of SelectItem.
         */
        void onQuery(String term, io.reactivex.ObservableEmitter<String> emitter);

        void onItemSelected(SelectItem item);

        void onSearch(String searchText);
    }


    public EdittextAssociaView(Context context) {
        super(context);
        init();
    }


    /**
     * Only this two-argument constructor creates associaPopup, and only when the context is an
     * Activity; elsewhere the field shows no suggestions.
     */
    public EdittextAssociaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        if (context instanceof Activity) {
            associaPopup = new AssociaPopup((Activity) context);
            associaPopup.adapter.itemClickListener = new AssociaItemClickListener(this);
        }
    }

    public EdittextAssociaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so each instance gets its own subject, filters and listeners.
     */
    public final void init() {
        setInputType(InputType.TYPE_CLASS_TEXT);
        // LengthFilter(20) rejects characters beyond the twentieth, whether typed or pasted.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // The view listens to its own text, so its afterTextChanged below is what feeds
        // searchSubject.
        addTextChangedListener(this);
        searchSubject = PublishSubject.create();
        // 设置去抖动时间为400毫秒
        Observable debounced = searchSubject.debounce(400, TimeUnit.MILLISECONDS);
        // Drops zero-length terms so they never start a query.
        io.reactivex.functions.Predicate notEmpty = new io.reactivex.functions.Predicate() {
            @Override
            public boolean test(Object o) throws Exception {
                return ((String) o).length() > 0;
            }
        };
        // switchMap drops the previous query when a newer term arrives: if "ab" is still loading
        // when "abc" comes in, only the "abc" results reach the popup.
        debounced.filter(notEmpty)
                .switchMap(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object query) throws Exception {
                        // The map returns an Observable built from AssociaSource, created in
                        // queryAssociations; a failed lookup ends empty so later input still searches.
                        return queryAssociations(EdittextAssociaView.this, (String) query)
                                .onErrorResumeNext(Observable.empty());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Non-string emissions, and results arriving when there is no popup, are
                        // ignored.
                        if (o instanceof String && associaPopup != null) {
                            Type type = new com.google.gson.reflect.TypeToken<List<SelectItem>>() {
                            }.getType();
                            List<SelectItem> selects = Convert.fromJson((String) o, type);
                            // The list is cleared before the new results are added, so suggestions
                            // are replaced rather than accumulated.
                            associaPopup.datas.clear();
                            associaPopup.datas.addAll(selects);
                            associaPopup.adapter.notifyDataSetChanged();
                            PopupWindow popupWindow = associaPopup.popupWindow;
                            if (popupWindow != null) {
                                // API 24 and later show the popup at an absolute position,
                                // right-aligned, with its top at the field's screen y plus its
                                // height: a field at y 300 with height 120 gives 420. Older
                                // releases anchor it as a drop-down under the field.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // 显示在输入框下方靠右
                                    int[] location = new int[2];
                                    EdittextAssociaView.this.getLocationOnScreen(location);
                                    associaPopup.popupWindow.showAtLocation(EdittextAssociaView.this, Gravity.TOP | Gravity.RIGHT, 0,
                                            EdittextAssociaView.this.getHeight() + location[1]);
                                } else {
                                    popupWindow.showAsDropDown(EdittextAssociaView.this, 0, 0);
                                }
                            }
                        }
                    }
                });

        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

        // The enter key reports the current text directly, without going through the debounce or
        // allowSearch.
        EdittextSoftKeyboardEnter.SetEnter(this, new EdittextSoftKeyboardEnter.OnClickListener() {
            @Override
            public void onClick() {
                if (clickListener != null)
                    clickListener.onSearch(getText().toString());
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Whitespace-only text counts as empty: it hides a visible popup and re-enables searching.
        if (editable.toString().trim().isEmpty()) {
            if (associaPopup != null && associaPopup.popupWindow != null && associaPopup.popupWindow.isShowing())
                associaPopup.popupWindow.dismiss();
            allowSearch = true;
        } else if (allowSearch && clickListener != null) {
            String newText = editable.toString();
            // Each edit is emitted, and the debounce collapses bursts: typing "a", "ab" and "abc"
            // within 400 ms searches only "abc".
            searchSubject.onNext(newText);
        }

    }


    //  接口回调
    public void setOnRobClickListener(AssociaListener listener) {
        // This listener both starts queries, through afterTextChanged, and receives item
        // selections and enter-key searches.
        clickListener = listener;
    }

    public static Observable queryAssociations(EdittextAssociaView view, String term) {
        // The view and the term go to AssociaSource, which runs when the returned observable is
        // subscribed.
        AssociaSource source = new AssociaSource(view, term);
        // The query is subscribed on the io scheduler, and results are observed on the main
        // thread.
        return Observable.create(source).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
