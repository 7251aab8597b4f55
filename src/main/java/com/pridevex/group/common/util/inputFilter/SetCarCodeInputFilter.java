/*
 * Checks each insertion into a plate-number field one character at a time, choosing the pattern
 * for each character by its position. That position is counted from the current text length, as if
 * the new text were appended. Position 0 uses First, position 1 uses Second, later positions use
 * Middle or Last, and nothing past position 7 is accepted. A failing character shows toast through
 * ToastUtils and drops the whole insertion; an insertion that passes is returned whole.
 */
package com.pridevex.group.common.util.inputFilter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.pridevex.group.common.util.ToastUtils;

import java.util.regex.Pattern;

/**
 * @Title: SetCarCodeInputFilter.java
 * @Dscription: 设置车牌输入规则
 */
public class SetCarCodeInputFilter implements InputFilter {

    /**
     * Each pattern is a bracketed set with a star and is only ever matched against a single
     * character, so it simply tests whether that character is in the set; First adds the listed
     * Chinese characters to the uppercase letters, and Last adds a few other listed characters to
     * letters and digits.
     */
    public  String First = "([京津冀鲁晋蒙辽吉黑沪苏浙皖闽赣豫鄂湘粤桂渝川贵云藏陕甘青琼新宁港澳台A-Z^IO])*";
    public  String Second = "([A-Z^IO])*";
    public  String Middle = "([A-Z0-9^IO])*";
    public  String Last = "([A-Z0-9挂学警港澳^IO])*";

    /**
     * Message shown for every refused character and for any input past the maximum length.
     */
    public String toast = "您输入的内容格式有误";

    public Context context;



    public SetCarCodeInputFilter(Context context){
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        final String ans = source.toString();
        final String oldS = dest.toString() ;
        // An empty source is a deletion or a cleared range, and returning empty lets it go through
        // without checks.
        if (TextUtils.isEmpty(ans)){
            return "";
        }
        if ("" == ans){
            return "";
        }

        Log.i("GJX", "filter: "+ oldS );
        Log.i("GJX", "filter1: "+ ans );

        // 按已输入的长度，逐个校验新输入字符所在位置的规则
        switch (Integer.parseInt(oldS.length()+"")){
            // From empty: position 0 uses First, 1 uses Second, 2 to 6 use Middle and 7 uses Last,
            // and an eighth character refuses the paste; "A1" fails at i 1 because a digit is not
            // in Second.
            case 0:
                for (int i = 0;i<ans.length();i++){
                    if (i == 0){
                        if (!Pattern.matches(First,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            // Returning empty drops the insertion, though any selected range it
                            // was meant to replace is still removed.
                            return "";
                        }
                    }else if (i == 1){
                        if (!Pattern.matches(Second,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i == 2 || i == 3 || i == 4 || i == 5 || i == 6){
                        if (!Pattern.matches(Middle,ans.substring(i,i+1))){
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i == 7){
                        if (!Pattern.matches(Last,ans.substring(i,i+1))){
                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }

                }
                break;
            // After one character: position 1 uses Second, 2 to 5 use Middle and 6 uses Last, so a
            // seven-character paste is refused at i 6.
            case 1:
                for (int i = 0;i<ans.length();i++){
                    if (i == 0){
                        if (!Pattern.matches(Second,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i == 1 || i == 2 || i == 3 || i == 4 ){
                        if (!Pattern.matches(Middle,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i == 5){
                        if (!Pattern.matches(Last,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }
                }
                break;
            // After two characters, positions 2 to 5 take Middle and position 6 takes Last, so
            // more than five new characters are refused.
            case 2:
                for (int i = 0;i<ans.length();i++){
                    if (i == 0 || i == 1 || i == 2 || i == 3){
                        if (!Pattern.matches(Middle,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i == 4){
                        if (!Pattern.matches(Last,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }
                }
                break;
            // After three, positions 3 to 5 take Middle and 6 takes Last, allowing at most four
            // new characters.
            case 3:
                for (int i = 0;i<ans.length();i++){
                    if (i == 0 || i == 1 || i == 2 ){
                        if (!Pattern.matches(Middle,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i == 3){
                        if (!Pattern.matches(Last,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }
                }
                break;
            // After four, positions 4 and 5 take Middle and 6 takes Last, allowing at most three
            // new characters.
            case 4:
                for (int i = 0;i<ans.length();i++){
                    if (i == 0 || i == 1){
                        if (!Pattern.matches(Middle,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i == 2){
                        if (!Pattern.matches(Last,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }
                }
                break;
            // After five, position 5 takes Middle and 6 takes Last, allowing at most two new
            // characters.
            case 5:
                for (int i = 0;i<ans.length();i++){
                    if (i == 0){
                        if (!Pattern.matches(Middle,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else if (i == 1){
                        if (!Pattern.matches(Last,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }
                }
                break;
            case 6:
            case 7:
                // At lengths 6 and 7 a mismatch shows the toast and the insertion is refused.
                for (int i = 0;i<ans.length();i++){
                    if (i == 0){
                        if (!Pattern.matches(Last,ans.substring(i,i+1))){

                            ToastUtils.showToast(context,toast);
                            return "";
                        }
                    }else {
                        ToastUtils.showToast(context,toast);
                        return "";
                    }
                }
                break;
            // With eight or more characters already entered, any insertion is refused by returning
            // the range it would replace, so a selection stays in place instead of being cleared.
            default:
                ToastUtils.showToast(context,toast);
                return dest.subSequence(dstart, dend);
        }
        // Accepted text replaces the selected range.
        return ans;

    }


}
