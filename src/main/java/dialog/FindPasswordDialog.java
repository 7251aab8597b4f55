/*
 * Takes a payment password, showing a title and a price. A completed password goes to the listener
 * through PasswordListener, which calls onPasswordEntered and then onAccountSubmitted with
 * account, subtitle and footer, so callers set those fields before input finishes. The close image
 * reports false and the find-password button calls onFindPassword. Each click then dismisses, but
 * finishing the password does not dismiss here.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.enpty.AccountBean;
import com.pridevex.group.common.view.PasswordInputView;

public class FindPasswordDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public TextView titleView;
    public TextView priceView;
    public LinearLayout accountLayout;
    public TextView accountView;
    public TextView findPasswordButton;

    public ImageView cancelImage;

    public String title;
    public String price;
    public String subtitle;
    public String footer;

    /**
     * Passed to both PasswordListener callbacks exactly as it is when the password completes; it
     * may be null.
     */
    public AccountBean account;

    public Object extra;

    public PasswordInputView passwordInput;


    public FindPasswordDialog(Context context) {
        super(context, R.style.dialog);
    }


    @Override
    public void onClick(View v) {
        int ID = v.getId();
        // Closing reports false. The find-password button gets its own callback and reports no
        // true/false result.
        if (ID == R.id.but_quxiao_dialog_comment) {
            if (listener != null) {
                listener.onResult(this, false);
            }
        } else if (ID == R.id.but_find_password) {
            if (listener != null) {
                listener.onFindPassword(this);
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_password);
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tv_title_comment);
        priceView =findViewById(R.id.tv_price_dialog);
        accountLayout =findViewById(R.id.rl_account_layout);
        accountView = findViewById(R.id.tv_account_dialog);
        findPasswordButton = (TextView) findViewById(R.id.but_find_password);
        cancelImage = findViewById(R.id.but_quxiao_dialog_comment);
        passwordInput = findViewById(R.id.et_password_dialog);

        findPasswordButton.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
        // PasswordListener holds this dialog and reads its listener, account, subtitle and footer
        // only when input finishes. Changes to those fields up to that moment are therefore picked
        // up.
        passwordInput.setOnPasswordChangedListener(new PasswordListener(this));
    }


    @Override
    public void show() {
        super.show();
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.price)) {
            priceView.setText(this.price);
        }

        if (!TextUtils.isEmpty(null)) {
            accountLayout.setVisibility(View.VISIBLE);
            findPasswordButton.setVisibility(View.GONE);
            accountView.setText(null);
        }

        // Runs on every show, so a reused dialog starts with an empty password field.
        passwordInput.setText("");
    }

    public interface Listener {
        void onResult(Dialog masterDialog, boolean isSure);

        void onFindPassword(Dialog masterDialog);

        void onPasswordEntered(Dialog masterDialog, String password, AccountBean account);

        void onAccountSubmitted(Dialog masterDialog, String account, String password, String rePassword, AccountBean accountBean);
    }
}
