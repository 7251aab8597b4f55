package dialog;

import com.pridevex.group.common.view.PasswordInputView;

/**
 * Keeps the dialog that created it so password callbacks can reach it.
 */
public class PasswordListener implements  PasswordInputView.OnPasswordChangedListener {

    public final FindPasswordDialog dialog;

    /**
     * One instance is made per onCreate, tied to that dialog.
     */
    public PasswordListener(FindPasswordDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A complete password goes to the dialog's listener with the dialog's account, and with the
     * SMS phone (subtitle) and code (footer) that the pay screens set before showing the dialog.
     */
    @Override
    public void onInputFinished(String password) {
        if (dialog.listener != null) {
            dialog.listener.onPasswordEntered(dialog, password, dialog.account);
            dialog.listener.onAccountSubmitted(dialog, password, dialog.subtitle, dialog.footer, dialog.account);
        }
    }
}
