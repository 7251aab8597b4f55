/*
 * Shows oil and gas stations as markers on an AMap map, with a details panel for the selected
 * station. onResume posts a shop-list request whose callback, MapShopListCallback, is given this
 * activity. addShopMarker places a shop as a marker carrying its SelfHashMap and adds its position
 * to boundsBuilder. Tapping a marker refills the panel through fillShopInfo, which also stores the
 * phone number and the shop map as view tags; onClick reads those tags to dial or to offer a
 * navigation app chooser. onLocationChanged saves the user's position in Constant.upLat/upLon,
 * which the distance text and the navigation check depend on, and refits the camera to every point
 * collected so far.
 */
package com.pridevex.group.map;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.EmergeAnimation;
import com.bumptech.glide.Glide;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.NiceImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import app.base.BaseActivity;
import ui.dialog.BottomListDialog;
import ui.dialog.SelectItem;
import app.map.MapNavigationChooser;
import app.map.MapShopListCallback;

import java.net.URISyntaxException;
import java.util.ArrayList;

public class MapOilShopActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {

    public static void start(Activity activity, int shopId) {
        Intent intent = new Intent(activity, MapOilShopActivity.class);
        intent.putExtra("shopId", shopId);
        activity.startActivity(intent);
    }

    @BindView(R.id.ivPic)
    public NiceImageView mIvPic;
    @BindView(R.id.shopName)
    public MarqueeText mShopName;
    @BindView(R.id.tv_distance)
    public TextView mTvDistance;
    @BindView(R.id.phone)
    public TextView mPhone;
    @BindView(R.id.shopPriceUnit)
    public TextView mShopPriceUnit;
    @BindView(R.id.shopPrice)
    public BoldTextView mShopPrice;
    @BindView(R.id.tv_goods_unit)
    public TextView mTvGoodsUnit;
    @BindView(R.id.tv_goods_price)
    public TextView mTvGoodsPrice;
    @BindView(R.id.tv_navigation_station)
    public ImageView mTvNavigationStation;
    @BindView(R.id.shopInfo)
    public TextView mShopInfo;
    @BindView(R.id.tv_bottom_layout)
    public RelativeLayout mTvBottomLayout;
    /**
     * Looked up by id in initData rather than bound by Butter Knife, so it stays null until
     * initData runs.
     */
    public MapView mapView;
    /**
     * Obtained from mapView in initData; every marker, listener and camera call goes through it.
     */
    public AMap aMap = null;
    /**
     * Collects each marker position and each successful location fix; points are only ever added,
     * so the bounds built from it never shrink.
     */
    public LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_oilshop_map;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        toolbar.setTitle("油气站点");
        setStatusBarView(toolbar);

        mapView = (MapView) findViewById(R.id.map_gaode);
        toolbar.setBackgroundResource(R.color.white);

