/*
 * A form row that shows a title and a chosen value, and opens a bottom search dialog of choices
 * once its items have arrived. The constructor reads the title, star flag and initial value from
 * SelectionView attributes. It builds the dialog when the context leads to an Activity and wires a
 * PublishSubject: key strings are debounced, filtered by NonEmptySelectionPredicate, switch-mapped
 * through SelectionMapper and delivered on the main thread to SelectionDataObserver. A click while
 * the dialog has no items pushes another key and shows a toast instead of the dialog.
 * setListBottomData writes the checked item into the value text, converts its tag through the
 * ItemClickListener and hands the list to the dialog.
 */
package com.pridevex.group.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.tableview.SelectionView;

import app.ui.search.SelectionDataObserver;
import app.ui.search.SelectionEditViewListener;
import app.ui.search.SelectionMapper;
import app.ui.search.NonEmptySelectionPredicate;
import app.ui.search.SelectionSource;
import ui.dialog.BottomSearchDialog;
import ui.dialog.SelectItem;


import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectionEditView extends RelativeLayout implements View.OnClickListener {

    public AlignedTextView titleView;
    public TextView valueView;

    /**
     * Tag of the last checked item after convertTag; it is written only when an ItemClickListener
     * is set, otherwise it stays null.
     */
    public Object checkTag;
    /**
     * pending and requested start true, are cleared once the constructor has pushed its first key,
     * and are set true again by onClick when no items are loaded yet.
     */
    public boolean pending =true;
    public boolean requested =true;
    public boolean fixed =false;
    /**
     * -1 until setAheadKey receives a non-null value.
     */
    public int aheadKey=-1;


    public io.reactivex.disposables.CompositeDisposable compositeDisposable;
    public io.reactivex.subjects.PublishSubject<String> subject;
    public BottomSearchDialog selectionDialog;


    public Object getCheckTag() {
        return checkTag;
    }
    public int getAheadKey() {
        return aheadKey;
    }
    public TextView getTvValue() {
        return valueView;
    }

    /**
     * Replaces the dialog title set in the constructor, so it needs the dialog to exist.
     */
    public void setSeleTitle(String title){
        selectionDialog.titleView.setText(title);
    }


    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public SelectionEditView(final Context context) {
        this(context, null);
    }

    public SelectionEditView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout and returns this view, so the click
        // listener set on v covers the whole row.
        View v = LayoutInflater.from(context).inflate(R.layout.view_edit_table, this);
        titleView = v.findViewById(R.id.tv_title_table);
        valueView = v.findViewById(R.id.tv_value_table);
        v.setOnClickListener(this);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        String value = t.getString(R.styleable.SelectionView_selection_title);
        boolean showKey = t.getBoolean(R.styleable.SelectionView_selection_show_star, false);
        if (!TextUtils.isEmpty(value)) {
            titleView.setText(value);
            // The hint joins a fixed prefix with the title, so it is only set when a title
            // attribute is present.
            valueView .setHint("请选择"+ value);
        }

        // The alignment length is fixed at 4 whatever the attributes say.
        titleView.setAlignedlenth(4);
        if (showKey) {
            Drawable image = getResources().getDrawable(R.mipmap.star_key_icon);
            // A drawable from getDrawable has no bounds, and setCompoundDrawables draws nothing
            // without them, so they are set to its minimum size.
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            titleView.setCompoundDrawables(null, null,image, null );
        }
        String selectionValue = t.getString(R.styleable.SelectionView_selection_value);
        if (!TextUtils.isEmpty(selectionValue)) {
            valueView.setText(selectionValue);
        }

        // Every attribute is read before recycling; reading t after this point is not allowed.
        t.recycle();

        // The dialog needs a context that is or wraps an Activity; with any other context
        // selectionDialog stays null and onClick and setListBottomData will throw.
        Activity activity = SelectionView.findActivity(context);
        if (activity != null){
            selectionDialog = new BottomSearchDialog(activity);
            selectionDialog.titleView.setText("选择" + value);
            selectionDialog.listener = new SelectionEditViewListener(this);
        }

        // Key input is timed over 400 ms and filtered before loading the matching data
        subject = io.reactivex.subjects.PublishSubject.create();
        Observable source = subject.debounce(400L, TimeUnit.MILLISECONDS);
        NonEmptySelectionPredicate predicate = new NonEmptySelectionPredicate(this);
        // switchMap drops the pending result of an earlier key once a newer key passes the filter,
        // so only the latest load reaches the observer.
        source.filter(predicate)
                .switchMap(new SelectionMapper(SelectionEditView.this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SelectionDataObserver(this));


        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        compositeDisposable.add(compositeDisposable);

        // A default key starts the first load at construction; it reaches the filter after 400 ms
        // with no newer key.
        subject.onNext("默认");
        pending = false;
        requested = false;
    }

    @Override
    public void onClick(View v) {
        // Null or empty items mean no load has delivered yet, so another load is requested and a
        // toast is shown in place of the dialog.
        List<SelectItem> selectItems = selectionDialog.items;
        if (selectItems == null || selectItems.size() == 0) {
            subject.onNext("默认");
            pending = true;
            requested = true;
            ToastUtils.ToastMessage(getContext(),"数据拉取中，请稍后...", "", -1);
        } else {
            selectionDialog.dialog.show();
        }
    }

    public void setAheadKey(Integer aheadKey) {
        // A null key leaves the current key unchanged.
        if (aheadKey == null) return;
        this.aheadKey = aheadKey;
    }


    /**
     * Each checked item overwrites the value text and calls the listener, so with two checked
     * items the listener runs twice and the second name is shown.
     */
    public void setListBottomData(List<SelectItem> data){
        if (data != null && data.size() > 0) {
            for (SelectItem s : data) {
                if (s.isCheck()) {
                    valueView .setText(s.getName());
                    if (itemClickListener != null) {
                        checkTag = itemClickListener.convertTag(s.getTag());
                        itemClickListener.onItemSelected(this, checkTag);
                    }
                }
            }
        }
        // The list reaches the dialog even when it is null or empty.
        this.selectionDialog.setItems(data);
    }

    public SelectionEditView.ItemClickListener itemClickListener;

    public void setOnItemClickListener(SelectionEditView.ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * A fixed row loses its click handler and gets a grey background; unfixing only clears the
     * background.
     */
    public void setFixation(boolean fixed) {
        this.fixed = fixed;
        if (fixed) {
            setOnClickListener(null);
            setBackgroundResource(R.color.TextGrayF5);
        } else {
            setBackground(null);
        }
    }

    public interface ItemClickListener {

        void loadData(String key, io.reactivex.ObservableEmitter<String> emitter, boolean initial);

        /**
         * Maps the raw tag of the checked item to the value stored in checkTag and passed to
         * onItemSelected.
         */
        Object convertTag(Object tag);

        void onItemSelected(SelectionEditView view, Object tag);
    }

    /**
     * Builds an observable over SelectionSource for the given key, subscribed on the io
     * scheduler.
     */
    public static Observable createObservable(final SelectionEditView selectionEditview, String key){
        SelectionSource source = new SelectionSource(selectionEditview,key);
        return Observable.create(source).subscribeOn(io.reactivex.schedulers.Schedulers.io());

    }

}
