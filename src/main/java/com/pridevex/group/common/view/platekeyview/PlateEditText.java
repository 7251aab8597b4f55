/*
 * EditText for vehicle plate entry that uses a popup KeyboardView instead of the system keyboard.
 * The popup is built on the first focus gain with a province-abbreviation keyboard and a
 * letters-and-digits keyboard; keyListener edits at the cursor, switches to letters once the text
 * is a single Chinese character, and switches back to provinces when the last character is
 * deleted. Losing focus dismisses the popup, and onDismiss clears focus, so either path ends with
 * the field unfocused. When a focus listener is set, losing focus with seven or more characters in
 * the fragment's plate field starts a search request for that plate.
 */
package com.pridevex.group.common.view.platekeyview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.pridevex.group.common.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.util.inputFilter.SetCarCodeInputFilter;
import com.pridevex.group.fragment.car.XingshiAuthFragment;
import com.lzy.okgo.model.HttpParams;

import app.home.auth.XingshiAuthCallback;
import app.util.AppHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class PlateEditText extends AppCompatEditText implements View.OnFocusChangeListener, PopupWindow.OnDismissListener, View.OnTouchListener {
    /**
     * The keyboards, keyboard view and popup stay null until the first focus gain, so
     * switchKeyboard and onTouch depend on that having happened.
     */
    public Keyboard provinceKeyboard;
    public Keyboard letterKeyboard;
    public KeyboardView keyboardView;
    /**
     * Cast from the constructor context, so the view must be created with an Activity or
     * construction throws ClassCastException.
     */
    public Activity activity;
    public PopupWindow keyboardPopup;

    public PlateDismissListener dismissListener;
    /**
     * Must be an XingshiAuthFragment.XingshiAuthFragmentFocusListener, since onFocusChange casts
     * it.
     */
    public PlateFocusChangeListener focusListener;

    public PlateEditText(Context context) {
        super(context);
        setClickable(true);
        // This constructor registers no focus listener, so a view built this way never opens the
        // popup through focus.
        this.activity = (Activity) context;
    }

    public PlateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnFocusChangeListener(this);
        this.activity = (Activity) context;
    }

    public PlateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // Code -1 switches to the letter keyboard only when the whole text is exactly one
        // character in U+4E00 to U+9FA5, because matches needs the full string to match; otherwise
        // it shows a toast. Code -3 deletes the character before the cursor, and any other code is
        // inserted at the cursor as a char.
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = getText();
            int start = getSelectionStart();
            if (primaryCode == -1) {
                if (getText().toString().matches("[\\u4E00-\\u9FA5]")) {
                    switchKeyboard(PlateEditText.this, true);
                } else {
                    ToastUtils.showToast(getContext(), "规则不支持切换");
                }
            } else if (primaryCode == -3) {
                if (editable != null && editable.length() > 0) {
                    // With one character left, the province keyboard returns before it is deleted;
                    // with the cursor at 0 the keyboard still switches but nothing is deleted.
                    if (editable.length() == 1) {
                        switchKeyboard(PlateEditText.this, false);
                    }
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else {
                editable.insert(start, Character.toString((char) primaryCode));
                // After the first key on an empty field the text is that one character, so letters
                // come up; from the second character on the pattern fails and the keyboard stays.
                if (getText().toString().matches("[\\u4E00-\\u9FA5]")) {//判断是否为汉字
                    switchKeyboard(PlateEditText.this, true);
                }
            }
        }
    };


    /**
     * true selects letterKeyboard and false provinceKeyboard; keyboardView must already exist.
     */
    public static void switchKeyboard(PlateEditText plateEditText, boolean isFirstFocus) {
        if (isFirstFocus) { //切换字母数字。
            plateEditText.keyboardView.setKeyboard(plateEditText.letterKeyboard);
        } else {//省份简称
            plateEditText.keyboardView.setKeyboard(plateEditText.provinceKeyboard);
        }
    }

    @Override
    public void onDismiss() {
        // clearFocus fires onFocusChange with false, which can start the plate lookup below.
        clearFocus();
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusListener != null) {
            XingshiAuthFragment.XingshiAuthFragmentFocusListener listener =
                    (XingshiAuthFragment.XingshiAuthFragmentFocusListener) focusListener;
            // 失去焦点且车牌号已输入完整时按车牌号查询
            if (!hasFocus && !ViewUtil.getViewString(listener.fragment.etCarCood).isEmpty()
                    && ViewUtil.getViewString(listener.fragment.etCarCood).length() >= 7) {
                XingshiAuthFragment fragment = listener.fragment;
                SelfHashMap<String, Object> baseParams = fragment.truckData;
                String plateNumber = ViewUtil.getViewString(fragment.etCarCood);
                if (plateNumber != null && !plateNumber.isEmpty()) {
                    // A new map is filled so that adding the plate does not change the fragment's
                    // truckData.
                    HashMap<String, Object> map = new SelfHashMap<>();
                    map.putAll(baseParams);
                    map.put("truckPlateNum", plateNumber);
                    HttpParams params = new HttpParams();
                    // The plate goes to the server inside a JSON string under the json parameter:
                    // the fragment's base fields plus truckPlateNum.
                    params.put("json", Convert.toJson(map));
                    AppHelper.putStringAndBuild(params, "inputNames", "truckPlateNum", new boolean[0],
                            "https://api.example/v1/app/model/doSearchByEntity")
                            .params(params)
                            .execute(new XingshiAuthCallback(fragment, fragment.getActivity(), true));
                }
            }
        }

        if (hasFocus) {
            // Built once, so the input filter, keyboards and popup are reused on later focus
            // gains.
            if (keyboardPopup == null) {
                setFilters(new InputFilter[]{new SetCarCodeInputFilter(getContext())});

                provinceKeyboard = new Keyboard(activity, R.xml.province_abbreviation);
                letterKeyboard = new Keyboard(activity, R.xml.number_or_letters);

                keyboardView = (KeyboardView) LayoutInflater.from(
                        getContext()).inflate(R.layout.plate_key_board, null);
                keyboardView.setKeyboard(provinceKeyboard);//初始显示省份简称键盘
                keyboardView.setEnabled(true);//设置键盘是否可用
                keyboardView.setPreviewEnabled(false);//设置是否显示弹出的放大效果
                keyboardView.setPadding(0,16,0,16);
                keyboardView.setOnKeyboardActionListener(keyListener);

                // Full width and content height, shown anchored to the bottom centre of the
                // window.
                keyboardPopup = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                keyboardPopup.setTouchable(true);
                keyboardPopup.setOutsideTouchable(false);
                keyboardPopup.setFocusable(true);
                keyboardPopup.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
            }

            // The system keyboard is hidden first so that it and the popup are not shown at the
            // same time.
            if (!keyboardPopup.isShowing()) {
                hideSystemKeyboard();
                keyboardPopup.showAtLocation(PlateEditText.this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            // Re-registered on every focus gain; it is the same listener each time.
            keyboardPopup.setOnDismissListener(this);
        } else {
            // Dismissing calls onDismiss, which clears focus and notifies dismissListener.
            if (keyboardPopup != null && keyboardPopup.isShowing()) {
                keyboardPopup.dismiss();
            }
        }
    }

    public void setOnKeyDissListener(PlateDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface PlateDismissListener {
        void onDismissed();
    }

    public void setOnSonFocusChange(PlateFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Empty marker type; onFocusChange uses it only after casting to the fragment's listener.
     */
    public interface PlateFocusChangeListener {

    }

    /**
     * Reopens the popup if it was built but closed, and returns true so the touch is consumed and
     * the field's own touch handling does not run.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (keyboardPopup != null && !keyboardPopup.isShowing()) {
            hideSystemKeyboard();
            keyboardPopup.showAtLocation(PlateEditText.this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        return true;
    }

    /**
     * Blocks the system keyboard in two ways: the window's soft input mode is set to always
     * hidden, and EditText.setShowSoftInputOnFocus(false) is invoked by reflection. If that method
     * is missing, input type 0 is set so no input method attaches; other reflection failures are
     * only printed.
     */
    public void hideSystemKeyboard() {

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String setInputType = "setShowSoftInputOnFocus";
        if (setInputType == null) {
            setInputType(0);
        } else {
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
        }
    }
}
