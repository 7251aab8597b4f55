/*
 * Builds a form row from the view_order_row layout with an icon, a label, a value and two hint
 * texts, and fills them from XML attributes at construction. An absent or empty text attribute
 * leaves the layout's own text in place, and a missing icon hides the icon view. After that,
 * callers change the value and hints through the setters or the public fields.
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

public class OrderRowView extends RelativeLayout {

	public OrderRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater infla = LayoutInflater.from(context);
		View view = infla.inflate(R.layout.view_order_row, this);
		/* 设置图标icon */
		iconImage = view.findViewById(R.id.iv_icon_row);
		/* 设置标签message */
		messageText = view.findViewById(R.id.tv_message_row);
		hintText = view.findViewById(R.id.tv_hint_row);
		hintText2 = view.findViewById(R.id.tv_hint_row2);
		/* 设置内容row */
		rowValueText = view.findViewById(R.id.tv_row_row);

		// Read only after inflation, because each attribute is written into a view found above.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderRowView);
		// 获取tv_message_row 标签
		String msg = a.getString(R.styleable.OrderRowView_order_table_msg);
		if (!TextUtils.isEmpty(msg)) {
			messageText.setText(msg);
		}
		// 获取hint_row 提示
		String hint = a.getString(R.styleable.OrderRowView_order_hint);
		if (!TextUtils.isEmpty(hint)) {
			hintText.setText(hint);
		}
		// 获取iv_icon_row 图标，未设置时隐藏
		int resourceId = a.getResourceId(R.styleable.OrderRowView_order_table_icon, 0);
		// 0 is what getResourceId returns when the attribute is absent. The one-argument
		// constructor passes null attributes, so unless the theme supplies an icon, it ends here
		// with the icon gone.
		if (resourceId != 0) {
			iconImage.setImageResource(resourceId);
		} else {
			iconImage.setVisibility(View.GONE);
		}
		// 获取 tv_row_row 内容
		String row = a.getString(R.styleable.OrderRowView_order_rowview_value);
		if (!TextUtils.isEmpty(row)) {
			rowValueText.setText(row);
		}
		// Recycling hands the array back to the framework, so every read has to come before this
		// line.
		a.recycle();
	}

	public ImageView iconImage;//图标
	public TextView messageText;//标签
	public TextView rowValueText; //内容
	public TextView hintText;  //消息提示

	public TextView hintText2; //消息提示2

	/**
	 * This constructor delegates to the two-argument one with no attributes.
	 */
	public OrderRowView(Context context) {
		this(context, null);
	}

	/* 动态设置内容 */
	public void setValue(String str) {
		// Replaces whatever the order_rowview_value attribute set.
		rowValueText.setText(str);
	}

	/* 动态设置消息提示1 */
	public void setmsg1(String str){
		hintText.setText(str);
	}

	/* 动态设置消息提示2 */
	public void setmsg2(String str){
		// No attribute fills the second hint, so in this class this setter is the only way to give
		// it text.
		hintText2.setText(str);
	}

}
