/*
 * EditText for trailer plate entry that shows a popup keyboard in place of the system one and
 * paints a fixed label at its left edge. The popup and both keyboards are built on the first focus
 * gain; keyListener inserts and deletes at the cursor and swaps between a province keyboard and a
 * letters-and-digits keyboard based on the text. Focus changes go to TrailerFocusChangeListener
 * before the popup is shown or dismissed, and dismissal is reported to TrailerDismissListener.
 */
package com.pridevex.group.common.view.platekeyview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.inputFilter.SetCarCodeInputFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TrailerEditText extends AppCompatEditText implements View.OnFocusChangeListener, PopupWindow.OnDismissListener {
    /**
     * The keyboards, keyboard view and popup are null until the first focus gain builds them.
     */
    public Keyboard provinceKeyboard;
    public Keyboard letterKeyboard;
    public KeyboardView keyboardView;
    /**
     * Cast from the constructor context, so a context that is not an Activity throws
     * ClassCastException.
     */
    public Activity activity;
    public PopupWindow keyboardPopup;

    public TrailerDismissListener dismissListener;
    public TrailerFocusChangeListener focusListener;

    public TrailerEditText(Context context) {
        super(context);
        setClickable(true);
        // No focus listener is registered here, so a view made with this constructor does not open
        // the popup on focus.
        this.activity = (Activity) context;
    }

    public TrailerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnFocusChangeListener(this);
        this.activity = (Activity) context;
    }

    public TrailerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnFocusChangeListener(this);
        this.activity = (Activity) context;
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        setSelection(getText().length());
    }

    /**
     * Draws the label in black at size 30, at x 2 with the baseline at half the height plus 5; a
     * 100 px tall field puts the baseline at 55. The label is drawn between two super.onDraw
     * calls, so the field's own content is painted both under and over it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setTextSize(30);
        p.setColor(Color.BLACK);
        p.setAntiAlias(true);// 设置画笔的锯齿效果
        canvas.drawText("挂.", 2, getHeight() / 2 + 5, p);
        super.onDraw(canvas);
    }

    public KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        // Code -1 moves to the letter keyboard only when the text is exactly one character in
        // U+4E00 to U+9FA5 and otherwise does nothing; code -3 deletes before the cursor; any
        // other code is inserted at the cursor as a char.
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = getText();
            int start = getSelectionStart();
            if (primaryCode == -1) {
                if (getText().toString().matches("[\\u4E00-\\u9FA5]")) {
                    switchKeyboard(TrailerEditText.this, true);
                }
            } else if (primaryCode == -3) {
                if (editable != null && editable.length() > 0) {
                    // Emptying the field brings back the province keyboard; with one character and
                    // the cursor at 0 the keyboard switches but nothing is deleted.
                    if (editable.length() == 1) {
                        switchKeyboard(TrailerEditText.this, false);
                    }
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else {
                editable.insert(start, Character.toString((char) primaryCode));
                // The full-string match means only a lone Chinese character switches to letters,
                // as happens after the first key on an empty field.
                if (getText().toString().matches("[\\u4E00-\\u9FA5]")) {//判断是否为汉字
                    switchKeyboard(TrailerEditText.this, true);
                }
            }
        }
    };

    /**
     * 切换键盘
     */
    public static void switchKeyboard(TrailerEditText trailerEditText, boolean isFirstFocus) {
        // keyboardView exists only after the first focus gain; true picks letters and false picks
        // provinces.
        if (isFirstFocus) { //切换字母数字。
            trailerEditText.keyboardView.setKeyboard(trailerEditText.letterKeyboard);
        } else {//省份简称
            trailerEditText.keyboardView.setKeyboard(trailerEditText.provinceKeyboard);
        }
    }

    /**
     * Focus is left as it is, so the field stays focused after the popup closes and onFocusChange
     * does not run again until focus moves.
     */
    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The listener hears both gain and loss, before the popup is shown or dismissed.
        if (focusListener != null) {
            focusListener.onFocusChanged(v, hasFocus);
        }

        if (hasFocus) {
            // Built once; the input filter is installed at the same time, so it has no effect
            // until the first focus.
            if (keyboardPopup == null) {
                setFilters(new InputFilter[]{new SetCarCodeInputFilter(getContext())});

                provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
                letterKeyboard = new Keyboard(activity, R.xml.number_or_letters);

                keyboardView = (KeyboardView) LayoutInflater.from(
                        getContext()).inflate(R.layout.plate_key_board, null);
                keyboardView.setKeyboard(provinceKeyboard);//初始显示省份简称键盘
                keyboardView.setEnabled(true);//设置键盘是否可用
                keyboardView.setPreviewEnabled(false);//设置是否显示弹出的放大效果
                keyboardView.setPadding(0, 16, 0, 16);
                keyboardView.setOnKeyboardActionListener(keyListener);

                keyboardPopup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                keyboardPopup.setTouchable(true);
                keyboardPopup.setOutsideTouchable(false);
                keyboardPopup.setFocusable(true);
                keyboardPopup.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
            }

            if (!keyboardPopup.isShowing()) {

                // The system keyboard is suppressed only when the popup is about to open: the
                // window mode is set to always hidden, then setShowSoftInputOnFocus(false) is
                // called by reflection, with input type 0 as the fallback if the method is
                // missing.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                String setInputType = "setShowSoftInputOnFocus";
                try {
                    Method method = EditText.class.getMethod(setInputType, boolean.class);
                    method.setAccessible(true);
                    method.invoke(this, false);

                } catch (NoSuchMethodException e) {
                    setInputType(0);
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                keyboardPopup.showAtLocation(TrailerEditText.this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            // Set on every focus gain, always to this same view.
            keyboardPopup.setOnDismissListener(this);
        } else {
            if (keyboardPopup != null && keyboardPopup.isShowing()) {
                // Dismissing triggers onDismiss and with it dismissListener.
                keyboardPopup.dismiss();
            }
        }
    }

    public void setOnKeyDissListener(TrailerDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
    public interface TrailerDismissListener {
        void onDismissed();
    }

    public void setOnSonFocusChange(TrailerFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    public interface TrailerFocusChangeListener {
        void onFocusChanged(View v, boolean hasFocus);
    }
}
