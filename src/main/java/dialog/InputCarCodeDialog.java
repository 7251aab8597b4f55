/*
 * Asks for one line of text. The confirm button reports it to the listener and dismisses, but
 * while the field is empty it shows a toast and stays open. The cancel image is hidden in
 * onCreate, so confirm is the on-screen way out. show() resets the title and button text, hides
 * the message line and clears the input.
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

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.ToastUtils;

public class InputCarCodeDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView sureButton;
    public EditText inputField;

    public ImageView cancelImage;

    public String title;

    public String sureText;


    public InputCarCodeDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        // Dismissal sits inside the listener checks, so with no listener set no click closes the
        // dialog.
        int ID = v.getId();
        if (ID == R.id.but_quxiao_dialog_comment) {
            if (listener != null) {
                listener.onResult(this, inputField.getText().toString(), false);
                dismiss();
            }
        } else if (ID == R.id.but_sure_dialog_comment) {
            if (listener != null) {
                // Only a literal empty string is refused; whitespace-only input passes unchanged.
                if (!inputField.getText().toString().isEmpty()) {
                    listener.onResult(this, inputField.getText().toString(), true);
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
        setContentView(R.layout.dialog_input_carcood);
        setCanceledOnTouchOutside(false);

        messageView = findViewById(R.id.tv_message_dialog_comment);
        titleView = findViewById(R.id.tv_title_comment);
        inputField = findViewById(R.id.et_limit);
        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        cancelImage = findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
        // The click handler is still attached, but the hidden image cannot be tapped.
        cancelImage.setVisibility(View.GONE);
    }


    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        } else {
            // An empty field blanks the view instead of keeping the layout default, so a reused
            // dialog shows no stale title.
            titleView.setText("");
        }
        // The argument is null, so the else branch runs and the message line is hidden on every
        // show.
        if (!TextUtils.isEmpty(null)) {
            messageView.setText(null);
        } else {
            messageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.sureText)) {
            sureButton.setText(this.sureText);
        } else {
            sureButton.setText("");
        }

        // Cleared after super.show(), so each appearance starts with an empty field.
        inputField.setText("");
    }

    public interface Listener {
        void onResult(Dialog masterDialog, String input, boolean isSure);
    }
}
