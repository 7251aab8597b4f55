/*
 * Settings screen that shows account data read from Constant.mPreManager and offers avatar,
 * nickname, phone and password changes, update check, cache clearing, a service call, logout and
 * account cancellation. initData fills the rows once, and onResume re-reads the nickname and
 * avatar whenever the screen returns to the front. An avatar change runs through the picker
 * started on an ivHead tap, then onActivityResult, uploadHeadImage, and finally updateUserImage
 * with the URL the upload returned. Logout and cancellation each need a confirmed LogoutDialog
 * before their request is sent, and both hand this activity to the request callback.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.DataCleanManager;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.CircleImage;
import com.pridevex.group.common.view.SettingRowView;

import app.base.BaseActivity;
import app.callback.AvatarUploadCallback;
import app.callback.LogoutCallback;
import app.callback.SettingLogoutCallback;
import dialog.LogoutDialog;
import app.update.UpdateManager;
import com.pridevex.group.utils.FileUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Describe:设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.ivHead)
    public CircleImage ivHead;
    @BindView(R.id.nickname_setting)
    public SettingRowView nicknameSetting;
    @BindView(R.id.setting_phone)
    public SettingRowView settingPhone;
    @BindView(R.id.setting_login)
    public SettingRowView settingLogin;
    @BindView(R.id.setting_pay_word)
    public SettingRowView settingPayWord;
    @BindView(R.id.tv_version_code)
    public SettingRowView tvVersionCode;
    @BindView(R.id.tv_clear_cache)
    public SettingRowView tvClearCache;
    @BindView(R.id.tv_logout)
    public SettingRowView tvLogout;
    @BindView(R.id.tv_exit)
    public TextView tvExit;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_cus_tel)
    public TextView tvCusTel;
    @BindView(R.id.tvRowRow)
    public TextView tvRowRow;
    @BindView(R.id.tvMessageRow)
    public AlignedTextView tvMessageRow;
    /**
     * Replaced with a new FileUtils on every avatar tap; the chosen image comes back through
     * onActivityResult, not through this object.
     */
    public FileUtils imagePicker;
    /**
     * Default "1" is overwritten in initData by the "type" extra, so it only matters until then.
     */
    public String loginType = "1";


    @Override
    public void initData() {
        // A "2" hides the phone and login-password rows, a "1" shows them, and any other value
        // leaves the layout's visibility unchanged.
        loginType = getIntent().getStringExtra("type");

        if (loginType.equals("2")) {//个人用户隐藏修改手机号和登录密码
            settingPhone.setVisibility(View.GONE);
            settingLogin.setVisibility(View.GONE);
        } else if (loginType.equals("1")) {
            settingPhone.setVisibility(View.VISIBLE);
            settingLogin.setVisibility(View.VISIBLE);
        }


        // The row text is set only when a number is stored; otherwise the layout's own text stays.
        if(!Constant.mPreManager.getServiceTel().isEmpty()){
            tvCusTel.setText("客服电话 | " + Constant.mPreManager.getServiceTel());
        }

        // An empty stored name shows a placeholder instead of a blank row.
        if (TextUtils.isEmpty(Constant.mPreManager.getLoginName())) {
            nicknameSetting.setValue("暂无昵称");
        } else {
            nicknameSetting.setValue(Constant.mPreManager.getLoginName());
        }
        // Glide is not called for an empty image URL, so the layout's image stays in place.
        if (!TextUtils.isEmpty(Constant.mPreManager.getUserImage()))
            ImageGlideUtil.instance(this).loadUrlImage(Constant.mPreManager.getUserImage(), ivHead, R.mipmap.f_head2_icon);
        settingPhone.setValue(Constant.mPreManager.getUserTel());
        tvVersionCode.setValue("v:2.1.8");
        String totalCacheSize;
        // A failure while sizing the cache is logged and shows an empty value rather than ending
        // the activity.
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "";
        }
        tvClearCache.setValue(totalCacheSize);
        tvVersionCode.setValue("V:2.1.8");

    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        refreshToolbar();
        toolbar.setTitle("设置");
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Always passes "1", so screens opened this way show the phone and login-password rows.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("type", "1");
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 100 is an album pick whose Uri is turned into a path, and 1000 is a
        // camera shot read from FileUtils.cameraImagePath. A cancelled result uploads nothing.
        if (resultCode == RESULT_OK) {
            //100：相册选择，1000：拍照
            switch (requestCode) {
                case Constant.PHOTO_ALBUM:
                    // The album result arrives as a content Uri in data and is turned into a file
                    // path before compression.
                    uploadHeadImage(FileUtils.getPathFromUri(this, data.getData()));
                    break;
                case Constant.PHOTO_CAMERA:
                    // The camera writes to the path held statically in FileUtils.cameraImagePath;
                    // going through Uri.fromFile and getPath yields that same path.
                    uploadHeadImage(Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // Repeating the nickname and avatar reads here makes changes saved while another screen
        // was on top visible on return; the other rows are only set in initData.
        super.onResume();

        if (TextUtils.isEmpty(Constant.mPreManager.getLoginName())) {
            nicknameSetting.setValue("暂无昵称");
        } else {
            nicknameSetting.setValue(Constant.mPreManager.getLoginName());
        }
        if (!TextUtils.isEmpty(Constant.mPreManager.getUserImage()))
            ImageGlideUtil.instance(this).loadUrlImage(Constant.mPreManager.getUserImage(), ivHead, R.mipmap.f_head2_icon);
    }
    /**
     * ButterKnife calls this for the ids listed in the annotation; the switch dispatches on the
     * tapped view's id.
     */
    @OnClick({R.id.ivHead, R.id.nickname_setting, R.id.setting_phone, R.id.setting_login, R.id.tv_version_code, R.id.tv_clear_cache, R.id.tv_logout, R.id.tv_exit, R.id.tv_cus_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivHead:
                this.imagePicker = new FileUtils(this);
                this.imagePicker.showPicker(null);
                break;
            case R.id.nickname_setting:
                SettingNickNameActivity.start(this);
                break;
            case R.id.setting_phone:
                SettingPhoneActivity.start(this, 0);
                break;
            case R.id.setting_login:
                SettingLoginPassWordActivity.start(this,SettingLoginPassWordActivity.TYPE_SETTING_NEW_PASSWORD, true);
                break;
            case R.id.tv_version_code:
                UpdateManager.getInstance(this).checkUpdate(true);
                break;
            case R.id.tv_clear_cache:
                // The size is read again after clearing so the row shows what remains, with an
                // empty value if sizing throws.
                DataCleanManager.clearAllCache(this);
                String totalCacheSize;
                try {
                    totalCacheSize = DataCleanManager.getTotalCacheSize(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    totalCacheSize = "";
                }
                this.tvClearCache.setValue(totalCacheSize);
                break;
            case R.id.tv_logout:
                // Only a confirmed dialog sends the cancellation request; dismissing it does
                // nothing.
                LogoutDialog logoutDialogdialog = new LogoutDialog(this);
                logoutDialogdialog.sureText = "注销";
                logoutDialogdialog.title = "账号注销";
                logoutDialogdialog.message = "注销后不可恢复，确定要注销账号吗？";
                logoutDialogdialog.listener = new LogoutDialog.Listener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isOk) {
                        if(isOk){
                            submitLogisticsUser(SettingActivity.this);
                        }
                    }
                };
                logoutDialogdialog.show();
                break;
            case R.id.tv_exit:
                // Same dialog class as cancellation, with different texts; only a confirmed result
                // calls logout.
                LogoutDialog logoutDialog = new LogoutDialog(this);
                logoutDialog.sureText = "确定";
                logoutDialog.title = "退出登录";
                logoutDialog.message = "确定要退出登录吗？";
                logoutDialog.listener = new LogoutDialog.Listener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isOk) {
                        if (isOk) {
                            logout(SettingActivity.this);
                        }
                    }
                };
                logoutDialog.show();
                break;
            case R.id.tv_cus_tel:
                // With no stored number the tap is ignored; ACTION_DIAL opens the dialer with the
                // number filled in and leaves placing the call to the user.
                if (!TextUtils.isEmpty(Constant.mPreManager.getServiceTel())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + Constant.mPreManager.getServiceTel());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Uploads the compressed image as the "file" part together with type 100; success needs both
     * non-null data and code 1, after which the returned "url" is saved with updateUserImage,
     * while any other body shows a retry toast.
     */
    public  void uploadHeadImage(String imagePath) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(imagePath, 200));
        params.put("type", 100);
        PostRequest request = new PostRequest("https://service.example/v1/file/upload");
        request.params(params);
        request.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> bean = response.body().getData();
                if (bean != null && response.body().getCode() == 1) {
                    updateUserImage(SettingActivity.this, bean.getAllString("url"));
                } else {
                    ToastUtils.showToast(SettingActivity.this, "图片上传失败，请重试");
                }
            }

            // onError and onFail add nothing and defer to PortLoadCallback's handling.
            @Override
            public void onError(String e) {
                super.onError(e);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }


    /**
     * An empty URL sends no request and shows nothing; otherwise the URL is posted as userImage,
     * and AvatarUploadCallback also receives it.
     */
    public static void updateUserImage(SettingActivity activity, String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            PostRequest request = new PostRequest("https://service.example/login/updateNameOrHeadImage");
            request.params("userImage", imagePath);
            request.execute(new AvatarUploadCallback(activity, activity, false, imagePath));
        }
    }

    public static void logout(SettingActivity activity) {
        // A plain GET with no parameters; the result is left entirely to SettingLogoutCallback.
        new GetRequest("https://service.example/login/loginOut").execute(new SettingLogoutCallback(activity, activity, false));
    }

    /**
     * Builds a nested map whose list holds a single LogisticsUser entry with flag -1 and a null
     * id, serializes it with Convert.toJson, and posts it as the "json" field next to formId;
     * LogoutCallback handles the reply.
     */
    public static void submitLogisticsUser(SettingActivity activity) {
        HashMap<String, Object> params = new HashMap<>();
        ArrayList<HashMap<String,Object>> doSubmits=new ArrayList<>();
        HashMap<String, Object> doSubmit = new HashMap<>();
        params.put("start", 0);
        params.put("length", 30);
        params.put("license", null);
        params.put("modId", 10504);
        params.put("module", "Entity");
        doSubmit.put("start",0);
        doSubmit.put("length",30);
        doSubmit.put("flag",-1);
        doSubmit.put("id",null);
        doSubmit.put("license",null);
        doSubmit.put("modId",10504);
        doSubmit.put("module","LogisticsUser");
        doSubmits.add(doSubmit);
        params.put("logisticsUserList",doSubmits);
        HttpParams httpParams=new HttpParams();
        httpParams.put("formId", 1050456);
        httpParams.put("json", Convert.toJson(params));
        // The cast is needed because params on the raw PostRequest returns the erased request
        // type, not PostRequest.
        PostRequest request = (PostRequest) new PostRequest("https://service.example/v1/app/model/doUpsert").params(httpParams);
        request.execute(new LogoutCallback(activity, activity, true));
    }
}
