/*
 * A search box made of a search icon, an EditText and a clear icon, set up from GraySquareEditText
 * XML attributes when it is inflated. The search icon and the soft keyboard's enter key both read
 * the text with ViewUtil.getViewString and pass it to the OnSearchListener. The clear icon empties
 * the field, and afterTextChanged shows that icon only while the text is not blank. Every
 * text-watcher callback is forwarded to editTextClickListener after a cast to
 * MapSelectActivity.SearchInputListener.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.map.MapSelectActivity;

public class GraySquareEditext extends LinearLayout implements View.OnClickListener, TextWatcher {


    public GraySquareEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout and returns this view, so
        // contentView, and the background set below, refer to this GraySquareEditext itself.
        View contentView = LayoutInflater.from(context).inflate(R.layout.gray_square_edittext, this);

        searchIcon = (ImageView) contentView.findViewById(R.id.iv_commonEdit_search);
        deleteIcon = (ImageView) contentView.findViewById(R.id.iv_commonEdit_delect);
        etSearch = (EditText) contentView.findViewById(R.id.et_commonEdit_search);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GraySquareEditText);
        // -1 means the attribute is absent, and the image from the layout is kept.
        int resid = typedArray.getResourceId(R.styleable.GraySquareEditText_search_image, -1);
        if (resid != -1) {
            searchIcon.setImageResource(resid);
        }
        resid = typedArray.getResourceId(R.styleable.GraySquareEditText_delect_image, -1);
        if (resid != -1) {
            deleteIcon.setImageResource(resid);
        }

        String hint = typedArray.getString(R.styleable.GraySquareEditText_hint_edit);
        if (!TextUtils.isEmpty(hint)) {
            etSearch.setHint(hint);
        }

        // Without layout_background_my, the whole view gets the editnum_side_hui_5 background.
        resid = typedArray.getResourceId(R.styleable.GraySquareEditText_layout_background_my, -1);
        if (resid != -1) {
            contentView.setBackgroundResource(resid);
        } else {
            contentView.setBackgroundResource(R.drawable.editnum_side_hui_5);
        }

        deleteIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        etSearch.addTextChangedListener(this);

        // Pressing enter on the soft keyboard makes the same search call as tapping the search
        // icon, using the text in etSearch at that moment.
        EdittextSoftKeyboardEnter.SetEnter(etSearch, () -> {
            if (searchListener != null) {
                searchListener.onSearch(ViewUtil.getViewString(etSearch));
            }
        });
        // Recycled last; the lambda above reads only etSearch and searchListener, never the typed
        // array.
        typedArray.recycle();
    }

    public ImageView searchIcon;
    public ImageView deleteIcon;
    public EditText etSearch;


    /**
     * This swaps only the reference; the click, text-watcher and enter handlers stay on the
     * EditText inflated in the constructor.
     */
    public void setEtSearch(EditText etSearch) {
        this.etSearch = etSearch;
    }

    public EditText getEtSearch() {
        return etSearch;
    }

    public OnSearchListener searchListener;

    /**
     * One listener serves both the enter key and the search icon; while it is null, searching does
     * nothing.
     */
    public void setOnKeyBoardClickListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void sethint(String str) {
        if (etSearch != null) {
            etSearch.setHint(str);
        }
    }

    public void settext(String str) {
        if (etSearch != null) {
            etSearch.setText(str);
        }
    }


    public interface OnSearchListener {
        void onSearch(String key);
    }

    /**
     * It declares no methods, but the text-watcher callbacks below cast it to
     * MapSelectActivity.SearchInputListener, so only a listener of that type may be registered.
     */
    public interface OnEditTextClickListener {

    }

    ;


    @Override
    public void onClick(View v) {
        // Clicks are routed by view id, because this view is the click listener for both icons.
        if (v.getId() == R.id.iv_commonEdit_delect) {
            // Clearing fires afterTextChanged with empty text, and that hides the delete icon
            // again.
            etSearch.setText("");
        } else if (v.getId() == R.id.iv_commonEdit_search) {
            if (searchListener != null) {
                searchListener.onSearch(ViewUtil.getViewString(etSearch));
            }
        }
    }

    public OnEditTextClickListener editTextClickListener;

    public void setOnEditTextClickListener(OnEditTextClickListener editTextClickListener) {
        this.editTextClickListener = editTextClickListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (editTextClickListener != null) {
            ((MapSelectActivity.SearchInputListener) editTextClickListener).beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editTextClickListener != null) {
            ((MapSelectActivity.SearchInputListener) editTextClickListener).onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editTextClickListener != null) {
            ((MapSelectActivity.SearchInputListener) editTextClickListener).afterTextChanged(s);
        }
        // Blank text counts as empty: "  " trims to length 0 and hides the icon. The listener is
        // told before the icon's visibility changes.
        if (s.toString().trim().length() > 0) {
            deleteIcon.setVisibility(VISIBLE);
        } else {
            deleteIcon.setVisibility(GONE);
        }
    }

}
