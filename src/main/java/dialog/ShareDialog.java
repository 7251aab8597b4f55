/*
 * Offers share actions: a QR button, a weixin button, an SMS button and a close image. Each click
 * calls the matching listener method and then dismisses. On show(), showExtra decides whether the
 * QR button is visible; the weixin button is set GONE in both branches. The title and message
 * replace the layout text only when non-empty.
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

public class ShareDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView messageView;

    public TextView qrButton;
    public TextView weixinButton;
    public TextView smsButton;

    public ImageView closeImage;

    public String title;
    public String message;

    public boolean showExtra;

    public ShareDialog(Context context) {
        super(context, R.style.dialog);
        // A boolean field already starts false, so a caller must set showExtra to true before
        // show() for the QR button to appear.
        this.showExtra = false;
    }


    @Override
    public void onClick(View v) {
        int ID = v.getId();
        if (ID == R.id.but_close_comment) {
            if (listener != null) {
                // onClose always receives false here; no branch passes true.
                listener.onClose(this, false);
            }
        } else if (ID == R.id.qr_qr_msg) {
            if (listener != null) {
                listener.onQrCode(this);
            }
        } else if (ID == R.id.tv_weixin_msg) {
            if (listener != null) {
                listener.onWeixin(this);
            }
        } else if (ID == R.id.tv_sms_msg) {
            if (listener != null) {
                listener.onSms(this);
            }
        }
        // Runs for every click, including the share actions, so the dialog closes right after the
        // listener is called.
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tv_title_comment);
        messageView = findViewById(R.id.tv_message_dialog_comment);
        qrButton = findViewById(R.id.qr_qr_msg);
        weixinButton = findViewById(R.id.tv_weixin_msg);
        smsButton =findViewById(R.id.tv_sms_msg);
        closeImage = findViewById(R.id.but_close_comment);

        qrButton.setOnClickListener(this);
        weixinButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }


    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        }

        // Visibility is set on every show, so toggling showExtra between shows of the same
        // instance takes effect.
        if (this.showExtra) {
            qrButton.setVisibility(View.VISIBLE);
            weixinButton.setVisibility(View.GONE);
        } else {
            qrButton.setVisibility(View.GONE);
            weixinButton.setVisibility(View.GONE);
        }
    }

    public interface Listener {
        void onClose(Dialog masterDialog, boolean isSure);

        void onQrCode(Dialog masterDialog);

        void onWeixin(Dialog masterDialog);

        void onSms(Dialog masterDialog);
    }
}
