/*
 * Uses the same search box layout plus a search text button, with icons and hint taken from the
 * SearchLayout attributes. Clicks on the search icon, the search text and the delete icon all come
 * to onClick here. Text changes and the enter key go to helper objects that are given this view. A
 * search click calls the registered OnKeyBoardClickListener. A delete click clears the text, or,
 * if it is already empty, shows the hint as a toast.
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

import app.ui.search.SearchLayoutEnterListener;
import app.ui.search.SearchLayoutTextWatcher;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.EdittextSoftKeyboardEnter;
import com.pridevex.group.common.util.ToastUtils;

public class SearchLayout extends LinearLayout implements View.OnClickListener {

	public EditText etSearch;
	public TextView searchText;
	public ImageView searchIcon;
	public ImageView deleteIcon;
	public OnEditTextClickListener editTextClickListener;
	public OnKeyBoardClickListener keyBoardClickListener;


	public EditText getEtSearch() {
		return etSearch;
	}

	public SearchLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater infla = LayoutInflater.from(context);
		View view = infla.inflate(R.layout.common_edittext, this);
		/* 设置图标icon */
		searchIcon = view.findViewById(R.id.iv_commonEdit_search);
		deleteIcon = view.findViewById(R.id.iv_commonEdit_delect);
		etSearch = view.findViewById(R.id.et_commonEdit_search);
		searchText = view.findViewById(R.id.tv_commonEdit_search);
		TypedArray a =
				context.obtainStyledAttributes(
						attrs, R.styleable.SearchLayout);
		// -1 means the attribute is absent and the layout's icon stays.
		int search = a.getResourceId(R.styleable.SearchLayout_SearchLayout_search, -1);
		if (search != -1) {
			searchIcon.setImageResource(search);
		}
		int delect = a.getResourceId(R.styleable.SearchLayout_SearchLayout_delect, -1);
		if (delect != -1) {
			deleteIcon.setImageResource(delect);
		}
		String hint = a.getString(R.styleable.SearchLayout_SearchLayout_hint);
		if (!TextUtils.isEmpty(hint)) {
			etSearch.setHint(hint);
		}
		deleteIcon.setOnClickListener(this);
		searchIcon.setOnClickListener(this);
		// All three views share this listener, and onClick tells them apart by id.
		searchText.setOnClickListener(this);
		etSearch.addTextChangedListener(new SearchLayoutTextWatcher(this));
		EdittextSoftKeyboardEnter.SetEnter(etSearch, new SearchLayoutEnterListener(this));
		a.recycle();
	}


	@Override
	public void onClick(View v) {
		// Without a keyboard listener every click is ignored, including delete.
		if (null == keyBoardClickListener) return;
		if (v.getId() == R.id.iv_commonEdit_search || v.getId() == R.id.tv_commonEdit_search) {
			keyBoardClickListener.onSearch();
		} else if (v.getId() == R.id.iv_commonEdit_delect) {
			// Clearing the Editable in place means the text watcher added in the constructor sees
			// the change.
			if (etSearch.getText().length() > 0) {
				etSearch.getText().clear();
			} else {
				// getHint returns null when no hint is set; that case falls back to the default prompt.
				String hint = etSearch.getHint() == null ? "" : etSearch.getHint().toString().trim();
				// For example, a hint of "  name " shows the toast "name", while a hint of only
				// spaces trims to empty and falls back to the default prompt.
				if (!TextUtils.isEmpty(hint)) {
					ToastUtils.showToast(getContext(), hint);
				} else {
					ToastUtils.showToast(getContext(), "请输入");
				}
			}
		}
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
		// Until a listener is set here, onClick returns at once for every button.
		this.keyBoardClickListener = listener;
	}

	/**
	 * 输入内容变化监听器
	 */
	public interface OnEditTextClickListener {
		void onTextChanged(CharSequence s, int start, int before, int count);

		void afterTextChanged(Editable s);
	}

	/**
	 * 点击搜索键监听器
	 */
	public interface OnKeyBoardClickListener {
		/**
		 * Takes no arguments, so a listener that needs the query has to read it through
		 * getEtSearch.
		 */
		void onSearch();
	}

}
