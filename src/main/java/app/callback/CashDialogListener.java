/*
 * Handles the buttons of the withdrawal verification-code dialog. A confirm with a code submits it
 * through CashZjActivity.submitWithdrawCode, together with the "txSN" value from the params map
 * given at construction. A confirm with empty input only shows a toast and leaves the dialog open.
 * A cancel dismisses the dialog.
 */
package app.callback;

import android.app.Dialog;
import android.text.TextUtils;

import com.pridevex.group.activity.CashZjActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.ToastUtils;

import dialog.InputZjCashDialog;

public class CashDialogListener implements InputZjCashDialog.Listener {
    public final CashZjActivity activity;
    /**
     * Response data from the withdrawal request; its "txSN" entry is sent along with each
     * submitted code.
     */
    public final SelfHashMap params;

    public CashDialogListener(CashZjActivity activity, SelfHashMap params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResult(Dialog dialog, String content, boolean isOk) {
        if (isOk) {
            // TextUtils.isEmpty is true for both null and "", so either one leads to the toast
            // instead of a submit.
            if (!TextUtils.isEmpty(content)) {
                CashZjActivity.submitWithdrawCode(activity, params.getAllString("txSN"), content);
            } else {
                ToastUtils.showToast(activity, "请先填写验证码");
            }
        } else {
            dialog.dismiss();
        }
    }
}
