/*
 * A logout confirmation. Confirm and cancel report true or false to the listener, and every click
 * then dismisses. show() applies the title, message and confirm text only when they are non-empty.
 * There is no field for the cancel text, so that button always keeps its layout text.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pridevex.group.common.R;

public class LogoutDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView sureButton;
    public TextView cancelButton;

    public String title;
    public String message;

    public String sureText;

    /**
     * This class never reads it; it is kept for the caller.
     */
    public Object extra;


    public LogoutDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        int ID = v.getId();
        // The listener is told before dismiss(), so it still receives the dialog while it is open.
        if (ID == R.id.but_quxiao_dialog_comment) {
            if (listener != null) {
                listener.onResult(this, false);
            }
        } else if (ID == R.id.but_sure_dialog_comment) {
            if (listener != null) {
                listener.onResult(this, true);
            }
        }
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        setCanceledOnTouchOutside(false);

        titleView =  findViewById(R.id.tv_title_comment);
        messageView =  findViewById(R.id.tv_message_dialog_comment);
        sureButton =  findViewById(R.id.but_sure_dialog_comment);
        cancelButton =  findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    @Override
    public void show() {
        // Comes first because the views are bound in onCreate during the first show; an empty
        // field keeps the current text.
        super.show();
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        }
        if (!TextUtils.isEmpty(this.sureText)) {
            sureButton.setText(this.sureText);
        }
    }

    public interface Listener {
        void onResult(Dialog masterDialog, boolean isSure);
    }
}
