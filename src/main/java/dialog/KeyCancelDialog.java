/*
 * A confirm dialog whose buttons call onCancel or onSure with no arguments and then dismiss.
 * Touches outside and the back key are both ignored, so the two buttons are the only way the user
 * can close it. Any of the title, message and button texts that are non-empty replace the layout
 * defaults when show() runs.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.pridevex.group.common.R;

public class KeyCancelDialog extends Dialog implements View.OnClickListener {
    public ActionListener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView sureButton;
    public TextView cancelButton;

    public String title;
    public String message;

    public String sureText;
    public String cancelText;


    public KeyCancelDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        int ID = v.getId();
        if (ID == R.id.but_quxiao_dialog_comment) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (ID == R.id.but_sure_dialog_comment) {
            if (listener != null) {
                listener.onSure();
            }
        }
        // Dismisses after the callback, even when no listener is set.
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comments3);
        setCanceledOnTouchOutside(false);

        // swallow the back key while the dialog is showing
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the key, so Dialog's default back handling, which would
                // cancel the dialog, never runs. The isShowing() check limits this to while the
                // dialog is visible.
                if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
                    return true;
                }
                // All other keys go on to normal handling.
                return false;
            }
        });

        titleView = findViewById(R.id.tv_title_comment);
        messageView = findViewById(R.id.tv_message_dialog_comment);
        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        cancelButton = findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    @Override
    public void show() {
        // Must run before the setText calls because the first super.show() runs onCreate, which
        // binds the views.
        super.show();
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        }
        if (!TextUtils.isEmpty(this.cancelText)) {
            cancelButton.setText(this.cancelText);
        }
        if (!TextUtils.isEmpty(this.sureText)) {
            sureButton.setText(this.sureText);
        }
    }

    public interface ActionListener  {
        void onCancel();

        void onSure();
    }
}
