/*
 * Screen for adding, rebinding or opening a bank account. initView prefills fields from the
 * intent's JSON and loads the form entity and the bank list; in the rebind case it also fetches
 * saved details. The add button validates the form and posts it to doUpsert under a formId chosen
 * from inputType and from whether initial data was passed. On success, mode 3 closes the screen,
 * while the other modes keep the returned bindingTxSn and open the SMS dialog, whose answer is
 * sent to bindConfirm. The scan icon opens the photo picker, the chosen image is uploaded for OCR,
 * and applyOcrResult fills the card number and bank from such a result.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import app.callback.BankCardAddCallback;
import app.callback.BankCardBankListCallback;
import app.callback.BankCardIdCallback;
import app.callback.BankCardIdentityCallback2;
import app.callback.BankCardSaveCallback;
import app.base.BaseActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.CustomEditText;
import com.pridevex.group.common.view.EditTextPhone;
import dialog.CommentDialog;
import dialog.InputPhoneDialog;
import ui.dialog.SelectItem;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.utils.FileUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import win.smartown.android.library.certificateCamera.CameraActivity;

/**
 * 添加银行卡
 */
public class BankCardAddActivity extends BaseActivity {

    @BindView(R.id.tv_bankCardCode)
    public TextView tvBankCardCode;
    @BindView(R.id.et_bankCardCode)
    public EditText etBankCardCode;
    @BindView(R.id.tv_personnumberName)
    public TextView tvPersonnumberName;
    @BindView(R.id.et_personnumberLayout)
    public EditText etPersonnumberLayout;
    @BindView(R.id.tv_havecardnameLayout)
    public TextView tvHavecardnameLayout;
    @BindView(R.id.et_havecardnameLayout)
    public CustomEditText etHavecardnameLayout;
    @BindView(R.id.tcv_belongBankFrom)
    public SelectionView tcvBelongBankFrom;
    @BindView(R.id.tv_bankCardTel)
    public TextView tvBankCardTel;
    @BindView(R.id.et_bankCardTel)
    public EditTextPhone etBankCardTel;
    @BindView(R.id.btn_add)
    public Button btnAdd;
    @BindView(R.id.tv_verify)
    public TextView tvVerify;
    @BindView(R.id.tv_verify_hint)
    public TextView tvVerifyHint;
    @BindView(R.id.et_verify)
    public EditText etVerify;
    @BindView(R.id.tv_send_code)
    public TextView tvSendCode;
    @BindView(R.id.rl_sms_code)
    public RelativeLayout mRlSmsCode;
    @BindView(R.id.iv_scan_bank_num)
    public ImageView ivScanBank;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;

    /**
     * Created in initData with pictureType 3; tapping the scan icon opens its picker.
     */
    public FileUtils photoPicker;

