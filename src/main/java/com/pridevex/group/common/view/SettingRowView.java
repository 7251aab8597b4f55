/*
 * A settings row with an optional icon, an aligned message and a right-hand value, all filled from
 * SettingRowView attributes when it is built. setValue replaces the right-hand text afterwards.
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

public class SettingRowView extends RelativeLayout {

    public ImageView iconView;
    public TextView rightView;
    public AlignedTextView messageView;

    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public SettingRowView(final Context context) {
        this(context, null);
    }

    public SettingRowView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.view_setting_row, this);
        iconView = v.findViewById(R.id.iv_icon_row);
        messageView = v.findViewById(R.id.tv_message_row);
        rightView = v.findViewById(R.id.tv_row_row);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SettingRowView);
        float boldWidth = t.getFloat(R.styleable.SettingRowView_setting_boldWidth, 0);
        String message = t.getString(R.styleable.SettingRowView_setting_table_msg);
        if (!TextUtils.isEmpty(message)) {
            // The message goes through setAlignedText rather than plain setText.
            messageView.setAlignedText(message);

        }
        // Resource id 0 means the icon attribute is absent, and the icon is then removed from
        // layout rather than left blank.
        int icon = t.getResourceId(R.styleable.SettingRowView_setting_table_icon, 0);
        if(icon != 0){
            iconView.setImageResource(icon);
        }else {
            iconView.setVisibility(GONE);
        }
        String value = t.getString(R.styleable.SettingRowView_setting_rowview_value);
        // An absent or empty value keeps whatever text the layout gives the right-hand view.
        if (!TextUtils.isEmpty(value)) {
            rightView.setText(value);
        }
        t.recycle();
    }

    public void setValue(String value){
        rightView.setText(value);
    }
}
