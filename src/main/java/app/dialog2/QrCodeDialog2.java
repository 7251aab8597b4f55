/*
 * A dialog fills an order's route, goods and stock labels from orderData, then requests order
 * details whose QR string QrCodeLoadCallback draws into it. orderData must be set before show(),
 * which calls super.show() first so that onCreate has bound the views it writes. The close button
 * reports to QrShareListener and dismisses. The share area snapshots the whole window with a
 * dispatcher note and hands that snapshot to the listener, together with the IWXAPI handle made in
 * the constructor.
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

import app.location.DistanceUtil;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class QrCodeDialog2 extends Dialog implements View.OnClickListener {

    public IWXAPI wxApi;

    public BoldTextView orderNumView;

    public MarqueeText groupNameView;

    public BoldTextView startCityView;

    public TextView startAddressView;

    public BoldTextView endCityView;

    public TextView endAddressView;

    public MarqueeText pathNameView;

    public MarqueeText goodsNameView;

    public MarqueeText allWeightView;

    public MarqueeText waitWeightView;

    public ImageView qrImage;

    public ImageView closeButton;

    public QrShareListener shareListener;

    /**
     * Must be set before show(). Its Route, TmsOrder and Unit sub-maps feed the labels, and its
     * license field selects the detail request.
     */
    public SelfHashMap<String, Object> orderData;

    /**
     * Filled by QrCodeLoadCallback from the response's data map.
     */
    public SelfHashMap<String,Object> detailData;

    public TextView distanceView;

    public RelativeLayout shareLayout;

    public TextView shareButton;

    public TextView shareMsgView;

    /**
     * Holds the server's orderQrcode plus the user suffix that QrCodeLoadCallback appends. Each
     * successful request overwrites it first, so suffixes do not pile up.
     */
    public String qrContent;

    public QrCodeDialog2(Context context) {
        super(context, R.style.dialog);
        // Registers the app with the IWXAPI handle that onClick later passes to the share
        // listener.
        this.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_cood);
        setCanceledOnTouchOutside(false);
        orderNumView = findViewById(R.id.tv_order_num);
        closeButton = findViewById(R.id.iv_close);
        groupNameView = findViewById(R.id.tv_group_name);
        startCityView = findViewById(R.id.tv_start_city);
        startAddressView = findViewById(R.id.tv_start_address);
        endCityView = findViewById(R.id.tv_end_city);
        endAddressView = findViewById(R.id.tv_end_address);
        pathNameView = findViewById(R.id.tv_path_name);
        goodsNameView = findViewById(R.id.tv_goods_name);
        qrImage = findViewById(R.id.iv_qrcood_cood);
        allWeightView = findViewById(R.id.tv_all_weight);
        waitWeightView = findViewById(R.id.tv_wait_weight);
        shareMsgView = findViewById(R.id.tv_share_msg);
        distanceView = findViewById(R.id.tv_distance);
        shareLayout = findViewById(R.id.rl_share);
        shareButton = findViewById(R.id.tv_share);
        // Only these two views route clicks to onClick; shareButton just shows the current state's
        // label.
        closeButton.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        shareButton.setText("生成二维码");
    }

    @Override
    public void show(){
        super.show();

        // Every show resets the QR to hidden and the button to its generate label until the
        // callback succeeds. With a null orderData no request is sent, so this state stays.
        this.qrImage.setVisibility(View.GONE);
        shareButton.setText("生成二维码");
        shareButton.setCompoundDrawables(null, null, null, null);
        if (this.orderData != null){
            SelfHashMap<String,Object> routes = orderData.getMap("Route");
            SelfHashMap<String,Object> orders = orderData.getMap("TmsOrder");
            SelfHashMap<String,Object> type = orderData.getMap("OrderType");
            SelfHashMap<String,Object> unit = orderData.getMap("Unit");
            SelfHashMap<String,Object> service = orderData.getMap("Service");
            // getMap gives an empty map when Unit is missing, so unitName is then blank.
            String unitName = unit.getAllString("unitName");
            try {
                // A non-zero routeMiles is shown as is. Otherwise the distance is computed if all
                // four coordinates are non-zero, and "**" is shown if not. A point at latitude 0
                // or longitude 0 therefore counts as missing.
                if(routes.getDouble("routeMiles") != 0){
                    distanceView.setText(routes.getAllString("routeMiles") +" km");
                }else if(routes.getDouble("loadingLatitude") != 0
                        && routes.getDouble("loadingLongitude") != 0
                        && routes.getDouble("unloadLatitude") != 0
                        && routes.getDouble("unloadLongitude") != 0){
                    double distance = DistanceUtil.calculateDistance(
                            routes.getDouble("loadingLatitude"),
                            routes.getDouble("loadingLongitude"),
                            routes.getDouble("unloadLatitude"),
                            routes.getDouble("unloadLongitude") );
                    distanceView.setText(TextUtil.getDouble(distance) +" km");
                }else{
                    distanceView.setText("**");
                }
                startCityView.setText(routes.getAllString("loadingAddress"));
                endCityView.setText(routes.getAllString("unloadAddress"));
                startAddressView.setVisibility(View.GONE);
                endAddressView.setVisibility(View.GONE);
                orderNumView.setText("计划号：" + orders.getAllString("code"));
                goodsNameView.setText("货物名称：" + orders.getAllString("goodsName"));
                pathNameView.setText("线路名称：" + routes.getAllString("routeName"));
                allWeightView.setText("总货" + orders.getAllString("totalStock") + unitName);
                // Remaining stock is a double difference: 30 total minus 12 sent shows as "待配18.0"
                // followed by the unit.
                double s = orders.getDouble("totalStock") - orders.getDouble("totalSendnums");
                waitWeightView.setText("待配" + s + unitName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String dataLicense = this.orderData.getAllString("license");
            HttpParams params = new HttpParams();
            // The form id is a fixed value. The license selects the order whose details, including
            // orderQrcode, return to QrCodeLoadCallback.
            params.put("formId", 1060358, new boolean[0]);
            params.put("dataLicense", dataLicense, new boolean[0]);
            PostRequest mPost = (PostRequest) new PostRequest("https://app-api.example/v1/app/model/doSearchDetails").params(params);
            mPost.execute(new QrCodeLoadCallback(this, getContext(), false));
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            if (shareListener != null) {
                // Reports a close with save false before the dialog goes away.
                shareListener.onCloseRequested(this, false);
            }
            dismiss();
        } else if (viewId == R.id.rl_share) {
            // Without a listener a share click does nothing, since the bitmap would have no
            // receiver.
            if (shareListener != null) {
                this.shareMsgView.setText(new StringBuilder().append("调度人：").append(Constant.mPreManager.getAliasName())
                        .append("\n分享时间：").append(TimeUtil.getNowStr()).toString());
                // Just around the capture, the close and share controls are hidden and the
                // dispatcher name and time are shown, so the snapshot carries the note instead of
                // the controls. The lines after the capture restore the normal look.
                this.closeButton.setVisibility(View.GONE);
                this.shareMsgView.setVisibility(View.VISIBLE);
                this.shareLayout.setVisibility(View.GONE);
                Bitmap decorViewBitmap = ActivityResultHelper.getViewBitmap(getContext(), getWindow().getDecorView());
                this.shareLayout.setVisibility(View.VISIBLE);
                this.shareMsgView.setVisibility(View.GONE);
                this.closeButton.setVisibility(View.VISIBLE);
                this.shareListener.onShareBitmap(this.wxApi, decorViewBitmap);
            }
        }
    }

    /**
     * The caller implements this: onCloseRequested runs from the close button, and onShareBitmap
     * receives the window snapshot and the registered IWXAPI handle.
     */
    public interface QrShareListener{
        void onCloseRequested(Dialog dialog, boolean save);

        void onShareBitmap(IWXAPI iwxapi, Bitmap bitmap);
    }

}
