/*
 * Builds a form row with an aligned title, an editable value field, an optional unit label and an
 * optional right icon, all inflated from a layout and set up from XML attributes in the
 * two-argument constructor. The constructor also fixes the maximum length and input type through
 * input filters, then attaches a TitleRowEditWatcher bound to this row. Public fields expose the
 * child views and row state: skipCount is set by setValueNotCount, and a TextChangedListener can
 * be stored through setTextChangedListener.
 */
package com.pridevex.group.common.view.tableview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.inputFilter.NumberInputFilter;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.originView.MyEditText;

import app.table.payment.TitleRowEditWatcher;

/**
 * 带标题的输入控件
 */

public class TitleRowEditView extends RelativeLayout {

    /**
     * Starts false; setValueNotCount sets it to true and nothing in this class sets it back. Its
     * value matches the skipCount parameter of TextChangedListener.onTextChanged.
     */
    public boolean skipCount = false;

    public MyEditText valueView;
    public AlignedTextView titleView;
    public TextView unitView;//单位
    public ImageView rightIcon;//右侧icon
    public LinearLayout rightLayout;//右侧布局
    /**
     * Stays null until setTextChangedListener is called.
     */
    public TextChangedListener textChangedListener;//文字监听
    /**
     * Read once in the constructor and used to build the length filter there; changing it later
     * does not change the filter already installed.
     */
    public int maxLength;//最大长度

    public TitleRowEditView(Context context) {
        this(context, null);
    }


    public ImageView getRightIcon() {
        return rightIcon;
    }


    public LinearLayout getRightLayout() {
        return rightLayout;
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
     * 设置编辑框是否能输入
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

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * A null or empty unit uses GONE rather than INVISIBLE, so the unit label takes no space; the
     * constructor applies the same rule to the editview_Unit attribute.
     */
    public void setUnit(String unit) {
        if (unit != null && !unit.isEmpty()) {
            unitView.setVisibility(VISIBLE);
            unitView.setText(unit);
        } else {
            unitView.setVisibility(GONE);
        }
    }

    /**
     * Only null or the exact string "0" give an empty field, so "0.0" or "00" are shown as given.
     */
    public void setValueCutCount(String value) {
        if (value == null || value.equals("0"))
            valueView.setText("");
        else
            valueView.setText(value);
    }

    public void setValueNotCount(String value) {
        // Set before setText, so that text-change callbacks fired by this call already see it as
        // true.
        skipCount = true;
        valueView.setText(value);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    /**
     * Passing false clears every compound drawable on the title, not just the right-hand star.
     */
    public void setisShowStar(boolean isShow) {
        if (isShow) {
            Drawable moreIcon = getResources().getDrawable(R.mipmap.star_key_icon);
            moreIcon.setBounds(0, 0, moreIcon.getMinimumWidth(), moreIcon.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, moreIcon, null);
        } else {
            titleView.setCompoundDrawables(null, null, null, null);
        }
    }

    public TitleRowEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this row, so the findViewById
        // calls below search them.
        View view = inflater.inflate(R.layout.edittext_title_row2, this);
        //标题
        titleView = (AlignedTextView) view.findViewById(R.id.tv_title_table);
        valueView = (MyEditText) view.findViewById(R.id.tv_value_table);
        unitView = (TextView) view.findViewById(R.id.tv_unit);
        rightIcon = (ImageView) view.findViewById(R.id.tv_right_icon);
        rightLayout = (LinearLayout) view.findViewById(R.id.ll_unit_layout);
        //获取自定义属性的集合
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TitleRowEditView);
        String title = typedArray.getString(R.styleable.TitleRowEditView_editview_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Read before the input-type branch below, because every branch builds a LengthFilter from
        // it; defaults to 50.
        maxLength = typedArray.getInteger(R.styleable.TitleRowEditView_editview_Input_max_lenth, 50);

        // Defaults to 4 when the attribute is absent; a value of 0 leaves the title's alignment
        // untouched.
        int size = typedArray.getInteger(R.styleable.TitleRowEditView_editview_aligned_size, 4);
        if (size != 0) {
            titleView.setAlignedlenth(size);
        }

        if (typedArray.getBoolean(R.styleable.TitleRowEditView_editview_show_star, false)) {
            Drawable moreIcon = getResources().getDrawable(R.mipmap.star_key_icon);
            moreIcon.setBounds(0, 0, moreIcon.getMinimumWidth(), moreIcon.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, moreIcon, null);
        }
        String value = typedArray.getString(R.styleable.TitleRowEditView_editview_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        // A colour of 0 counts as unset, so the field keeps its layout colour when the attribute
        // is absent.
        int value_color = typedArray.getColor(R.styleable.TitleRowEditView_editview_value_text_color, 0);
        if (value_color != 0) {
            valueView.setTextColor(value_color);
        }
        // -1 means the attribute is absent: the layout's input type is kept and only the length
        // limit is added. setFilters replaces the whole filter list, so each branch repeats the
        // LengthFilter.
        int inputType = typedArray.getInteger(R.styleable.TitleRowEditView_editview_input_type, -1);
        if (inputType == -1) {
            valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            // Only an attribute value exactly equal to the decimal flag takes this branch; it gets
            // a numeric keyboard and a NumberInputFilter with a 999999999.0 cap next to the length
            // limit.
            if (inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
                valueView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new NumberInputFilter(getContext(), 999999999.0, false)});
            } else {
                // Any other value is combined with the text class, so the password variation 0x80
                // gives 0x81.
                valueView.setInputType(InputType.TYPE_CLASS_TEXT | inputType);
                valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        }
        String unit = typedArray.getString(R.styleable.TitleRowEditView_editview_Unit);
        if (!TextUtils.isEmpty(unit)) {
            unitView.setVisibility(VISIBLE);
            unitView.setText(unit);
        } else {
            unitView.setVisibility(GONE);
        }

        // The icon is shown only when the attribute names a resource; without one, getResourceId
        // returns the -1 default and the icon is hidden.
        int icon_res = typedArray.getResourceId(R.styleable.TitleRowEditView_editview_right_icon, -1);
        if (icon_res != -1) {
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(icon_res);
        } else {
            rightIcon.setVisibility(GONE);
        }

        String hint = typedArray.getString(R.styleable.TitleRowEditView_editview_Hint);
        boolean textIsInput = typedArray.getBoolean(R.styleable.TitleRowEditView_editview_isInput, false);
        // Editable rows without a hint get one built from the title, so title "数量" gives "请输入数量";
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
        valueView.addTextChangedListener(new TitleRowEditWatcher(TitleRowEditView.this));

        typedArray.recycle();
    }

    /**
     * Callback shape for text changes: the changed view and text, the row's skipCount state and an
     * is_price flag.
     */
    public interface TextChangedListener {
        void onTextChanged(View view, Editable s, boolean skipCount, boolean is_price);
    }
}
