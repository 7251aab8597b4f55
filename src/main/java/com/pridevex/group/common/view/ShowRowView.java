/*
 * A display row with an optional icon, a hint text and a data text, configured from ShowRowView
 * attributes in the constructor.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;

public class ShowRowView extends RelativeLayout {

    public ImageView iconView;
    public TextView dataView;
    public TextView hintView;

    /**
     * This constructor and the three-argument one delegate to the two-argument one, this one with
     * no attributes.
     */
    public ShowRowView(final Context context) {
        this(context, null);
    }

    public ShowRowView(final Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }
    public ShowRowView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_show_row, this);
        iconView = findViewById(R.id.iv_icon_row);
        hintView = findViewById(R.id.tv_message_row);
        dataView = findViewById(R.id.tv_rightmsg_row);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ShowRowView);
        String title = t.getString(R.styleable.ShowRowView_row_hint);
        if (!TextUtils.isEmpty(title)) {
            hintView.setText(title);
        }
        // Sizes are plain integers read with getInt, defaulting to 14 and applied as sp, so
        // row_hintSize of 16 gives 16sp; 0 keeps the layout's size.
        float titleSize = t.getInt(R.styleable.ShowRowView_row_hintSize,14);
        if(titleSize!=0){
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);//设置大小
        }
        String data = t.getString(R.styleable.ShowRowView_row_data);
        if (!TextUtils.isEmpty(data)) {
            dataView.setText(data);
        }
        float dataSize = t.getInt(R.styleable.ShowRowView_row_dataSize,14);
        if(dataSize!=0){
            // setTextSize without a unit also uses sp, so both sizes scale alike.
            dataView.setTextSize(dataSize);
        }
        // 0 means no icon attribute, and the icon is then removed from layout.
        int iconId = t.getResourceId(R.styleable.ShowRowView_row_icon, 0);
        if(iconId != 0){
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconId);
        }else {
            iconView.setVisibility(GONE);
        }


        t.recycle();
    }
}