        // The null check keeps an existing map instance if initData runs more than once.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoPosition(0);

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }
        });

        // Each marker's object is the shop SelfHashMap set in addShopMarker, and the cast relies
        // on that; returning true consumes the click so the default marker-click handling does not
        // also run.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                SelfHashMap object = (SelfHashMap) marker.getObject();
                fillShopInfo(object);
                marker.showInfoWindow();
                return true;
            }
        });
    }

    @Override
    public void initOther() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
    }

    /**
     * The generated binding wires both views here; their tags are set only in fillShopInfo, so
     * taps before any shop is shown find null tags and do nothing useful.
     */
    @OnClick({R.id.phone, R.id.tv_navigation_station})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.phone:
                // The tag holds the contact number set in fillShopInfo; ACTION_DIAL opens the
                // dialer with the number filled in and does not place the call itself.
                Object phone = view.getTag();
                if (phone != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.tv_navigation_station:
                SelfHashMap tag = (SelfHashMap) view.getTag();
                if (view.getId() == R.id.tv_navigation_station) {
                    // A zero coordinate counts as having no fix yet, since Constant.upLat/upLon
                    // are written only by onLocationChanged on a successful fix.
                    if (Constant.upLat == 0 || Constant.upLon == 0) {
                        showToast("获取位置失败，请检查授权");
                    } else {
                        // Both shop coordinates must be non-empty before a route can be offered.
                        if (tag == null || TextUtils.isEmpty(tag.getAllString("shopLatitude")) || TextUtils.isEmpty(tag.getAllString("shopLongitude"))) {
                            showToast("油站位置未知");
                        } else {
                            // Offers two navigation apps; MapNavigationChooser receives the shop
                            // map so it can act on the chosen item.
                            ArrayList<SelectItem> lists = new ArrayList<>();
                            lists.add(new SelectItem("高德地图"));
                            lists.add(new SelectItem("百度地图"));
                            BottomListDialog bottomDialog = new BottomListDialog(this);
                            // Taps outside the dialog do not dismiss it.
                            bottomDialog.dialog.setCanceledOnTouchOutside(false);
                            bottomDialog.titleView.setText("选择导航应用");
                            bottomDialog.setItems(lists);
                            bottomDialog.listener = new MapNavigationChooser(this, tag);
                            bottomDialog.dialog.show();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs every lifecycle event forwarded, and this override plus onDestroy,
        // onPause, onResume and onSaveInstanceState each pass theirs on after the superclass call;
        // mapView must already be assigned at this point or the call throws.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only an error code of 0 counts as success; failed fixes leave the stored position and
        // the camera unchanged.
        if (location != null) {
            if (location.getErrorCode() == 0) {
                Constant.upLat = location.getLatitude();
                Constant.upLon = location.getLongitude();
                boundsBuilder.include(new LatLng(location.getLatitude(), location.getLongitude()));
                // Refits the camera to all collected points with 160 pixels of padding; markers
                // added after the latest fix come into the fitted view only on the next successful
                // fix.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 160));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Runs on every resume, so coming back to the screen requests the shop list again.
        HttpParams params = new HttpParams();
        params.put("start", 0);
        params.put("length", -1);
        PostRequest request = OkGo.post("https://server.example/v1/app/shop/listShopInfo").params(params);
        request.execute(new MapShopListCallback(this, this, true));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 将油站的信息填充到控件里
     */
    public final void fillShopInfo(SelfHashMap<String, Object> stringObjectSelfHashMap) {
        // Distance stays empty, so the view shows just " km", when either the shop latitude or the
        // user latitude is zero. calculateLineDistance returns meters, so 2350 m divided by 1000
        // gives 2.35 before TextUtil.getDouble formats it.
        String distance = "";
        if (stringObjectSelfHashMap.getDouble("shopLatitude") != 0 && Constant.upLat != 0) {
            distance = TextUtil.getDouble(AMapUtils.calculateLineDistance(
                    new LatLng(stringObjectSelfHashMap.getDouble("shopLatitude"), stringObjectSelfHashMap.getDouble("shopLongitude")),
                    new LatLng(Constant.upLat, Constant.upLon)) / 1000);
        }
        String unit = "";
        // A missing unit falls back to kg, the same rule addShopMarker applies.
        if (stringObjectSelfHashMap.getAllString("unit").isEmpty()) {
            unit = "kg";
        } else {
            unit = stringObjectSelfHashMap.getAllString("unit");
        }

        mTvGoodsPrice.getPaint().setAntiAlias(true);
        // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
        // strike-through that marks the original price.
        mTvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mTvGoodsPrice.setText(new StringBuilder().append("原价:").append(stringObjectSelfHashMap.getDoubleDecimalString("minGoodPrice")).append("/ ").append(unit).toString());
        mShopName.setText(stringObjectSelfHashMap.getAllString("shopName"));
        mShopInfo.setText(stringObjectSelfHashMap.getAllString("shopAddress"));
        mShopInfo.setMaxLines(3);
        mPhone.setText(stringObjectSelfHashMap.getAllString("shopConnectorTel"));
        // The tag is what onClick dials, so the dialed number matches the one displayed.
        mPhone.setTag(stringObjectSelfHashMap.getAllString("shopConnectorTel"));
        mTvDistance.setText(distance + " km");
        // Shows the discount price when the shop has one, otherwise the original price.
        mShopPrice.setText(stringObjectSelfHashMap.getAllString("minGoodDiscountPrice").isEmpty() ? stringObjectSelfHashMap.getDoubleDecimalString("minGoodPrice") : stringObjectSelfHashMap.getDoubleDecimalString("minGoodDiscountPrice"));
        mTvGoodsUnit.setText("/ " + unit);
        // Stored whole so the navigation click can later read the shop coordinates and name.
        mTvNavigationStation.setTag(stringObjectSelfHashMap);
        Glide.with(mIvPic).load(stringObjectSelfHashMap.getAllString("shopPicUrl")).into(mIvPic);
    }

    /**
     * Lets the navigate methods choose between launching the native map app and opening a web
     * page.
     */
    public final boolean isAppInstalled(String s) {
        // Checks whether the package manager knows the package.
        try {
            getPackageManager().getPackageInfo(s, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 构造油站信息
     */
    public static void addShopMarker(MapOilShopActivity activity, SelfHashMap shopInfo, boolean isShowInfoWindow) {
        // Static so the list callback can add markers through the activity it was given; the unit
        // falls back to kg as in fillShopInfo.
        String unit = "";
        if (shopInfo.getAllString("unit").isEmpty()) {
            unit = "kg";
        } else {
            unit = shopInfo.getAllString("unit");
        }
        LatLng latLng = new LatLng(shopInfo.getDouble("shopLatitude"), shopInfo.getDouble("shopLongitude"));
        // The icon resource is decoded again for each marker added.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.map_oil_icon));
        Marker marker = activity.aMap.addMarker(new MarkerOptions().position(latLng).title("").snippet("").icon(bitmap));
        // These positions feed the camera fit in onLocationChanged.
        activity.boundsBuilder.include(marker.getPosition());//存储所有的经纬度

        /*将自定义参数传入Marker*/
        marker.setTitle(shopInfo.getAllString("shopName"));
        // The snippet joins the discount price and the unit; for example 6.5 and L give "6.5元/ L".
        marker.setSnippet(shopInfo.getAllString("minGoodDiscountPrice") + "元/ " + unit);
        marker.setObject(shopInfo);
        // Only the shop chosen for display gets its info window opened and the panel filled.
        if(isShowInfoWindow) {
            marker.showInfoWindow();
            activity.fillShopInfo(shopInfo);
        }
        // Each marker appears through a 360 ms linear emerge animation centred on its own
        // position.
        EmergeAnimation animation = new EmergeAnimation(marker.getPosition());
        animation.setDuration(360);
        animation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /**
     * 将高德（GCJ-02）坐标转换为百度（BD-09）坐标
     */
    public final double[] convertCoordinate(double x, double y) {
        // Works in polar form: z is the distance from the origin and theta the angle, each nudged
        // by a small periodic term, then converted back and shifted by fixed offsets; index 0 and
        // index 1 go into the route URI in that order.
        double z = Math.sqrt(y * y + x * x) + Math.sin(y * 52.35987755982988d) * 2.0E-5d;
        double theta = Math.atan2(y, x) + Math.cos(x * 52.35987755982988d) * 3.0E-6d;
        return new double[]{Math.cos(theta) * z + 0.0065d, Math.sin(theta) * z + 0.006d};
    }

    /**
     * 高德导航
     */
    public static void navigateByGaode(MapOilShopActivity activity, double sourceLat, double sourceLon, double targetLat, double targetLon, String targetName) {
        try {
            // Intent.getIntent throws URISyntaxException on a malformed URI; that is caught below
            // and only printed.
            String sourceApplication = "softname";
            Intent intent = null;
            intent = Intent.getIntent("androidamap://route?sourceApplication=" + sourceApplication + "&slat=" + sourceLat + "&slon=" + sourceLon + "&sname=当前位置&dlat=" + targetLat + "&dlon=" + targetLon + "&dname=" + targetName + "&dev=0&m=0&t=0");
            // When the app package is missing, a toast is shown and a browser page is opened
            // instead of the route.
            if (activity.isAppInstalled("com.autonavi.minimap")) {
                activity.startActivity(intent);
                activity.showToast("高德地图正在启动");
            } else {
                activity.showToast("高德地图没有安装");
                Intent intent1 = new Intent();
                intent1.setData(Uri.parse("http://daohang.amap.com/index.php?id=2" +
                        "01&CustomID=YOUR_CUSTOM_ID"));
                intent1.setAction(Intent.ACTION_VIEW);
                activity.startActivity(intent1); //启动调用
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度地图导航
     */
    public static void navigateByBaidu(MapOilShopActivity activity, double sourceLat, double sourceLon, double targetLat, double targetLon, String targetName) {
        try {
            Intent intent;
            // Only the app URI uses the converted pairs; the web fallback receives the unconverted
            // coordinates.
            double[] sourceCoordinate = activity.convertCoordinate(sourceLat, sourceLon);
            double[] targetCoordinate = activity.convertCoordinate(targetLat, targetLon);
            if (activity.isAppInstalled("com.baidu.BaiduMap")) {
                intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/direction?origin=name:" + "当前位置" + "|latlng:" + sourceCoordinate[0] + "," + sourceCoordinate[1] + "&destination=name:" + targetName + "|latlng:"
                        + targetCoordinate[0] + "," + targetCoordinate[1] + "&mode=driving&sy=3&index=0&target=1"));
                activity.startActivity(intent);
            } else {
                activity.showToast("百度地图没有安装");
                intent = new Intent();
                intent.setData(Uri.parse("http://api.map.baidu.com/direction?origin=latlng:" + sourceLat + "," + sourceLon
                        + "|name:" + "当前位置" + "&destination=" + targetLat + "," + targetLon + "&address=" + targetName + "&mode=driving&output=html&src=webapp.baidu.openAPIdemo"));
                intent.setAction(Intent.ACTION_VIEW);
                activity.startActivity(intent); //启动调用
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

}
