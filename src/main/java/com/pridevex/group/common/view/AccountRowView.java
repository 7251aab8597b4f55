/*
 * A row view that inflates its layout into itself and looks up an icon, a message, two hint texts
 * and a value text. It fills them from XML attributes when the view is built, and the setters
 * replace the value and hint texts at runtime.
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

/**
 * 功能描述：记账row
 */

public class AccountRowView extends RelativeLayout {

    public ImageView iconView;
    public TextView messageView;
    public TextView hintView;
    public TextView hintView2;
    public TextView rowValueView;


    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public AccountRowView(Context context) {
        this(context, null);
    }

    /**
     * The setters below use the child views assigned in the constructor that takes attrs, which
     * the one-argument constructor delegates to.
     */
    public void setValue(String msg){
        rowValueView.setText(msg);
    }

    /**
     * Sets the same hint text that the account_hint attribute fills.
     */
    public void setmsg1(String msg){
        hintView.setText(msg);
    }

    /**
     * hintView2 has no XML attribute, so this setter is the only way this class fills it.
     */
    public void setmsg2(String msg){
        hintView2.setText(msg);
    }


    public AccountRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this, so the lookups below search this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_account_row, this);
        iconView = view.findViewById(R.id.iv_icon_row);
        messageView = view.findViewById(R.id.tv_message_row);
        hintView = view.findViewById(R.id.tv_hint_row);
        hintView2 = view.findViewById(R.id.tv_hint_row2);
        rowValueView = view.findViewById(R.id.tv_row_row);


        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccountRowView);
        final String topTitle = typedArray.getString(R.styleable.AccountRowView_account_table_msg);
        final String valuestr = typedArray.getString(R.styleable.AccountRowView_account_hint);


        // Attribute text is applied only when non-empty, so otherwise the text the layout itself
        // gives is kept.
        if (!TextUtils.isEmpty(topTitle)) {
            messageView.setText(topTitle);
        }
        if (!TextUtils.isEmpty(valuestr)){
            hintView.setText(valuestr);
        }
        final int icon = typedArray.getResourceId(R.styleable.AccountRowView_account_table_icon, 0);
        // A resource id of 0 means no icon attribute was given; GONE hides the icon and frees its
        // space in the row.
        if (icon != 0) {
            iconView.setImageResource(icon);
        } else {
            iconView.setVisibility(GONE);
        }

        final String valuestr2 = typedArray.getString(R.styleable.AccountRowView_account_rowview_value);

        if (!TextUtils.isEmpty(valuestr2)){
            rowValueView.setText(valuestr2);
        }


        // Must come after the last attribute read, since recycling hands the TypedArray back for
        // reuse.
        typedArray.recycle();

    }


}
