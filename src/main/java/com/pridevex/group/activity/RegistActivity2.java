/*
 * Company registration form: the user fills in company, contact and login fields and may attach a
 * photo taken with the camera or picked from the album. onActivityResult passes the chosen image
 * path to the photo view. onViewClicked checks that the fields are filled and that both password
 * entries match, then posts everything, including the photo's local path when there is one;
 * RegisterCallback handles the reply.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.RegisterCallback;
import app.base.BaseActivity;
import com.pridevex.group.utils.FileUtils;
import com.pridevex.group.R;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.DpUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.view.PhotoGroupView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

public class RegistActivity2 extends BaseActivity {
    @BindView(R.id.et_company_name)
    public EditText etCompanyName;
    @BindView(R.id.et_company_number)
    public EditText etCompanyNumber;
    @BindView(R.id.et_people_name)
    public EditText etPeopleName;
    @BindView(R.id.et_people_telephone)
    public EditTextPhone etPeopleTelephone;
    @BindView(R.id.et_login_name)
    public EditText etLoginName;
    @BindView(R.id.et_login_password)
    public EditText etLoginPassword;
    @BindView(R.id.et_login_password2)
    public EditText etLoginPassword2;
    @BindView(R.id.tv_regist)
    public TextView tvRegist;
    @BindView(R.id.pgv_group_photo)
    public PhotoGroupView pgvGroupPhoto;

    public static void startActivity(Activity context) {
        context.startActivity(new Intent(context, RegistActivity2.class));
    }

    @Override
    public void initData() {
        toolbar.setTitle("企业注册");
        setStatusBarView(toolbar);
        toolbar.setBackgroundResource(R.color.white);
        // Changes the image view's existing layout params in place, sizing it to the screen width
        // minus 30dp with a 4:3 shape.
        ViewGroup.LayoutParams params = pgvGroupPhoto.getImageView().getLayoutParams();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - DpUtil.dp2px(this, 30);
        // Integer division runs before the multiplication. For a width of 1050px the height is
        // 1050 / 4 = 262, times 3 = 786, just under the exact 787.5.
        params.height = (getWindow().getWindowManager().getDefaultDisplay().getWidth() - DpUtil.dp2px(this, 30)) / 4 * 3;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and so is any request code other than the two
        // photo codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_CAMERA:
                    // Here the camera path is read from the static FileUtils.cameraImagePath, not
                    // from the result intent. Turning it into a file Uri and back yields the same
                    // path.
                    String newPath = FileUtils.cameraImagePath;
                    Uri uri = Uri.fromFile(new File(newPath));
                    String path = uri.getPath();
                    pgvGroupPhoto.setImagePath(path);
                    break;
                case Constant.PHOTO_ALBUM:
                    // For an album pick, the image Uri comes from the returned intent and
                    // FileUtils.getPathFromUri resolves it to a file path.
                    Uri imageUri = data.getData();
                    String imagePath = FileUtils.getPathFromUri(RegistActivity2.this, imageUri);
                    pgvGroupPhoto.setImagePath(imagePath);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_regist)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_regist:
                // If any of the seven fields fails the ViewUtil.isNull check, the click does
                // nothing and shows no message.
                if (!ViewUtil.isNull(etCompanyName) && !ViewUtil.isNull(etCompanyNumber)
                        && !ViewUtil.isNull(etPeopleName) && !ViewUtil.isNull(etPeopleTelephone)
                        && !ViewUtil.isNull(etLoginName) && !ViewUtil.isNull(etLoginPassword)
                        && !ViewUtil.isNull(etLoginPassword2)) {
                    // The two password entries are compared as typed; a mismatch shows a toast and
                    // nothing is sent.
                    if (!ViewUtil.getViewString(etLoginPassword).equals(ViewUtil.getViewString(etLoginPassword2))) {
                        showToast("密码输入不一致");
                        return;
                    }

                    HttpParams params = new HttpParams();
                    params.put("name", ViewUtil.getViewString(etCompanyName));
                    params.put("logisticsBisCode", ViewUtil.getViewString(etCompanyNumber));
                    params.put("logisticsConnector", ViewUtil.getViewString(etPeopleName));
                    // The phone number is taken through getPhoneText, not from the field's raw
                    // text.
                    params.put("logisticsConnectorTel", etPeopleTelephone.getPhoneText());
                    params.put("userName", ViewUtil.getViewString(etLoginName));
                    params.put("userPwd", ViewUtil.getViewString(etLoginPassword));
                    // logisticsBisPath is sent only when the photo view reports a non-empty local
                    // path; otherwise it is left out of the request entirely.
                    if (!pgvGroupPhoto.getLocalPath().isEmpty()) {
                        params.put("logisticsBisPath", pgvGroupPhoto.getLocalPath());
                    }
                    new PostRequest("https://app-server.example/app/v1/logistics/register").params(params).execute(new RegisterCallback(this, RegistActivity2.this, true));
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_regist;
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}