    /**
     * Counts down 60 seconds in 1-second ticks; onDestroy cancels it and nulls it.
     */
    public CountDownTimer smsCountDownTimer;
    /**
     * Candidate banks for the selector. applyOcrResult checks entries whose name matches the OCR
     * bank name and pushes the list back into the selector.
     */
    public List<SelectItem> bankItems = new ArrayList<>();// 银行列表
    /**
     * When true, submit attaches the current user's ids to the payee and carrier maps and posts
     * REFRESH_USER_INFO after the request.
     */
    public boolean isSelf = true;
    public String idCode = "";
    /**
     * OCR result for the card photo. On submit its url becomes bankcard.cardImg, and
     * resetCardImage clears it.
     */
    public SelfHashMap<String, Object> cardImageInfo;
    /**
     * Read by submitBankCard without a null check. It must hold the bankcard, carrier,
     * carrierAccount, identity and logisticsPayee maps before the add button is pressed.
     */
    public SelfHashMap<String, Object> formData;// 表单数据
    /**
     * Returned by doUpsert in modes other than 3. Together with the SMS code it must be non-empty
     * before bindConfirm is called.
     */
    public String bindingTxSn;
    /**
     * Non-null means an existing card is being edited. Submit then uses formId 1080431 (or 1080231
     * in mode 3) and sends detailMap's bean instead of formData.
     */
    public SelfHashMap<String, Object> initialData;// 首次进入该页面数据
    /**
     * On submit its bean.bankcard map is overwritten with the form values; a rebind cannot proceed
     * until it has loaded.
     */
    public SelfHashMap detailMap;// 获取详情数据
    public SelfHashMap idCardInfo;// 身份证信息
    public InputPhoneDialog smsCodeDialog;
    public String smsCode;// 短信验证码
    /**
     * Mode 3 hides SMS verification, skips the phone check and finishes after one request; any
     * other value uses the SMS flow.
     */
    public int inputType;
    /**
     * Recorded on every click so that uploadBankCardOcr only uploads images picked after tapping
     * the scan icon.
     */
    public int lastClickedId;// 最后一次点击Id

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_add;
    }

    @OnClick({R.id.btn_add, R.id.iv_scan_bank_num})
    public void onViewClicked(View view) {
        lastClickedId = view.getId();
        switch (view.getId()) {
            case R.id.btn_add:
                // Mode 3 submits without checking the phone number; other modes require a
                // non-empty phone number first.
                if (inputType == 3) {
                    submitBankCard();
                } else {
                    if (!etBankCardTel.getPhoneText().isEmpty()) {
                        submitBankCard();
                    } else {
                        showToast("请输入手机号！");
                    }
                }
                break;
            case R.id.iv_scan_bank_num:
                // The picked image comes back through onActivityResult.
                photoPicker.showPicker(null);
                break;
        }
    }

    /**
     * 提交银行卡
     */
    public final void submitBankCard() {
        // Stops at the first field that ViewUtil.isNull flags, before any map is changed.
        if (ViewUtil.isNull(etBankCardCode)) {
            return;
        }
        if (ViewUtil.isNull(etPersonnumberLayout)) {
            return;
        }
        if (ViewUtil.isNull(etHavecardnameLayout)) {
            return;
        }
        if (ViewUtil.isNull(etBankCardTel)) {
            return;
        }

        SelfHashMap bankcardMap = formData.getMap("bankcard");
        SelfHashMap carrierMap = formData.getMap("carrier");
        SelfHashMap carrierAccountMap = formData.getMap("carrierAccount");
        SelfHashMap identityMap = formData.getMap("identity");
        SelfHashMap payeeMap = formData.getMap("logisticsPayee");

        if (isSelf) {
            AppHelper.putUserId(Constant.mPreManager, payeeMap, "userId");
        }
        //身份证信息
        if (idCardInfo != null && !TextUtils.isEmpty(idCardInfo.getAllString("code")) && idCardInfo.getAllString("code").length() == 18) {
            identityMap.put("code", idCardInfo.getAllString("code"));
            identityMap.put("realname", idCardInfo.getAllString("realname"));
            if (inputType == 3) {
                identityMap.put("startDate", idCardInfo.getAllString("startDate"));
                identityMap.put("endDate", idCardInfo.getAllString("endDate"));
                identityMap.put("front", idCardInfo.getAllString("front"));
                identityMap.put("reverse", idCardInfo.getAllString("reverse"));
                identityMap.put("createTime", idCardInfo.getAllString("createTime"));
                identityMap.put("address", idCardInfo.getAllString("address"));
                identityMap.put("issuedBy", idCardInfo.getAllString("issuedBy"));
                identityMap.put("race", idCardInfo.getAllString("race"));
                identityMap.put("sex", idCardInfo.getAllString("sex"));
            }
        }
        formData.put("identity", identityMap);

        if (isSelf) {
            AppHelper.putUserId(Constant.mPreManager, carrierMap, "carrierId");
            carrierAccountMap.put("carrierAccountId", Constant.mPreManager.getAccountId());
        }

        if (cardImageInfo != null) {
            bankcardMap.put("cardImg", cardImageInfo.getAllString("url"));
        }

        // The chosen bank is stored as the tag of the selector's value view, and no tag means no
        // bank was chosen. This check runs after the maps above have already been modified.
        SelfHashMap bnkMap = (SelfHashMap) tcvBelongBankFrom.getTitlevalueView().getTag();
        if (bnkMap == null) {
            showToast("请选择开户行");
            return;
        }

        bankcardMap.put("bankName", AppHelper.copyStringValue(bnkMap, "value", bankcardMap, "bankId", "name"));
        bankcardMap.put("bankAccountName", etHavecardnameLayout.getText().toString());
        bankcardMap.put("bankAccountNumber", ViewUtil.getViewString(etBankCardCode));
        bankcardMap.put("bankPhoneNumber", etBankCardTel.getPhoneText());
        bankcardMap.put("bankCardType", 10);
        bankcardMap.put("cardStatus", 10);

        // On rebind the request body is detailMap's bean, so the edited values must also be
        // written there; formData's bankcard map alone would not be sent.
        if (detailMap != null) {
            detailMap.getMap("bean").getMap("bankcard").put("bankId", bnkMap.getAllString("value"));
            detailMap.getMap("bean").getMap("bankcard").put("bankName", bnkMap.getAllString("name"));
            detailMap.getMap("bean").getMap("bankcard").put("bankAccountName", etHavecardnameLayout.getText().toString());
            detailMap.getMap("bean").getMap("bankcard").put("bankAccountNumber", ViewUtil.getViewString(etBankCardCode));
            detailMap.getMap("bean").getMap("bankcard").put("bankPhoneNumber", etBankCardTel.getPhoneText());
        }


        bankcardMap.put("userName", etHavecardnameLayout.getText().toString());
        bankcardMap.put("bindTime", TimeUtil.getNowStr());

        // Carries the existing card id and bindingTxSn over from the passed-in Bankcard entry.
        if (initialData != null) {
            bankcardMap.put("cardId", initialData.getString("cardId"));
            bankcardMap.put("bindingTxSn", initialData.getMap("Bankcard").getString("bindingTxSn"));
        }

        // detailMap is loaded separately. Without it the rebind body cannot be built, so the user
        // is asked to retry.
        if (initialData != null && detailMap == null) {
            showToast("数据加载中，请稍后重试");
            return;
        }

        HttpParams httpParams = new HttpParams();
        // formId trace: mode 3 sends 1080231; otherwise a new card sends 1080232 with formData and
        // a rebind sends 1080431 with detailMap's bean.
        int formId;
        if (inputType == 3) {
            formId = 1080231;
            if (initialData == null) {
                httpParams.put("json", Convert.toJson(formData));
            } else {
                httpParams.put("json", Convert.toJson(detailMap.getMap("bean")));
            }
        } else if (initialData == null) {
            formId = 1080232;
            httpParams.put("json", Convert.toJson(formData));
        } else {
            formId = 1080431;
            httpParams.put("json", Convert.toJson(detailMap.getMap("bean")));
        }

        ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", formId, new boolean[0],
                "https://app-server.example/v1/app/model/doUpsert").params(httpParams))
                .execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            // Refresh events are posted here: REFRESH_USER_INFO only for the user's own card, plus
            // event 201. Mode 3 ends here, while other modes keep bindingTxSn and open the SMS
            // dialog to complete binding.
            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> objectSelfHashMap = response.body().getData();
                if (isSelf) {
                    AppHelper.postEventMsg(Constant.REFRESH_USER_INFO, EventBus.getDefault());
                }
                AppHelper.postEventMsg(201, EventBus.getDefault());
                if (inputType == 3) {
                    showToast(msg);
                    finish();
                } else {
                    bindingTxSn = objectSelfHashMap.getString("bindingTxSn");
                    showToast(msg);
                    smsCodeDialog.show();
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }

            // Posts the same refresh events as onSuccess, so listeners reload even when the
            // request fails.
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (isSelf) {
                    AppHelper.postEventMsg(Constant.REFRESH_USER_INFO, EventBus.getDefault());
                }
                AppHelper.postEventMsg(201, EventBus.getDefault());
            }
        });
    }


    @Override
    public void initData() {
        refreshToolbar();
        // These extras are written by start(). isSelf defaults to true and inputType to 0 when
        // absent.
        isSelf = getIntent().getBooleanExtra("isSelf", true);
        idCode = getIntent().getStringExtra("idCode");
        // The hashmap extra is parsed into initialData, which decides add versus rebind throughout
        // the screen.
        initialData = Convert.fromJson(getIntent().getStringExtra("hashmap"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        inputType = getIntent().getIntExtra("inputType", 0);
        photoPicker = new FileUtils(this);
        photoPicker.pictureType = 3;

        CommentDialog commentDialog = new CommentDialog(this);
        commentDialog.cancelText = "取消";
        commentDialog.sureText = "确定";
        commentDialog.title = "协议签署";
        commentDialog.message = "请进行中金支付协议签署！";
        commentDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                finish();
            }
        };

        smsCodeDialog = new InputPhoneDialog(this);
        smsCodeDialog.hint = "请输入收到验证码";
        smsCodeDialog.sureText = "确定";
        smsCodeDialog.title = "短信验证码";
        smsCodeDialog.message = "";
        // Runs after the user enters the code. Nothing is sent unless both the code and the
        // bindingTxSn from doUpsert are non-empty. The formId mirrors the submit: 1080232 for a
        // new card, 1080431 for a rebind.
        smsCodeDialog.listener = new InputPhoneDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, String result, boolean confirm) {
                smsCode = result;
                if (!TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(bindingTxSn)) {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("bindingTxSn", bindingTxSn);
                    httpParams.put("confirmCode", smsCode);

                    ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", initialData == null ? 1080232 : 1080431,
                            new boolean[0], "https://app-server.example/v1/app/act/bindConfirm").params(httpParams))
                            .execute(new BankCardSaveCallback(BankCardAddActivity.this, BankCardAddActivity.this, true));
                }
            }
        };

        // The label shows the whole seconds left, for example 59999 ms shows 59, and the button
        // stays disabled until onFinish re-enables it.
        smsCountDownTimer = new CountDownTimer(60000, 1000) {//总时长,countDownInterval
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText((millisUntilFinished / 1000) + "秒后重试");
                tvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                smsCountDownTimer.cancel();
                tvSendCode.setText("获取验证码");
                tvSendCode.setEnabled(true);
            }
        };

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one image source. 19 is the certificate camera, 100 is a
        // picked content URI resolved to a path, and 1000 is the fixed FileUtils.cameraImagePath.
        if (resultCode == RESULT_OK) {
            String mImgPath = "";
            switch (requestCode) {
                case 19:
                    mImgPath = CameraActivity.getResult(data);
                    uploadBankCardOcr(mImgPath);
                    break;
                case Constant.PHOTO_ALBUM:
                    mImgPath = FileUtils.getPathFromUri(this, data.getData());
                    uploadBankCardOcr(mImgPath);
                    break;
                case Constant.PHOTO_CAMERA:
                    uploadBankCardOcr(Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath());
                    break;
            }
        }
    }

    /**
     * Uploads only when the last click was the scan icon. The image is passed through
     * PickImage.compressImage with 500 and sent with type 2, the type that applyOcrResult and
     * resetCardImage handle.
     */
    public final void uploadBankCardOcr(String mImgPath) {
        if (lastClickedId == R.id.iv_scan_bank_num) {
            HttpParams params = new HttpParams();
            params.put("type", 2);
            params.put("file", PickImage.compressImage(mImgPath, 500));
            new PostRequest<>("https://app-server.example/v1/file/uploadOCR").params(params)
                    .execute(new BankCardAddCallback(this, this, true, 2));
        }
    }

    @Override
    public void initView() {

        // The cardholder name cannot be edited by touch; on rebind it is filled from the stored
        // identity name.
        etHavecardnameLayout.setFocusable(false);
        etHavecardnameLayout.setFocusableInTouchMode(false);
        if (initialData != null) {
            // Prefill comes from the Bankcard entry and from the stored user's name and id number;
            // the bank selector is preselected by bankId.
            SelfHashMap<String, Object> bankcard = initialData.getMap("Bankcard");
            etBankCardCode.setText(bankcard.getAllString("bankAccountNumber"));
            etHavecardnameLayout.setText(Constant.mPreManager.getIdName());
            etPersonnumberLayout.setText(Constant.mPreManager.getIdNumber());
            etBankCardTel.setText(bankcard.getAllString("bankPhoneNumber"));
            tcvBelongBankFrom.setAheadKey(bankcard.getInteger("bankId"));
            if (initialData != null) {
                HttpParams idCardParams = new HttpParams();
                if (inputType == 3) {
                    idCardParams.put("formId", 1080231);
                } else {
                    idCardParams.put("formId", 1080431);
                }
                // Id-card details are fetched only when the record has a license, with the formId
                // following the mode.
                if (!TextUtils.isEmpty(initialData.getString("license"))) {
                    ((PostRequest) AppHelper.putStringAndBuild(idCardParams, "dataLicense", initialData.getString("license"), new boolean[0],
                            "https://app-server.example/v1/app/model/doSearchDetails").params(idCardParams))
                            .execute(new BankCardIdCallback(this, this, true));
                }
            }
        }
        // Mode 3 titles the screen 银行开户 and labels the button 确定. Other modes label the button
        // 发送验证码, show the scan icon and title the screen by add or rebind. The SMS row is hidden
        // in both cases.
        if (inputType == 3) {
            toolbar.setTitle("银行开户");
            btnAdd.setText("确定");
            mRlSmsCode.setVisibility(View.GONE);
        } else {
            btnAdd.setText("发送验证码");
            if (initialData != null) {
                toolbar.setTitle("重绑银行卡");
            } else {
                toolbar.setTitle("添加银行卡");
            }
            ivScanBank.setVisibility(View.VISIBLE);
            mRlSmsCode.setVisibility(View.GONE);
        }

        // Both requests run on every start: first the form entity for the mode, then the bank list
        // under formId 1080131.
        HttpParams httpParams = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", inputType == 3 ? 1080231 : 1080232, new boolean[0],
                "https://app-server.example/v1/app/model/loadEntity").params(httpParams))
                .execute(new BankCardIdentityCallback2(this, this, true));

        HttpParams selectParam = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(selectParam, "formId", 1080131, new boolean[0],
                "https://app-server.example/v1/app/model/initFormSelect").params(selectParam))
                .execute(new BankCardBankListCallback(this, this, false));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from touching views after destroy. This relies on initData
        // having created the timer.
        smsCountDownTimer.cancel();
        smsCountDownTimer = null;
    }

    /**
     * Clears the stored OCR image only for type 2, the bank-card OCR type; other types do nothing.
     */
    public static void resetCardImage(BankCardAddActivity activity, int type) {
        switch (type) {
            case 2:
                activity.cardImageInfo = null;
                break;
        }
    }

    /**
     * Type 2 fills the card number and bank from OCR fields. The bank name loses 中国 to match list
     * names, so 中国工商银行 becomes 工商银行, while 中国银行 itself becomes empty. Matching items are checked,
     * and other items keep their state.
     */
    public static void applyOcrResult(BankCardAddActivity activity, int type, SelfHashMap dataBody) {
        switch (type) {
            case 2:
                activity.cardImageInfo = dataBody;
                activity.etBankCardCode.setText(dataBody.getAllString("bindBankAccount"));
                String bankName = dataBody.getAllString("bindBankName");
                if (!bankName.equals("中国银行")) {
                    bankName = bankName.replace("中国", "");
                } else {
                    bankName = "";
                }
                for (SelectItem selectItem : activity.bankItems) {
                    if (selectItem.getName().equals(bankName)) {
                        selectItem.setCheck(true);
                    }
                }
                activity.tcvBelongBankFrom.setListBottomData(activity.bankItems);
                break;
        }
    }

    /**
     * The extras written here are read back in initData, and hashmap carries the JSON that becomes
     * initialData.
     */
    public static void start(Activity activity, String hashmap, int inputType, boolean isSelf, String idCode) {
        Intent intent = new Intent(activity, BankCardAddActivity.class);
        intent.putExtra("hashmap", hashmap);
        intent.putExtra("inputType", inputType);
        intent.putExtra("isSelf", isSelf);
        intent.putExtra("idCode", idCode);
        activity.startActivity(intent);
    }
}
