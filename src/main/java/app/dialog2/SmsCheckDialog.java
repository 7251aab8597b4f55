/*
 * Builds a bottom-sheet Dialog for SMS verification. open stores phone and amount and shows it.
 * The send button asks the listener, through submitPayment, to send a code once VerifyView has a
 * key and a code, and the result callback starts or resets a 60-second resend countdown. A
 * 6-character entry in the code field goes to submitCode and closes the sheet.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevex.group.R;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.view.VerifyView;

import app.util.AppHelper;

public class SmsCheckDialog implements View.OnClickListener {

    public Dialog dialog;
    public View contentView;
    public TextView hintText,priceText,sendCodeButton;
    public ImageView closeButton;
    public EditText codeInput;
    public VerifyView verifyView;
    public String phone;
    public double amount;
    /**
     * Passed back unchanged with submitCode; nothing here sets it.
     */
    public Object tag;

    public SmsSubmitListener listener;

    public SmsCheckDialog(Context context) {
        dialog = new Dialog(context, R.style.BottomDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sms_check, null);
        hintText = contentView.findViewById(R.id.tv_sms_hint);
        priceText = contentView.findViewById(R.id.tv_price_dialog);
        closeButton = contentView.findViewById(R.id.but_quxiao_dialog_comment);
        sendCodeButton = contentView.findViewById(R.id.tv_send_code);
        codeInput = contentView.findViewById(R.id.et_code);
        verifyView = contentView.findViewById(R.id.ver_view);

        dialog.setContentView(contentView);
        // Layout params exist only after setContentView attaches the view. Widening them to the
        // display width makes the sheet span the screen.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;

        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        sendCodeButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // submit as soon as the full 6-digit code is entered
                if (s.toString().length() == 6){
                    // With no listener, the dialog stays open and the countdown keeps running.
                    // With one, the code is handed off, the countdown is stopped and the sheet
                    // closes.
                    if (listener!=null){
                        listener.submitCode(phone,s.toString(),tag);
                        timer.cancel();
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Runs 60 seconds and ticks each second; integer division shows 45300 ms left as 45 in the
     * disabled resend label.
     */
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setText("重新获取("+ millisUntilFinished /1000+")");
            sendCodeButton.setEnabled(false);
            hintText.setText(AppHelper.newBuilder("已向").append(phone).append("发送短信验证码！").toString());
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled with its original label.
            timer.cancel();
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setEnabled(true);
        }
    };

    public SmsCheckDialog open(String phone,double amount) {
        this.phone = phone;
        this.amount = amount;

        // Clearing drops any code from an earlier open; the empty text reaches the watcher but
        // cannot submit.
        codeInput.setText("");
        dialog.show();
        // Reset in case an earlier countdown left the button disabled.
        sendCodeButton.setText("获取验证码");
        sendCodeButton.setEnabled(true);
        hintText.setText(AppHelper.newBuilder("需向").append(this.phone).append("短信验证").toString());
        priceText.setText(TextUtil.getDouble(amount));
        return this;
    }

    public interface SmsSubmitListener{
        /**
         * submitPayment reports through the callback whether the SMS was sent, and submitCode
         * receives the typed code together with tag.
         */
        void submitPayment(String phone,String sessionId,String verifyCode,double price,SmsResultCallback callback);
        void submitCode(String phone,String code,Object tag);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_code) {
            if (listener != null) {
                // Both the VerifyView key and code must be non-empty, otherwise the click is
                // ignored.
                if (verifyView.getverifyKey().isEmpty() || verifyView.getVerifyCode().isEmpty()) {
                    return;
                }
                listener.submitPayment(phone, verifyView.getverifyKey(), verifyView.getVerifyCode(),
                        amount, new SmsResultCallback() {
                            @Override
                            public void onResult(boolean isSend) {
                                // Sent starts the resend countdown; not sent stops any countdown
                                // and resets the VerifyView.
                                if (isSend){
                                    timer.start();
                                }else {
                                    timer.cancel();
                                    verifyView.reset();
                                }
                            }
                        });
            }
        } else if (id == R.id.but_quxiao_dialog_comment) {
            // Cancelling before dismissing stops ticks from updating the hidden views.
            timer.cancel();
            dialog.dismiss();
        }
    }

    public interface SmsResultCallback {
        void onResult(boolean isSend);
    }

}
