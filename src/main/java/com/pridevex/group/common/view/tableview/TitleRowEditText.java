/*
 * Builds a form row that pairs an aligned title label with an editable value field, inflated from
 * a layout and set up from XML attributes in the two-argument constructor. The constructor reads
 * the title, star marker, alignment width, starting value, hint and input mode, then attaches a
 * TitleRowEditTextWatcher bound to this row. validate and clearError share state through the value
 * field's tag: the tag "reminder" marks that an error display is showing, and clearError removes
 * the tag and the red background together.
 */
package com.pridevex.group.common.view.tableview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.pridevex.group.common.R;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.originView.MyEditText;

import app.table.payment.TitleRowEditTextWatcher;

/**
 * 带标题的输入控件
 */

public class TitleRowEditText extends RelativeLayout {

    public AlignedTextView titleView;//标题
    public MyEditText valueView;//值的编辑框
    /**
     * Stored from the edit_show_star attribute in the constructor and returned by getImport.
     */
    public boolean showStar;

    public TitleRowEditText(Context context) {
        this(context, null);
    }

    /**
     * With isCheckEmpty set and empty text, the field shows the error display and its current text
     * is left unchanged; otherwise any earlier error display is cleared and the text is written
     * in. The return value only tests that text is non-empty, whatever isCheckEmpty is, so
     * validate("", false) writes "" and returns false.
     */
    public boolean validate(String text, boolean isCheckEmpty) {
        if (isCheckEmpty && text.isEmpty()) {
            valueView.setTag("reminder");
            valueView.setBackgroundResource(R.drawable.corner_red_bg);
            valueView.setError("不能为空", getResources().getDrawable(R.mipmap.edit_delect));
        } else {
            // A non-null tag means an error display is showing, so clearing runs only when there
            // is something to undo.
            if (valueView.getTag() != null)
                clearError();
            valueView.setText(text);
        }
        return text != null && !text.isEmpty();
    }

    /**
     * Writes the text without touching any error display, and returns the same non-empty test as
     * validate.
     */
    public boolean setValueChecked(String text) {
        valueView.setText(text);
        return text != null && !text.isEmpty();
    }

    public boolean getImport() {
        return showStar;
    }

    /**
     * Only the tag and background are reset here; resetting the tag makes later validate calls
     * skip clearing again.
     */
    public final void clearError() {
        valueView.setTag(null);
        valueView.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    public MyEditText getValueView() {
        return valueView;
    }

    /**
     * Despite its name, this replaces the title label's text, not the field's hint.
     */
    public void setHint(String hint) {
        titleView.setText(hint);
    }

    /**
     * 设置是否输入的编辑框
     */
    public void setIsInput(boolean isInput) {
        // Editable mode drops the row background; read-only mode blocks focus and touch on the
        // field and shows no_input_bg behind the row.
        valueView.setMyInput(isInput);
        if (isInput) {
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
            valueView.touchEnabled = true;
            setBackground(null);
        } else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            valueView.touchEnabled = false;
            setBackgroundResource(R.drawable.no_input_bg);
        }
    }

    public TitleRowEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this row, so the findViewById
        // calls below search them.
        View view = inflater.inflate(R.layout.edittext_title_row, this);
        //标题
        titleView = (AlignedTextView) view.findViewById(R.id.tv_title_table);
        valueView = (MyEditText) view.findViewById(R.id.tv_value_table);
        //获取自定义属性的集合
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TitleRowEditText);
        String title = typedArray.getString(R.styleable.TitleRowEditText_edit_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // The assignment stores the attribute in showStar, and the star is drawn only when it is
        // true; setCompoundDrawables uses the drawable's own bounds, so they are set first.
        if (showStar = typedArray.getBoolean(R.styleable.TitleRowEditText_edit_show_star, false)) {
            Drawable moreIcon = getResources().getDrawable(R.mipmap.star_key_icon);
            moreIcon.setBounds(0, 0, moreIcon.getMinimumWidth(), moreIcon.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, moreIcon, null);
        }

        // Defaults to 4 when the attribute is absent; a value of 0 leaves the title's alignment
        // untouched.
        int size = typedArray.getInteger(R.styleable.TitleRowEditText_edit_aligned_size, 4);
        if (size != 0) {
            titleView.setAlignedlenth(size);
        }
        String value = typedArray.getString(R.styleable.TitleRowEditText_edit_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        String hint = typedArray.getString(R.styleable.TitleRowEditText_edit_Hint);
        boolean textIsInput = typedArray.getBoolean(R.styleable.TitleRowEditText_edit_isInput, false);
        // Editable rows without a hint get one built from the title, so title "金额" gives "请输入金额";
        // read-only rows show the title itself as the hint.
        setIsInput(textIsInput);
        if (textIsInput) {
            if (hint == null || hint.isEmpty()) {//没有提示的时候使用
                hint = "请输入" + title;
                valueView.setHint(hint);
            } else {
                valueView.setHint(hint);
            }
        } else {
            valueView.setHint(title);
        }
        // Added after the starting value is set, so that setText does not reach the watcher.
        valueView.addTextChangedListener(new TitleRowEditTextWatcher(TitleRowEditText.this));
        typedArray.recycle();
    }
}
