/*
 * Builds a search row from an inflated layout that holds a search icon, a delete icon, a text
 * field, a tappable text and a spinner, and routes their clicks through one onClick. Layout
 * attributes can replace both icons and the field's hint. Text changes go to a text watcher and
 * the field is also registered through EdittextSoftKeyboardEnter.SetEnter; both receive the whole
 * layout. Search clicks are reported to the SearchClickListener set with
 * setOnKeyBoardClickListener.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.search.SwitchSearchLayoutEnterListener;
import app.ui.search.SwitchSearchLayoutTextWatcher;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;
import com.pridevex.group.common.util.ToastUtils;

public class SwitchSearchLayout extends LinearLayout implements View.OnClickListener {
    /**
     * 搜索按钮
     */
    public ImageView searchIcon;

    /**
     * 删除按钮
     */
    public ImageView deleteIcon;

    /**
     * 输入框
     */
    public EditText searchEdit;

    public TextView searchText;

    public MySpinner spinner;

    /**
     * Called for both search icon and search text clicks; while it is null, onClick ignores every
     * click, including delete.
     */
    public SearchClickListener searchListener;
    /**
     * Set by setOnEditTextClickListener; its two callbacks take a changed range and the edited
     * text.
     */
    public SearchTextListener editTextClickListener;

    public SwitchSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the views as children, so the findViewById calls
        // below search this view's own subtree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.common_switch_edittext, this);
        searchIcon = rootView.findViewById(R.id.iv_commonEdit_search);
        deleteIcon = rootView.findViewById(R.id.iv_commonEdit_delect);
        searchEdit = rootView.findViewById(R.id.et_commonEdit_search);
        searchText = rootView.findViewById(R.id.tv_commonEdit_search);
        spinner = rootView.findViewById(R.id.msp_switch_spinner);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout);
        // -1 marks an attribute that was not set, so the icon from the layout XML stays; a given
        // drawable id replaces it.
        int resId = typedArray.getResourceId(R.styleable.SearchLayout_SearchLayout_search, -1);
        if (resId != -1) {
            searchIcon.setImageResource(resId);
        }
        resId = typedArray.getResourceId(R.styleable.SearchLayout_SearchLayout_delect, -1);
        if (resId != -1) {
            deleteIcon.setImageResource(resId);
        }
        String hint = typedArray.getString(R.styleable.SearchLayout_SearchLayout_hint);
        // An absent or empty hint attribute keeps whatever hint the layout XML set.
        if (!TextUtils.isEmpty(hint)) {
            searchEdit.setHint(hint);
        }
        deleteIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        searchText.setOnClickListener(this);
        this.searchEdit.addTextChangedListener(new SwitchSearchLayoutTextWatcher(this));
        EdittextSoftKeyboardEnter.SetEnter(searchEdit, new SwitchSearchLayoutEnterListener(this));
        // Recycled only after every attribute read, since a TypedArray must not be read once
        // recycled.
        typedArray.recycle();
    }

    public EditText getEtSearch() {
        return searchEdit;
    }

    public MySpinner getMySpinner()
    {
        return spinner;
    }

    @Override
    public void onClick(View v) {
        if (searchListener == null) {
            return;
        }

        // Icon and text are two targets for the same search action.
        if (v.getId() == R.id.iv_commonEdit_search || v.getId() == R.id.tv_commonEdit_search) {
            this.searchListener.onSearchClick();
        } else if (v.getId() == R.id.iv_commonEdit_delect) {
            // Delete clears any text. On an empty field it shows the hint as a toast, or "请输入"
            // when the hint is missing or blank after trimming.
            if (searchEdit.getText().length() > 0) {
                searchEdit.getText().clear();
            } else {
                String s = searchEdit.getHint() == null ? "" : searchEdit.getHint().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(getContext(),s);
                }else {
                    ToastUtils.showToast(getContext(),"请输入");
                }
            }
        }
    }

    public void setOnEditTextClickListener(SearchTextListener searchEditTextListener ) {
        this.editTextClickListener = searchEditTextListener;
    }

    /**
     * The listener set here is the one onClick needs; passing null turns off all three click
     * targets.
     */
    public void setOnKeyBoardClickListener(SearchClickListener mSearchListener) {
        searchListener = mSearchListener;
    }

    /**
     * Text-change callback shape: a changed range as in onTextChanged, then the edited text.
     */
    public interface SearchTextListener
    {
        void onTextChanged(CharSequence s, int start, int before, int count);
        void onTextEdited(Editable s);
    }

    public interface SearchClickListener
    {
        void onSearchClick();
    }
}
