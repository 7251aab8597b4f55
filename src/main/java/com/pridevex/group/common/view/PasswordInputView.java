/*
 * An EditText that keeps the real digits in its text but paints its own picture. onDraw draws
 * boxes and dots from the text length alone, and onTextChanged watches that length to report
 * completion. init sets numeric password input and a six-character limit, so the text never has
 * more characters than there are boxes.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit password input drawn as six boxes with a dot for each digit typed; the listener hears
 * when all six are in.
 */
public class PasswordInputView extends AppCompatEditText {
    public static final int LENGTH = 6;

    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnPasswordChangedListener listener;

    public PasswordInputView(Context context) {
        super(context);
        init();
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter limits typed and pasted text to six characters, so onDraw never needs
        // more than LENGTH boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // Cursor and background are removed because onDraw never calls super and paints the whole
        // look itself.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.LTGRAY);
        boxPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before listener can be set.
        if (listener != null && text.length() == LENGTH && lengthAfter > 0) {
            listener.onInputFinished(text.toString());
        }
    }

    /**
     * Draws the boxes and dots instead of the text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Each box takes a sixth of the width; a view 600 px wide gives 100 px boxes.
        float box = (float) getWidth() / LENGTH;
        float height = getHeight();
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            // Each box is inset by one pixel on every side, so the strokes of neighbouring boxes
            // stay apart and the outer edges are not clipped.
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, height - 1, boxPaint);
            if (i < typed) {
                // The dot radius is an eighth of the smaller of the box width and the height,
                // centred in the box; 100x80 boxes give a radius of 10.
                canvas.drawCircle(i * box + box / 2, height / 2, Math.min(box, height) / 8, dotPaint);
            }
        }
    }

    /**
     * Told the password once its sixth digit is typed.
     */
    public interface OnPasswordChangedListener {
        void onInputFinished(String password);
    }
}
