/*
 * A confirm dialog like the two-button one, except that cancel is an image. The confirm button
 * reports true to the listener and the close image reports false, and both then dismiss. show()
 * applies the title, message and confirm text only when they are non-empty. The views exist only
 * after the first show() has run onCreate.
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

public class CommentImageDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView sureButton;
    public ImageView cancelImage;

    public String title;
    public String message;

    public String sureText;

    /**
     * This class never reads it; it is carried for the caller.
     */
    public Object extra;


    public CommentImageDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        int ID = v.getId();
        // The ImageView uses the same id as the text cancel button in the other dialogs, so this
        // branch handles it the same way.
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
        setContentView(R.layout.dialog_comments2);
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tv_title_comment);
        messageView =findViewById(R.id.tv_message_dialog_comment);
        sureButton = (TextView) findViewById(R.id.but_sure_dialog_comment);
        cancelImage = findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
    }


    @Override
    public void show() {
        // The views are bound inside super.show() on first use, so the text must be applied after
        // it. There is no cancel text field because the cancel control is an image.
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
