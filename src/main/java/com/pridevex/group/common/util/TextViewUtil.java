/*
 * Provides justifyString, which pads text to the visual width of maxWidth full-width characters.
 * After each character except the last it appends one full-width space, and the ScaleXSpan factor
 * of that space is the leftover width divided by the number of gaps. Empty input returns an empty
 * builder; a single character, or text not shorter than maxWidth, is returned as it is.
 */
package com.pridevex.group.common.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;

/** TextView相关辅助工具方法 */
public class TextViewUtil {


    /**
     * 字符串串左右全展开
     *
     * @param origin   原字符串
     * @param maxWidth 填充长度，如maxWidth=6,需要两端对齐，origin=姓名， result=姓　　　名，如maxWidth=6,origin=姓名王，result=姓　名　王，(符号显示比较丑陋，此为全角空类)
     */
    public static SpannableStringBuilder justifyString(String origin, int maxWidth) {
        SpannableStringBuilder result = new SpannableStringBuilder();

        if (TextUtils.isEmpty(origin))
            return result;

        char[] originChar = origin.toCharArray();

        // Excluding length 1 keeps hole from being zero, which would make the scale factor
        // infinite.
        if ((originChar.length < maxWidth) && (originChar.length != 1)) {

            int original = originChar.length;

            int hole = original - 1;

            // With two characters and maxWidth 6 there is one gap, scaled by (6 - 2) / 1 = 4.0, so
            // it is as wide as four full-width characters.
            float v = (float) (maxWidth - original) / (float) hole;
            for (int i = 0; i < original; i++) {
                result.append(originChar[i]);

                if (i != hole) {
                    // Each gap needs its own SpannableString and span, because one span object
                    // cannot cover several separate ranges.
                    SpannableString spannableString = new SpannableString("　");
                    spannableString.setSpan(new ScaleXSpan(v), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.append(spannableString);
                }
            }
            return result;
        } else {
            return result.append(origin);
        }
    }


}
