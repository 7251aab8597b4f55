/*
 * Shows a QR code for an allot order once the server answers. The activity sends the request and
 * passes itself in. On success, the nested "data" map becomes the activity's orderMap. Its
 * "orderQrcode" value becomes orderNo and is drawn into mQrView.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.QRAllotCoodActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.huawei.hms.hmsscankit.WriterException;

import com.lzy.okgo.model.Response;

public class AllotQrCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final QRAllotCoodActivity activity;

    public AllotQrCallback(QRAllotCoodActivity activity, Context context, boolean showDialog) {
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
     * On failure only the base class handling runs, so orderMap, orderNo and the QR image keep
     * their earlier values.
     */
    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> info = response.body().getData();
        this.activity.orderMap = info.getMap("data");
        try {
            // orderNo is assigned before encoding, so if createQrCode throws WriterException,
            // orderNo already holds the new value while mQrView still shows the old image.
            activity.orderNo = activity.orderMap.getAllString("orderQrcode");
            activity.mQrView.setImageBitmap(app.util.ActivityResultHelper.createQrCode(activity.orderNo));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
