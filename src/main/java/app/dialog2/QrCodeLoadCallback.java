/*
 * Handles the order-detail response that QrCodeDialog2.show() requests. It stores the data map on
 * the dialog, switches the button to its share look, appends the current user to the QR string and
 * draws the QR image. Errors and failures go only to the base class handling.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import app.util.ActivityResultHelper;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.huawei.hms.hmsscankit.WriterException;

import com.lzy.okgo.model.Response;

public class QrCodeLoadCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final QrCodeDialog2 dialog;

    public QrCodeLoadCallback(QrCodeDialog2 dialog, Context context, boolean showLoading) {
        super(context, showLoading);
        this.dialog = dialog;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        this.dialog.detailData = response.body().getData().getMap("data");
        QrCodeDialog2 qrDialog = this.dialog;
        qrDialog.qrContent = qrDialog.detailData.getAllString("orderQrcode");
        // The share label and icon are set before the empty check, so they change even when no QR
        // can be drawn.
        this.dialog.shareButton.setText("分享到微信");
        this.dialog.shareButton.setCompoundDrawables(ViewUtil.getDrawble(this.dialog.getContext(), R.mipmap.w_share_icon), null, null, null);
        String content = this.dialog.qrContent;
        if (content == null || content.isEmpty()) {
            ToastUtils.showToast(this.dialog.getContext(), "二维码加载有误，请返回重试");
            return;
        }
        // 在二维码内容后附加当前用户信息
        QrCodeDialog2 contentDialog = this.dialog;
        // For example, server text "X" with user id 7 and alias "A" becomes "XSP-7##ASP-".
        contentDialog.qrContent = contentDialog.qrContent + "SP-" + Constant.mPreManager.getUserId() + "##" + Constant.mPreManager.getAliasName() + "SP-";
        try {
            this.dialog.qrImage.setVisibility(View.VISIBLE);
            this.dialog.qrImage.setImageBitmap(ActivityResultHelper.createQrCode(this.dialog.qrContent));
        } catch (WriterException e) {
            // If encoding fails the image is hidden again, matching the state show() set.
            this.dialog.qrImage.setVisibility(View.GONE);
            ToastUtils.showToast(this.dialog.getContext(), "二维码生成有误，请返回重试");
        }
    }
}
