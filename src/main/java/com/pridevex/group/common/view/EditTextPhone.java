/*
 * A numeric edit text that keeps a phone number grouped 3-4-4 with spaces. onTextChanged rebuilds
 * the text with spaces at indexes 3 and 8 and moves the cursor, and getPhoneText returns the
 * digits without the spaces.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：手机号输入框，按 3-4-4 分组显示
 */

public class EditTextPhone extends AppCompatEditText implements TextWatcher {

    public EditTextPhone(Context context) {
        super(context);
        setupInput();
    }

    public EditTextPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInput();
    }

    public EditTextPhone(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupInput();
    }

    /**
     * 初始化输入
     */
    public final void setupInput() {
      setInputType(InputType.TYPE_CLASS_NUMBER);
      // 13 allows 11 digits plus the two grouping spaces; setFilters replaces any filters set
      // before.
      setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
    }

    public String getPhoneText(){
        String stringPhone = getText().toString();
        if (stringPhone != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(stringPhone);
            // \s* can match an empty run, so find always succeeds and the result is the text with
            // all whitespace removed, so "123 4567 8901" gives "12345678901".
            return m.find() ? m.replaceAll("") : "";
        }
        return "";
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This signature is TextView's own change hook, so it runs on every edit; the setText
        // below calls it again, and on that pass the rebuilt text equals s, which ends the cycle.
        super.onTextChanged(s, start, before, count);
        if (s == null || s.length() == 0) return;

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Example: typing "4" after "123" gives "1234", and when sb reaches length 4 a space
            // is put before the last character, giving "123 4".
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9)) {
                    char c = sb.charAt(sb.length() - 1);
                    if (c != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }
        if (!sb.toString().equals(s.toString())) {
            // For that example start is 3 and the rebuilt text has a space at 3, so the caret
            // moves from 4 to 5, just after the "4"; when a character was removed (before is 1) it
            // steps back one instead.
            int index = start + 1;
            if (sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            setText(sb.toString());
            setSelection(index);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
