/*
 * After the server accepts an avatar change, stores the new image URL in the saved user
 * preferences, loads it into SettingActivity's head image and shows a toast. The URL comes from
 * the constructor, not from the reply, so the caller must pass the same URL it sent. Failures fall
 * through to PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.R;
import com.pridevex.group.activity.SettingActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ImageGlideUtil;

import com.lzy.okgo.model.Response;

public class AvatarUploadCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SettingActivity activity;
    /**
     * The image address applied locally on success; the response body is not read for it.
     */
    public final String imageUrl;

    public AvatarUploadCallback(SettingActivity activity, Context context, boolean isShowLoadingDialog, String imageUrl) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The preference is written before the view update, so the stored URL changes even if the
        // image load later fails.
        Constant.mPreManager.setUserImage(imageUrl);
        ImageGlideUtil.instance(activity).loadUrlImage(imageUrl,activity.ivHead,R.mipmap.f_head2_icon);
        activity.showToast("更换头像成功");
    }




    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}
