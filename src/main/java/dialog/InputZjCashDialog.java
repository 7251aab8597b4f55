/*
 * Collects a verification code for a withdrawal. Confirm and close pass the trimmed code to the
 * listener with true or false. The send button asks CashZjActivity to send a code, using the
 * listener's activity and the txSN value from its params. The field is declared as Listener, but
 * every branch casts it to CashDialogListener, so a listener of any other type makes a click throw
 * ClassCastException. onClick never dismisses, so the dialog stays open until a caller dismisses
 * it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevex.group.activity.CashZjActivity;
import com.pridevex.group.common.R;

import app.callback.CashDialogListener;

public class InputZjCashDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView sureButton;
    public TextView sendButton;
    public EditText codeInput;

    public ImageView cancelImage;

    public String title;
    public String message;
    public String hint;

    public String sureText;
    public String sendText;

    public InputZjCashDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        int ID = v.getId();
        if (ID == R.id.but_quxiao_dialog_comment) {
            if (listener != null) {
                // Trimmed so surrounding spaces never reach the listener; an empty code is still
                // passed, even on confirm.
                String code = codeInput.getText().toString().trim();
                ((CashDialogListener) listener).onResult(this, code, false);
            }
        } else if (ID == R.id.but_sure_dialog_comment) {
            if (listener != null) {
                String code = codeInput.getText().toString().trim();
                ((CashDialogListener) listener).onResult(this, code, true);
            }
        }
        else if (ID == R.id.but_send) {
            if (listener != null) {
                // Compares the sendText field set by the caller, not the button's current label,
                // so changing only the label has no effect on this check.
                String sendText = this.sendText;
                CashDialogListener cashListener = (CashDialogListener) listener;
                // only request a code while the button still offers to send one
                if ("发送验证码".equals(sendText)) {
                    // This only starts the request; the dialog changes no text or state of its own
                    // afterwards.
                    CashZjActivity.sendWithdrawCode(cashListener.activity, cashListener.params.getAllString("txSN"));
                }
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_zj_cash);
        setCanceledOnTouchOutside(false);

        messageView = findViewById(R.id.tv_message_dialog_comment);
        titleView = findViewById(R.id.tv_title_comment);
        codeInput = findViewById(R.id.et_limit);
        sureButton =  findViewById(R.id.but_sure_dialog_comment);
        sendButton = (TextView) findViewById(R.id.but_send);

        cancelImage = findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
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
            // When there is no message the line is hidden instead of blanked, and nothing here
            // makes it visible again.
            messageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.sureText)) {
            sureButton.setText(this.sureText);
        } else {
            sureButton.setText("");
        }

        // An empty sendText also leaves the field empty, so the equality check in onClick fails
        // and no code is requested.
        if (!TextUtils.isEmpty(this.sendText)) {
            sendButton.setText(this.sendText);
        } else {
            sendButton.setText("");
        }
        if (!TextUtils.isEmpty(this.hint)) {
            codeInput.setHint(this.hint);
        }

        // Cleared last, after the hint, so every show starts with an empty field that shows the
        // hint.
        codeInput.setText("");
    }

    public interface Listener {
        void onResult(Dialog masterDialog, String input, boolean isSure);
    }
}
