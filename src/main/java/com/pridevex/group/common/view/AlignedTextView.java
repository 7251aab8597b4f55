/*
 * A TextView that rewrites its text through TextViewJustifiedUtil.justifyString, taking the length
 * from the aligned_size attribute when built from XML.
 */
package com.pridevex.group.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.TextViewJustifiedUtil;

/**
 * <p>
 * - 便捷 对齐文本控件
 */
@SuppressLint("AppCompatCustomView")
public class AlignedTextView extends TextView {


    /**
     * Only the two-argument constructor sets this, to 0 when the attribute is absent; the other
     * constructors leave it null.
     */
    public Integer alignedSize;

    public void setAlignedText(String str) {
        setText(TextViewJustifiedUtil.justifyString(str, alignedSize));
    }

    /**
     * Re-justifies the current text with the given length without storing that length in
     * alignedSize.
     */
    public void setAlignedlenth(int lenth){
        setText(TextViewJustifiedUtil.justifyString(getText().toString(), lenth));
    }

    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignedTextView);
        alignedSize =  typedArray.getInteger(R.styleable.AlignedTextView_aligned_size,0);
        // Justifies the text that the superclass constructor has already set from XML.
        setText(TextViewJustifiedUtil.justifyString(getText().toString(), alignedSize));
    }




}
