/*
 * Draws a QR code from a string returned directly as the response data. The string becomes the
 * activity's orderNo and is encoded into mQrView through ActivityResultHelper.createQrCode.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.QRAllotCoodActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.huawei.hms.hmsscankit.WriterException;

import com.lzy.okgo.model.Response;

/**
 * 生成二维码
 */
public class QrCodeStringCallback extends PortLoadCallback<QueryMsg<String>> {

    /**
     * The activity's orderNo and mQrView are written on success.
     */
    public final QRAllotCoodActivity activity;

    public QrCodeStringCallback(QRAllotCoodActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    /**
     * Unlike AllotQrCallback, the data here is the code string itself, not a map to dig into.
     */
    @Override
    public void onSuccess(Response<QueryMsg<String>> response, String msg) {
        try {
            // orderNo is set before encoding, so a WriterException leaves the new orderNo with the
            // previous image.
            activity.orderNo = response.body().getData();
            activity.mQrView.setImageBitmap(app.util.ActivityResultHelper.createQrCode(activity.orderNo));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
