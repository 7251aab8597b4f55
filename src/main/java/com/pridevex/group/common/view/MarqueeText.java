/*
 * A single-line text view whose overflowing text scrolls as a marquee; every constructor applies
 * this setup.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeText extends AppCompatTextView {
    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public MarqueeText(Context context) {
        super(context);
        initMarquee();
    }
    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }
    public void initMarquee() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }
    /**
     * It always reports focus, because TextView scrolls a marquee only while it is focused or
     * selected, so several instances can scroll at once.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
