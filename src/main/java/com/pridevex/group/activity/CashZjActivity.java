/*
 * Runs a withdrawal screen: the balance arrives as the "money" extra, the user picks one of the
 * bound bank cards and types an amount, and a password confirms the request. On start, two
 * requests go out whose callbacks receive this activity: one fetches the card list for the stored
 * identity id, the other loads form 1360231. onViewClicked checks the bank row and the amount
 * before the password dialog opens; the entered password goes to submitPayPassword, which writes
 * the card serial, amount and password into params and upserts form 1360231. The static helpers
 * take the activity as their first argument and read or write its fields; sendWithdrawCode and
 * submitWithdrawCode send and check a code for a transaction serial.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.CashCodeSendCallback;
import app.callback.CashResultCallback;
import app.callback.CashWithdrawCallback;
import app.callback.CashZjBankCardCallback;
import app.callback.CashZjDataCallback;
import app.util.AppHelper;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import app.base.BaseActivity;
import com.pridevex.group.common.enpty.AccountBean;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.view.BoldTextView;
import dialog.FindPasswordDialog;
import dialog.InputZjCashDialog;
import com.pridevex.group.newbean.BandCardBean;
import com.lzy.okgo.model.HttpParams;
import e.g.a.holder.BankcardInfo;

import java.util.HashMap;
import java.util.List;

public class CashZjActivity extends BaseActivity {


    @BindView(R.id.cash_bank)
    public TextView cashBank;
    @BindView(R.id.et_cash_price)
    public EditText etCashPrice;
    @BindView(R.id.tv_cash_exchange)
    public BoldTextView tvCashExchange;
    @BindView(R.id.tv_cash_all)
    public TextView tvCashAll;
    @BindView(R.id.btn_cash)
    public Button btnCash;

    /**
     * Single-column picker over bankCards; its list is set again on every bank-row click, so it
     * shows whatever bankCards holds at that moment.
     */
    public OptionsPickerView<BandCardBean> bankPicker;
    /**
     * Indexed directly by the first option position that the picker reports in onOptionsSelect.
     */
    public List<BandCardBean> bankCards;
    public BandCardBean selectedBank;

    /**
     * 对话框
     */
    public FindPasswordDialog passwordDialog;
    /**
     * Code-entry dialog; initData fills its hint, button texts and title and leaves its message
     * empty.
     */
    public InputZjCashDialog withdrawCodeDialog;
    //提现表单数据
    public SelfHashMap<String, Object> params;

    /**
     * 填写支付密码
     */
    public static void submitPayPassword(CashZjActivity activity, String payPassword) {

        // An empty password stops here with a toast, but the dialog listener still dismisses the
        // dialog right after this call returns.
        if (TextUtils.isEmpty(payPassword)) {
            activity.showToast("请输入支付密码");
            return;
        }
        // This is the form id initData loads. params must already hold its 'vaccountRecord' and
        // 'logisticsUser' maps, which are edited in place here before the whole of params is
        // serialised.
        HttpParams paramsA = new HttpParams();
        paramsA.put("formId", 1360231, new boolean[0]);
        HashMap<String, Object> vaccountRecord = activity.params.getMap("vaccountRecord");
        HashMap<String, Object> loginMap = activity.params.getMap("logisticsUser");
        // bindingTxSn is the chosen card's binding serial, stored by showSelectedBank.
        vaccountRecord.put("bindingTxSn", activity.bindingTxSn);
        // The amount goes out as trimmed text, not as a parsed number; the only caller shown runs
        // after onViewClicked has checked that it is non-zero and within the balance.
        vaccountRecord.put("dealAmount", activity.etCashPrice.getText().toString().trim());
        loginMap.put("payPwd", payPassword);
        // Convert.toJson serialises the whole params map, so every edit made above is carried in
        // the 'json' field.
        AppHelper.putStringAndBuild(paramsA, "json", Convert.toJson(activity.params), new boolean[0], "https://app-api.example/v1/app/model/doUpsert").params(paramsA).execute(new CashWithdrawCallback(activity, activity, true));

    }

    //提现 提交 服务器
    public static void submitWithdrawCode(CashZjActivity activity, String txSn, String code) {

        // Both the transaction serial and the user's code go in one request, and
        // CashResultCallback handles the reply.
        HttpParams paramsA = new HttpParams();
        paramsA.put("txSN", txSn, new boolean[0]);
        AppHelper.putStringAndBuild(paramsA, "code", code, new boolean[0], "https://app-api.example/v1/app/act/withdrawalCheckCode").params(paramsA).execute(new CashResultCallback(activity, activity, true));
    }

    /**
     * Binding serial of the chosen card (showSelectedBank); sent with the withdrawal.
     */
    public String bindingTxSn;

    /**
     * Shows selectedBank on the bank row as its picker text, e.g. "中国银行(7890)"; the tag and
     * bindingTxSn take the card's binding serial.
     */
    public static void showSelectedBank(CashZjActivity activity) {
        BankcardInfo bankcard = activity.selectedBank.getBankcard();
        activity.cashBank.setText(activity.selectedBank.getPickerViewText());
        activity.cashBank.setTag(bankcard.bindingTxSn);
        activity.bindingTxSn = bankcard.bindingTxSn;
    }

    //发送验证码
    public static void sendWithdrawCode(CashZjActivity activity, String txSn) {

        HttpParams paramsA = new HttpParams();
        // Only the serial is sent here; the code the user receives is later checked through
        // submitWithdrawCode with the same serial.
        AppHelper.putStringAndBuild(paramsA, "txSN", txSn, new boolean[0], "https://app-api.example/v1/app/act/withdrawalSendCode").params(paramsA).execute(new CashCodeSendCallback(activity, activity, true));
    }

    /**
     * The string passed here becomes the balance shown on screen and the ceiling that
     * onViewClicked checks amounts against.
     */
    public static void start(Activity context, String money) {
        AppHelper.launchActivityWithExtra(context, CashZjActivity.class, "money", money);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // The raw extra is shown as the balance. onViewClicked later parses this text, so a
        // non-numeric extra makes every attempt end silently in its catch.
        tvCashExchange.setText(getIntent().getStringExtra("money"));

        //拉数据
        HttpParams paramsC = new HttpParams();
        paramsC.put("formId", 1360411, new boolean[0]);
        // The card list is requested for the identity held in Constant.mPreManager; its id is
        // unboxed with intValue().
        AppHelper.putIntAndBuild(paramsC, "identityId", Constant.mPreManager.getIdEntity().getId().intValue(), new boolean[0], "https://app-api.example/v1/app/model/doSearchByForm").params(paramsC).execute(new CashZjBankCardCallback(CashZjActivity.this, CashZjActivity.this, true));

    }

    @Override
    public void initData() {

        refreshToolbar();
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);
        toolbar.setBackground(ContextCompat.getDrawable(CashZjActivity.this, R.drawable.rec_blue_gradient));
        toolbar.setTitle("提现");
        //拉数据
        HttpParams paramsC = new HttpParams();
        // Loads the entity of form 1360231, the same form that submitPayPassword upserts.
        AppHelper.putIntAndBuild(paramsC, "formId", 1360231, new boolean[0], "https://app-api.example/v1/app/model/loadEntity").params(paramsC).execute(new CashZjDataCallback( CashZjActivity.this, CashZjActivity.this, true));

        //选择银行卡
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The chosen card is shown on the bank row; its binding serial marks the row as
                // chosen and goes with the withdrawal.
                selectedBank = bankCards.get(options1);
                showSelectedBank(CashZjActivity.this);
            }
        };

        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = CashZjActivity.this;
        pickerOptions.optionsSelectListener = listener;
        pickerOptions.textContentTitle = "选择银行卡";
        bankPicker = new OptionsPickerView<BandCardBean>(pickerOptions);

        //密码  dialog
        passwordDialog = new FindPasswordDialog(CashZjActivity.this);
        passwordDialog.title = "请输入密码";
        FindPasswordDialog.Listener listenerPass = new FindPasswordDialog.Listener() {
            @Override
            public void onFindPassword(Dialog dialog) {

                SettingLoginPassWordActivity.start(CashZjActivity.this, SettingLoginPassWordActivity.TYPE_RESETTINGPASSWORD, false);


            }

            @Override
            public void onPasswordEntered(Dialog dialog, String password, AccountBean accountBean) {

                submitPayPassword(CashZjActivity.this, password);

                dialog.dismiss();
            }

            // Account-submit and result events are not used on this screen.
            @Override
            public void onAccountSubmitted(Dialog dialog, String mobile, String password, String newPassword, AccountBean accountBean) {

            }

            @Override
            public void onResult(Dialog dialog, boolean result) {

            }
        };
        passwordDialog.listener = listenerPass;

        //提现 验证码
        withdrawCodeDialog = new InputZjCashDialog(this) ;
        withdrawCodeDialog.hint = "请输入收到验证码";
        withdrawCodeDialog.sureText = "继续提现";
        withdrawCodeDialog.sendText = "发送验证码";
        withdrawCodeDialog.title = "提示";
        withdrawCodeDialog.message = "";

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1006 returns a bank as JSON under 'bankmap'. For example, bindBankAccount
        // "6222001234567890" with bankName "Bank" shows "Bank(7890)". The account must have at
        // least four characters for the substring. The tag becomes the integer bindId, which
        // passes the chosen-card check; bindingTxSn is left unchanged.
        if (resultCode == RESULT_OK && requestCode == 1006) {
            SelfHashMap<String, Object> bankMap = Convert.fromJson(data.getStringExtra("bankmap"),
                    new TypeToken<SelfHashMap<String, Object>>() {
                    }.getType());
            String account = bankMap.getAllString("bindBankAccount");
            String lastDigits = account.substring(account.length() - 4, account.length());
            cashBank.setText(bankMap.getAllString("bankName") + "(" + lastDigits + ")");
            cashBank.setTag(bankMap.getInteger("bindId"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initOther() {

        // Limits the amount to at most two digits after the decimal point.
        etCashPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // For example, "12.345" splits into "12" and "345"; three digits after the point
                // drop the last character, leaving "12.34". "12." yields a single part and is left
                // alone. Deleting edits the Editable, which calls afterTextChanged again, so a
                // pasted "1.23456" is cut one character per pass down to "1.23".
                if (value.contains(".")) {
                    String[] v = value.split("\\.");
                    if (v.length > 1 && v[1].length() > 2) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
            }
        });
    }


    @OnClick({R.id.cash_bank, R.id.tv_cash_all, R.id.btn_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cash_bank:
                // The list is handed to the picker on each click, so cards stored after initData
                // built the picker still appear.
                bankPicker.setPicker(bankCards, null, null);
                bankPicker.show();
                break;
            case R.id.tv_cash_all:
                // Fills in the full balance taken from the launch extra.
                etCashPrice.setText(getIntent().getStringExtra("money"));
                break;
            case R.id.btn_cash:
                // A null tag means no card has been chosen yet, either through the picker or
                // through result 1006.
                if (cashBank.getTag()== null) {
                    showToast("请选择提现到的银行卡");
                    return;
                } else if (TextUtils.isEmpty(etCashPrice.getText().toString().trim())) {

                    showToast("请输入提现金额");
                    return;
                }

                // A parse failure in either value stops here and the password dialog does not
                // open.
                try {
                    // For example, balance "100.00" with amount "150" gives 150 > 100 and the
                    // over-balance toast. "0" or "0.00" parses to 0.0 and gives the zero toast.
                    // Text such as "." throws and returns with no message.
                    double exchange = Double.valueOf(tvCashExchange.getText().toString());
                    double cash = Double.valueOf(etCashPrice.getText().toString());

                    if (cash == 0.0) {
                        showToast("提现金额不能为0");
                        return;
                    } else if (cash > exchange) {
                        showToast("提现金额大于余额，不允许提现");
                        return;
                    }

                } catch (Exception e) {
                    return;
                }

                // The dialog receives the amount text through its price field before it is shown.
                passwordDialog.price = etCashPrice.getText().toString();
                passwordDialog.show();

                break;
        }
    }
}
