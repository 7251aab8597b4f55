/*
 * Prompts for a phone number in an EditTextPhone and reports getPhoneText() to the listener.
 * Confirm is refused with a toast while that text is empty; otherwise it reports true and
 * dismisses. The close image is hidden in onCreate. show() applies the title, message, button text
 * and hint, hides the message line when there is no message, and clears the input.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.EditTextPhone;

public class InputPhoneDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView sureButton;
    public EditTextPhone phoneInput;

    public ImageView cancelImage;

    public String title;
    public String message;
    public String hint;

    public String sureText;

    public InputPhoneDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        int ID = v.getId();
        if (ID == R.id.but_quxiao_dialog_comment) {
            if (listener != null) {
                // dismiss() sits inside the null check, so without a listener no click closes the
                // dialog.
                listener.onResult(this, phoneInput.getPhoneText(), false);
                dismiss();
            }
        } else if (ID == R.id.but_sure_dialog_comment) {
            if (listener != null) {
                // The emptiness test uses getPhoneText() and not the raw field text, so the value
                // checked is the same kind of value the listener receives.
                if (!phoneInput.getPhoneText().isEmpty()) {
                    listener.onResult(this, phoneInput.getPhoneText(), true);
                    dismiss();
                } else {
                        ToastUtils.showToast(getContext(),"请输入");
                }
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_phone);
        setCanceledOnTouchOutside(false);

        messageView = findViewById(R.id.tv_message_dialog_comment);
        titleView = findViewById(R.id.tv_title_comment);
        phoneInput = findViewById(R.id.et_limit);
        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        cancelImage = findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
        cancelImage.setVisibility(View.GONE);
    }


    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        } else {
            titleView.setText("");
        }
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        } else {
            // Hidden rather than blanked. No code here sets it visible again, so a later show with
            // a message keeps it hidden.
            messageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.sureText)) {
            sureButton.setText(this.sureText);
        } else {
            sureButton.setText("");
        }
        // With no hint the field keeps the layout hint, or the one an earlier show set.
        if (!TextUtils.isEmpty(this.hint)) {
            phoneInput.setHint(this.hint);
        }

        // Cleared after the hint is set, so the hint is what appears in the empty field.
        phoneInput.setText("");
    }

    public interface Listener {
        void onResult(Dialog masterDialog, String input, boolean isSure);
    }
}
