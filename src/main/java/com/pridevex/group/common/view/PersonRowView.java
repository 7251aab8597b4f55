/*
 * Builds a row from view_person_row with an icon, a label that can be drawn bold and a value text,
 * taking its initial content from XML attributes. An empty text attribute keeps the layout's text,
 * and a missing icon hides the icon view. setValue replaces the value later.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;

public class PersonRowView extends RelativeLayout {
	public PersonRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater infla = LayoutInflater.from(context);
		View view = infla.inflate(R.layout.view_person_row, this);
		/* 设置图标icon */
		iconImage = view.findViewById(R.id.iv_icon_row);
		/* 设置标签message */
		messageText = view.findViewById(R.id.tv_message_row);
		/* 设置内容row */
		rowText = view.findViewById(R.id.tv_row_row);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PersonRowView);
		// Defaults to 0 when the attribute is absent. The float is boxed into the field and then
		// passed to the label as its stroke width.
		boldWidth = a.getFloat(R.styleable.PersonRowView_boldWidth, 0);
		messageText.setStrokeWidth(boldWidth);
		// 属性tv_message_row 标签
		String msg = a.getString(R.styleable.PersonRowView_table_msg);
		if (!TextUtils.isEmpty(msg)) {
			messageText.setText(msg);
		}
		// 属性iv_icon_row 图标，未设置时隐藏
		int resourceId = a.getResourceId(R.styleable.PersonRowView_table_icon, 0);
		// 0 means no icon resource was given.
		if (resourceId != 0) {
			iconImage.setImageResource(resourceId);
		} else {
			iconImage.setVisibility(View.GONE);

		}
		// 属性 tv_row_row 内容
		String row = a.getString(R.styleable.PersonRowView_rowview_value);
		if (!TextUtils.isEmpty(row)) {
			rowText.setText(row);
		}
		a.recycle();
	}

	public ImageView iconImage;//图标
	public BoldTextView messageText;//标签
	public TextView rowText;
	/**
	 * The 0f initializer runs right after super(), before the rest of the constructor body, which
	 * then overwrites it with the attribute value.
	 */
	public Float boldWidth = 0f;

	/**
	 * This constructor delegates to the two-argument one with no attributes.
	 */
	public PersonRowView(Context context) {
		this(context, null);
	}

	/* 动态设置内容 */
	public void setValue(String str) {
		rowText.setText(str);

	}

}
