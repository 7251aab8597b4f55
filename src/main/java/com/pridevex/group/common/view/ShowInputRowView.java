/*
 * A row with an optional icon, an aligned title, a text field and a divider line, configured
 * entirely from ShowInputRowView attributes in the constructor. By default the field is read-only,
 * right-aligned and shown with no line. getText reads the field through ViewUtil.getViewString and
 * setDataText writes it.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.ViewUtil;

public class ShowInputRowView extends RelativeLayout {

    public ImageView iconView;
    public EditText dataView;
    public AlignedTextView titleView;
    public View lineView;

    public EditText getDataView() {
        return dataView;
    }
    public String getText() {
        return ViewUtil.getViewString(dataView);
    }
    public void setDataText(String str){
        dataView.setText(str);
    }

    /**
     * This constructor inflates the row with default attributes.
     */
    public ShowInputRowView(final Context context) {
        this(context, null);
    }

    public ShowInputRowView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_show_input_row, this);
        iconView = findViewById(R.id.iv_icon_row);
        titleView = findViewById(R.id.tv_message_row);
        dataView = findViewById(R.id.et_rightmsg_row);
        lineView = findViewById(R.id.view_line_row);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ShowInputRowView);
        // 0 means no icon attribute, and the icon is then removed from layout.
        int iconId = t.getResourceId(R.styleable.ShowInputRowView_inputs_icon, 0);
        if(iconId != 0){
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconId);
        }else {
            iconView.setVisibility(GONE);
        }
        String title = t.getString(R.styleable.ShowInputRowView_inputs_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // getDimension returns pixels already scaled by density, so they are applied as px; the
        // default is 14sp.
        float titleSize = t.getDimension(R.styleable.ShowInputRowView_inputs_titleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // A size of 0 keeps the layout's title size.
        if(titleSize!=0){
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);//设置大小
        }
        // 0 keeps the layout's alignment length.
        int aligned_size = t.getInteger(R.styleable.ShowInputRowView_inputs_aligned_size, 0);
        if (aligned_size != 0) {
            titleView.setAlignedlenth(aligned_size);
        }
        String data = t.getString(R.styleable.ShowInputRowView_inputs_data);
        if (!TextUtils.isEmpty(data)) {
            dataView.setText(data);
        }
        String dataHint = t.getString(R.styleable.ShowInputRowView_inputs_dataHint);
        if (!TextUtils.isEmpty(dataHint)) {
            dataView.setHint(dataHint);
        }
        // Pixel size is applied as px; the default is 14sp.
        float dataSize = t.getDimensionPixelSize(R.styleable.ShowInputRowView_inputs_dataSize,
                Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        if(dataSize!=0){
            dataView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataSize);
        }
        // Read-only mode removes focus, the movement method and the key listener so the text
        // cannot be edited; editable mode only restores focusability.
        boolean onlyShow = t.getBoolean(R.styleable.ShowInputRowView_inputs_onlyShow,true);
        if (onlyShow) {
            dataView.setFocusable(false);
            dataView.setFocusableInTouchMode(false);
            dataView.setMovementMethod(null);
            dataView.setKeyListener(null);
        } else {
            dataView.setFocusable(true);
            dataView.setFocusableInTouchMode(true);
        }

        // -1 marks a missing image; a set image gets bounds of its minimum size and is drawn at
        // the right end of the field, otherwise every compound drawable is cleared.
        int res = t.getResourceId(R.styleable.ShowInputRowView_input_right_image, -1);
        if (res > -1) {
            Drawable imageId = getContext().getResources().getDrawable(res);
            imageId.setBounds(0, 0, imageId.getMinimumWidth(), imageId.getMinimumHeight());
            dataView.setCompoundDrawables(null, null, imageId, null);
        } else {
            dataView.setCompoundDrawables(null, null, null, null);
        }

        // Colors with the alpha bit set are negative ints, so a color is applied whenever its
        // attribute is set.
        int color = t.getColor(R.styleable.ShowInputRowView_inputs_dataColor, -1);
        // hasValue is checked rather than the -1 default, because -1 is also the color opaque
        // white.
        if (t.hasValue(R.styleable.ShowInputRowView_inputs_dataColor)) {
            dataView.setTextColor(color);
        }
        int hintColor = t.getColor(R.styleable.ShowInputRowView_inputs_dataHintColor, -1);
        if (t.hasValue(R.styleable.ShowInputRowView_inputs_dataHintColor)) {
            dataView.setHintTextColor(hintColor);
        }

        // Codes map 0 to left, 1 to right and 2 to center; 1 is the default, and any other value
        // keeps the layout's gravity.
        int gravity = t.getInteger(R.styleable.ShowInputRowView_inputs_gravity, 1);
        if (gravity == 0) {
            dataView.setGravity(Gravity.LEFT);
        } else if (gravity == 1) {
            dataView.setGravity(Gravity.RIGHT);
        } else if (gravity == 2) {
            dataView.setGravity(Gravity.CENTER);
        }

        // The divider line is hidden unless the attribute is true.
        boolean isLine = t.getBoolean(R.styleable.ShowInputRowView_inputs_showLine, false);
        if(isLine){
            lineView.setVisibility(VISIBLE);
        }else {
            lineView.setVisibility(GONE);
        }
        t.recycle();
    }

}
