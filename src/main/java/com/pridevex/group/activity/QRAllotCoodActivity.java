/*
 * Shows one transport plan's route and order for dispatch by QR code. initView parses the plan
 * from the intent's planmap JSON extra, posts a detail search for its license to be handled by
 * AllotQrCallback, and fills the route, order code, goods name and route name texts from the Route
 * and TmsOrder sub-maps. The refresh button posts orderNo to request a new QR code, handled by
 * QrCodeStringCallback.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import app.base.BaseActivity;
import app.callback.AllotQrCallback;
import app.callback.QrCodeStringCallback;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;

public class QRAllotCoodActivity extends BaseActivity {

    @BindView(R.id.iv_qrcood_cood)
    public ImageView mQrView;
    @BindView(R.id.tv_qrhint)
    public TextView tvPlanNo;
    @BindView(R.id.tv_hint_name)
    public TextView hintName;
    @BindView(R.id.tv_allot)
    public TextView button;
    @BindView(R.id.tv_fefresh_qr)
    public TextView tvRefresh;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodName;
    /**
     * Plan parsed in initView; the planmap extra must hold its JSON, with license, Route and
     * TmsOrder entries.
     */
    public SelfHashMap<String, Object> planMap;
    /**
     * Sent as orderQrcode when the QR code is refreshed; this class only reads it.
     */
    public String orderNo;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initOther() {


    }

    public SelfHashMap<String, Object> orderMap;

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_cood;
    }

    @Override
    public void initView() {
        refreshToolbar();

        Type type = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
        planMap = Convert.fromJson(getIntent().getStringExtra("planmap"), type);
        String license = planMap.getAllString("license");
        HttpParams httpParams = new HttpParams();
        httpParams.put("formId", 1060358);
        httpParams.put("dataLicense", license);
        OkGo.<String>post("https://app.freight.example/v1/app/model/doSearchDetails")
                .params(httpParams)
                .execute(new AllotQrCallback(this, this, true));


        //解析数据
        SelfHashMap<String, Object> routeMap = planMap.getMap("Route");
        SelfHashMap<String, Object> orderMap = planMap.getMap("TmsOrder");
        planMap.getMap("OrderType");

        // An exception while filling the texts, such as one from a missing sub-map, is printed,
        // and texts not yet set keep their layout values.
        try {
            hintName.setText(routeMap.getAllString("loadingAddress") + "\n-->\n" + routeMap.getAllString("unloadAddress"));
            tvPlanNo.setText(orderMap.getAllString("code"));
            tvGoodName.setText("货物名称：" + orderMap.getAllString("goodsName"));
            // The view named button shows the route name here.
            button.setText("线路名称：" + routeMap.getAllString("routeName"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        toolbar.setTitle("二维码派车");


    }

    @OnClick(R.id.tv_fefresh_qr)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the refresh view is wired to this method, so this is the only case handled.
            case R.id.tv_fefresh_qr:
                //重新生成二维码
                HttpParams httpParams = new HttpParams();
                httpParams.put("orderQrcode", orderNo);
                OkGo.<String>post("https://app.freight.example/v1/app/order/reloadPlanQrCode")
                        .params(httpParams)
                        .execute(new QrCodeStringCallback(this, this, true));
                break;
        }
    }
}
