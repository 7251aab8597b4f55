/*
 * A search box built from the common_edittext layout, with a search icon, a delete icon and an
 * edit text; attributes can replace the icons and the hint. The constructor gives this view to
 * separate helper objects for the delete click, the search-icon click, text changes and the
 * keyboard enter key. Callers register an OnKeyBoardClickListener or an OnEditTextClickListener,
 * which here are only stored in public fields.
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

import app.ui.search.SearchClearClickListener;
import app.ui.search.SearchEditextEnterListener;
import app.ui.search.SearchEditextTextWatcher;
import app.ui.search.SearchRefreshClickListener;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;

public class SearchEditext extends LinearLayout {

	/**
	 * Holds whichever listener was set last, and is null until a setter is called.
	 */
	public OnEditTextClickListener editTextClickListener;
	/**
	 * Only changed through setEditable within this class.
	 */
	public Editable editable;
	public EditText etSearch;
	public ImageView searchIcon;
	public ImageView deleteIcon;

	public OnKeyBoardClickListener keyBoardClickListener;


	/**
	 * 点击搜索键监听器
	 */
	public interface OnKeyBoardClickListener {
		void onSearchClick(View v);

		void onTextChanged(View v, String text);
	}

	public Editable getEditable() {
		return editable;
	}

	public EditText getEtSearch() {
		return etSearch;
	}

	public void setEditable(Editable editable) {
		this.editable = editable;
	}

	/**
	 * Replaces only the reference. The helpers attached in the constructor stay on the original
	 * edit text.
	 */
	public void setEtSearch(EditText etSearch) {
		this.etSearch = etSearch;
	}

	public SearchEditext(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater infla = LayoutInflater.from(context);
		View view = infla.inflate(R.layout.common_edittext, this);
		/* 设置图标icon */
		searchIcon = view.findViewById(R.id.iv_commonEdit_search);
		deleteIcon = view.findViewById(R.id.iv_commonEdit_delect);
		etSearch = view.findViewById(R.id.et_commonEdit_search);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonEditText);
		// -1 marks an absent attribute and leaves the layout's default icon.
		int search = a.getResourceId(R.styleable.CommonEditText_search, -1);
		if (search != -1) {
			searchIcon.setImageResource(search);
		}
		int delect = a.getResourceId(R.styleable.CommonEditText_delect, -1);
		if (delect != -1) {
			deleteIcon.setImageResource(delect);
		}
		String hint = a.getString(R.styleable.CommonEditText_hint);
		if (!TextUtils.isEmpty(hint)) {
			etSearch.setHint(hint);
		}
		// Each helper receives this view, so it can reach the edit text and the public listener
		// fields through it.
		deleteIcon.setOnClickListener(new SearchClearClickListener(this, context));
		searchIcon.setOnClickListener(new SearchRefreshClickListener(this));
		etSearch.addTextChangedListener(new SearchEditextTextWatcher(this));
		// Enter-key handling is attached through the utility, not through a listener set directly
		// here.
		EdittextSoftKeyboardEnter.SetEnter(etSearch, new SearchEditextEnterListener(this));
		// All attribute reads happen before the array is recycled.
		a.recycle();
	}

	/**
	 * 设置输入内容变化监听器
	 *
	 * @param listener
	 */
	public void setOnEditTextClickListener(OnEditTextClickListener listener) {
		this.editTextClickListener = listener;
	}

	public void setOnKeyBoardClickListener(OnKeyBoardClickListener listener) {
		this.keyBoardClickListener = listener;
	}


	/**
	 * 输入内容变化监听器
	 */
	public interface OnEditTextClickListener {
		void onTextChanged(CharSequence s, int start, int before, int count);

		void afterTextChanged(Editable s);
	}


}
