/*
 * Binds an editor-action listener to a text field, so the keyboard's confirming action runs the
 * caller's callback instead of the field's default behaviour.
 */
package com.pridevex.group.common.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Turns the soft keyboard's enter/search key of a search box into a search action.
 */
public class EdittextSoftKeyboardEnter {

    public interface OnClickListener {
        void onClick();
    }

    /**
     * On the keyboard's search/done/go action or an enter key press, hides the keyboard and calls
     * the listener once (the key-up of the same press is swallowed).
     */
    public static void SetEnter(EditText editText, OnClickListener listener) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // event is null for soft-keyboard actions. A hardware enter key arrives as a key
            // event, once for its down phase and once for its up phase.
            boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_GO || enterKey) {
                if (enterKey && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the callback runs, so any results the callback
                // shows are not covered by it.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                listener.onClick();
                // Returning true consumes the action, so the field does not also apply its default
                // handling.
                return true;
            }
            // Other actions, such as NEXT, are left to the field's default handling.
            return false;
        });
    }
}
