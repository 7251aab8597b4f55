/*
 * Checks each edit of a numeric field so that the resulting text parses as a number, has at most
 * two digits after an existing point, and does not exceed MAX_VALUE. filter tests the inserted
 * text against mPattern and applies the point rules. It then rebuilds the whole text around dstart
 * and dend and parses it. A refused edit returns either empty or the replaced range unchanged, and
 * when mContext is not null a toast explains the refusal.
 */
package com.pridevex.group.common.util.inputFilter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.pridevex.group.common.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：阻止超出最大金额
 */
public class NumberInputFilter implements InputFilter {
    // 指定小数点后2位有效
    public static final int POINTER_LENGTH = 2;
    public static final String POINTER = ".";
    /**
     * Upper bound for the parsed value; with 0 every positive value is refused, just without a
     * toast.
     */
    public double MAX_VALUE;
    public Pattern mPattern;
    public Context mContext;

    /**
     * @param maxValue 设置输入最大值
     */
    public NumberInputFilter(Context context, double maxValue, boolean isZeroStart) {
        // When isZeroStart is true the pattern admits digits only, so a point can never be typed.
        if (isZeroStart) {
            mPattern = Pattern.compile("([0-9])*");
        } else {
            mPattern = Pattern.compile("([0-9]|\\.)*");
        }
        MAX_VALUE = maxValue;
        mContext = context;

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        final String newStr = source.toString() ;
        final String oldStr = dest.toString();
        // An empty source is a deletion, and returning empty lets it go through with no checks.
        if (TextUtils.isEmpty(newStr)){
            return "";
        }
        // 验证输入金额的规则
        Matcher matcher = mPattern.matcher(source);
        // 已经存在小数点的情况下，因只能输入数字，故只需判断小数点后的位数
        if (oldStr.contains(POINTER)) {// 存在小数点
            if (!matcher.matches()) {
                if (null != mContext){
                    ToastUtils.showToast(mContext, "请输入数字");
                }
                return "";
            } else {
                if (POINTER.equals(newStr)) { // 只能输入一个小数点
                    return "";
                }
            }
            // 保留小数点后两位
            int index = oldStr.indexOf(".");// 获取小数点的位置
            int len = dend - index;// 从输入位置到小数点的长度
            if (len > POINTER_LENGTH) {
                // Example: in "12.34" the point is at 2, so typing at the end (dend 5) gives 3 and
                // is refused, while typing right after the point gives 1 and passes; returning the
                // replaced range leaves the text as it was.
                return dest.subSequence(dstart, dend);
            }
        } else {

            if (!matcher.matches()) {
                if (null != mContext){
                    ToastUtils.showToast(mContext, "请输入数字");
                }
                return "";
            } else {
                if ((POINTER .equals(newStr)) && TextUtils.isEmpty(oldStr)) {// 首位不能输入小数点
                    return "";
                }
            }
        }
        // The text as it would stand after the edit, with the new text at the cursor; "1."
        // followed by "5" parses as 1.5. Text with more than one point is refused.
        double sumText;
        try {
            sumText = Double.parseDouble(oldStr.substring(0, dstart) + newStr + oldStr.substring(dend));
        } catch (NumberFormatException e) {
            return "";
        }

        // 验证大小,仅当设置 MAX_VALUE 不等于 0 才进行提示
        if (MAX_VALUE!=0.0 && sumText > MAX_VALUE && mContext != null) {
            String msg = "输入值不能大于"+MAX_VALUE;
            ToastUtils.showToast(mContext, msg);
        }

        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        return newStr;
    }
}
