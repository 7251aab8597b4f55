/*
 * Collects free text with a title and a message. Confirm and the close image both pass the current
 * input to the listener, with true or false, and every click then dismisses. Empty input is not
 * rejected. show() applies the fields, blanking any that are empty, and clears the input.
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
import com.pridevex.group.common.util.ViewUtil;

public class InputMessageDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView sureButton;
    public EditText inputField;

    public ImageView cancelImage;

    public String title;
    public String message;

    public String sureText;

    public Object extra;


    public InputMessageDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        int ID = v.getId();
        if (ID == R.id.but_quxiao_dialog_comment) {
            if (listener != null) {
                // The input is read through ViewUtil.getViewString even on cancel, so the listener
                // sees what was typed either way.
                listener.onResult(this, ViewUtil.getViewString(inputField), false);
            }
        } else if (ID == R.id.but_sure_dialog_comment) {
            if (listener != null) {
                listener.onResult(this, ViewUtil.getViewString(inputField), true);
            }
        }
        // Dismisses even when no listener is set.
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_message);
        setCanceledOnTouchOutside(false);

        messageView = findViewById(R.id.tv_message_dialog_comment);
        titleView = findViewById(R.id.tv_title_comment);
        inputField = findViewById(R.id.et_limit);
        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        cancelImage = findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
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
            // Unlike the plain confirm dialogs, an empty message blanks the line, so text from an
            // earlier show does not linger.
            messageView.setText(this.message);
        } else {
            messageView.setText("");
        }
        if (!TextUtils.isEmpty(this.sureText)) {
            sureButton.setText(this.sureText);
        } else {
            sureButton.setText("");
        }

        // Runs after super.show() has bound the views, so the field is empty each time the dialog
        // appears.
        inputField.setText("");
    }

    public interface Listener {
        void onResult(Dialog masterDialog, String input, boolean isSure);
    }
}
