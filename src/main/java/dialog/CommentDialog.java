/*
 * A confirm dialog with two text buttons. The caller sets the text fields, show() applies them,
 * and a click on confirm or cancel reports true or false to the listener before the dialog
 * dismisses. The view fields are looked up in onCreate, which Dialog runs during the first show(),
 * so they stay null until then. Touches outside the dialog do not close it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pridevex.group.common.R;

public class CommentDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView sureButton;
    public TextView cancelButton;

    public String title;
    public String message;

    public String sureText;
    public String cancelText;

    /**
     * Nothing in this class reads it; it only travels with the dialog for the caller's use.
     */
    public Object extra;


    public CommentDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        // Every click ends in dismiss(), whether or not the id matches. The listener is called
        // first, so it gets the dialog while it is still showing.
        int ID = v.getId();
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
        setContentView(R.layout.dialog_comments);
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tv_title_comment);
        messageView =findViewById(R.id.tv_message_dialog_comment);
        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        cancelButton = findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    @Override
    public void show() {
        // super.show() must come first because it triggers onCreate on the first show; setting
        // text before that would touch null views. TextUtils.isEmpty treats both null and "" as
        // empty, so in those cases the view keeps its layout text or whatever an earlier show set.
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
        if (!TextUtils.isEmpty(this.cancelText)) {
            cancelButton.setText(this.cancelText);
        }
    }

    public interface Listener {
        void onResult(Dialog masterDialog, boolean isSure);
    }
}
