/*
 * Shows a dialog card for one order, filled from the nested maps in orderInfo, and encodes the
 * order plan's code, tagged with the current user, as a QR image. The views are bound in onCreate,
 * which Dialog runs on the first show before the fill code in show. Each show resets the QR area
 * and refills the text views. The share action captures the whole window as a bitmap and passes it
 * to the listener with the IWXAPI handle made in the constructor. The close action tells the
 * listener and then dismisses.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ActivityResultHelper;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.huawei.hms.hmsscankit.WriterException;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppHelper;

public class QrCodeDialog extends Dialog implements View.OnClickListener {

    public TextView shareMsgText,shareButton;
    public RelativeLayout shareLayout;
    public ImageView qrImageView,closeButton;
    public String qrCodeText;
    /**
     * Created and registered once per dialog, and handed to the listener on each share.
     */
    public IWXAPI wxApi;

    public BoldTextView orderNumText,startCityText,endCityText;
    public MarqueeText groupNameText,pathNameText,goodsNameText,allWeightText,waitWeightText;
    public TextView startAddressText,endAddressText;
    public TextView distanceText;
    public QrCodeListener listener;
    /**
     * Read by show under keys such as Contract, OrderPlan, OrderRoute and OrderGoods. When it is
     * null, show only hides the QR image and resets the share label.
     */
    public SelfHashMap<String,Object> orderInfo;

    public QrCodeDialog(Context context) {
        super(context,R.style.dialog);
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID",true);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_cood);
        // Outside taps do not dismiss, so the close button, which calls onClose, is the intended
        // way out.
        setCanceledOnTouchOutside(false);

        orderNumText = findViewById(R.id.tv_order_num);
        closeButton = findViewById(R.id.iv_close);
        groupNameText = findViewById(R.id.tv_group_name);
        startCityText = findViewById(R.id.tv_start_city);
        startAddressText = findViewById(R.id.tv_start_address);
        endCityText = findViewById(R.id.tv_end_city);
        endAddressText = findViewById(R.id.tv_end_address);
        pathNameText = findViewById(R.id.tv_path_name);
        goodsNameText = findViewById(R.id.tv_goods_name);
        qrImageView = findViewById(R.id.iv_qrcood_cood);
        allWeightText = findViewById(R.id.tv_all_weight);
        waitWeightText = findViewById(R.id.tv_wait_weight);
        shareMsgText = findViewById(R.id.tv_share_msg);
        distanceText = findViewById(R.id.tv_distance);

        shareLayout = findViewById(R.id.rl_share);
        shareButton = findViewById(R.id.tv_share);

        closeButton.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Reset on every show: the QR image stays hidden and the label stays plain until the fill
        // below gets far enough.
        qrImageView.setVisibility(View.GONE);
        shareButton.setText("生成二维码");
        shareButton.setCompoundDrawables(null,null,null,null);
        if (orderInfo != null) {
            SelfHashMap<String, Object> contract = orderInfo.getMap("Contract");
            SelfHashMap<String, Object> orderPlan = orderInfo.getMap("OrderPlan");
            SelfHashMap<String, Object> startArea = orderInfo.getMap("LoadArea");
            SelfHashMap<String, Object> endArea = orderInfo.getMap("UnloadArea");
            SelfHashMap<String, Object> routeInfo = orderInfo.getMap("OrderRoute");
            SelfHashMap<String, Object> goodsInfo = orderInfo.getMap("OrderGoods");
            SelfHashMap<String,Object> logistics = orderInfo.getMap("Logistics");
            SelfHashMap<String , Object> group = orderInfo.getMap("SysGroup");
            SelfHashMap<String,Object> orderPayeer = orderInfo.getMap("OrderPayeer");

            // Any exception thrown in this block is printed and ends the fill, and views not yet
            // reached keep their earlier text.
            try {


                distanceText.setText(routeInfo.getAllString("routeMiles") + " Km");
                startCityText.setText(contract.getAllString("saleName"));
                endCityText.setText(contract.getAllString("purchaseName"));
                startAddressText.setText(routeInfo.getAllString("loadingAddress"));
                endAddressText.setText(routeInfo.getAllString("unloadAddress"));
                orderNumText.setText("计划号:"+orderPlan.getAllString("orderCode"));

                goodsNameText.setText("货物名称："+goodsInfo.getAllString("goodsName"));
                pathNameText.setText("线路名称："+routeInfo.getAllString("routeName"));
                String units = goodsInfo.getAllString("goodsUnit");
                // A totalStock of -1 is shown as shared stock with no figures. Otherwise the total
                // is stock plus loading: totalStock 30 and totalLoading 20 give 50, formatted by
                // TextUtil.getDouble with the unit, while only the 30 shows as waiting.
                if (orderPlan.getDouble("totalStock")==-1){
                    allWeightText.setText("总货:共享");
                    waitWeightText.setText("待配*吨");
                }else {
                    double sum = orderPlan.getDouble("totalStock")+orderPlan.getDouble("totalLoading");
                    allWeightText.setText("总货"+ TextUtil.getDouble(sum)+units);
                    waitWeightText.setText("待配"+orderPlan.getDoubleDecimalString("totalStock")+units);
                }
                qrCodeText = orderPlan.getAllString("qrCode");

                // The share label and icon switch before the QR check, so they stay switched even
                // when the code is empty.
                shareButton.setText("分享到微信");
                shareButton.setCompoundDrawables(ViewUtil.getDrawble(getContext(),R.mipmap.w_share_icon),null,null,null);

                // A missing or empty plan code stops here with a toast and leaves the QR image
                // hidden.
                if (qrCodeText==null||qrCodeText.isEmpty()){
                    ToastUtils.showToast(getContext(),"二维码加载有误，请返回重试");
                    return;
                }

                // append the current user's id and alias name to the plan code
                StringBuilder sb = new StringBuilder();
                sb.append(qrCodeText);
                sb.append("SP-").append(Constant.mPreManager.getUserId());sb.append("##");
                sb.append(Constant.mPreManager.getAliasName());sb.append("SP-");
                // For plan code ABC, user id 7 and alias A1, the text becomes ABCSP-7##A1SP-. The
                // image encodes it with the GytPlan- prefix, while qrCodeText keeps it without
                // that prefix.
                qrCodeText =sb.toString();
                try {
                    qrImageView.setVisibility(View.VISIBLE);
                    // The image is made visible before encoding, and a WriterException hides it
                    // again.
                    qrImageView.setImageBitmap(ActivityResultHelper.createQrCode("GytPlan-"+qrCodeText));
                }catch (WriterException e){
                    qrImageView.setVisibility(View.GONE);
                    ToastUtils.showToast(getContext(),"二维码生成有误，请返回重试");
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close){
            // Close always reports isShare as false, then dismisses whether or not a listener is
            // set.
            if (listener!=null) listener.onClose(this,false);
            dismiss();
        }else if (id == R.id.rl_share){//分享
            if (listener!=null) {
                shareMsgText.setText(AppHelper.newBuilder("分享时间：").append(TimeUtil.getNowStr()).toString());
                // The close button and share control are hidden and the time line is shown for the
                // capture, then restored in reverse. The snapshot therefore relies on
                // getViewBitmap drawing the decor view with these visibilities.
                closeButton.setVisibility(View.GONE);
                shareMsgText.setVisibility(View.VISIBLE);
                shareLayout.setVisibility(View.GONE);
                Bitmap bitmap = ActivityResultHelper.getViewBitmap(getContext(),getWindow().getDecorView());
                shareLayout.setVisibility(View.VISIBLE);
                shareMsgText.setVisibility(View.GONE);
                closeButton.setVisibility(View.VISIBLE);
                listener.onShare(wxApi,bitmap);
            }
        }
    }

    /**
     * Callbacks for the two dialog actions; within this class, onClose is only called with isShare
     * false.
     */
    public interface QrCodeListener{
        void onShare(IWXAPI api,Bitmap mapShare);
        void onClose(Dialog dialog,boolean isShare);
    }
}
