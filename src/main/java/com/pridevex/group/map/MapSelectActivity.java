/*
 * Lets the user pick a point on an AMap map and returns that point's address to the calling
 * activity. initData takes the map from mapView and wires the map tap, which drops one marker and
 * starts a reverse-geocode query. initView starts a one-shot location fix that only recenters the
 * camera. The geocode reply is stored as the tag of tvLocation, and the confirm button returns its
 * address fields plus selectedPoint only when both are set. Text typed in the search box requests
 * input tips that refill tipList, the list the adapter draws. initView uses aMap, which only
 * initData assigns, so initData must run first.
 */
package com.pridevex.group.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.map.TipListAdapter;
import app.base.BaseActivity;
import app.util.AppHelper;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.EmergeAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.pridevex.group.R;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.GraySquareEditext;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the listener for the location fix, geocode replies, button clicks and
 * input tips, so every async result comes back to this one instance.
 */
public class MapSelectActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener, Inputtips.InputtipsListener {
    /**
     * The same list object is handed to the adapter in initData, so onGetInputtips clears and
     * refills it in place instead of replacing the reference.
     */
    public List<Tip> tipList = new ArrayList<>();
    public TipListAdapter adapter;
    public com.amap.api.maps.MapView mapView;
    /**
     * Stays null until initData takes it from mapView; initView and initOther both dereference it.
     */
    public AMap aMap = null;
    public GeocodeSearch geocodeSearch;
    /**
     * At most one marker is on the map at a time, because placeMarker removes the previous one
     * before adding the next.
     */
    public Marker marker;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.recyclerview_address)
    public RecyclerView mRecyclerView;
    @BindView(R.id.et_edittext)
    public GraySquareEditext mSearchEditText;
    @BindView(R.id.tv_close)
    public TextView mTvClose;
    @BindView(R.id.tv_sure)
    public TextView mTvSure;
    /**
     * Created in initView and destroyed in onLocationChanged after the first fix, so it cannot be
     * reused without building a new client.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption = null;

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_select_map;
    }

    @Override
    public void initView() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        // Interval in milliseconds between updates of the my-location dot.
        myLocationStyle.interval(2000);
        // Alpha 0 makes the accuracy circle's outline invisible.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // Alpha 0 also hides the circle's fill, so only the location icon shows.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // Same zoom level 15 that onLocationChanged keeps when it recenters on the fix.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        //初始化定位
        locationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        // 设置定位监听
        locationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(-1000);
        //只定位一次
        locationOption.setOnceLocation(true);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 开始定位
        locationClient.startLocation();
    }

    @Override
    public void initData() {
        toolbar.setTitle("定位地址");
        setStatusBarView(toolbar);
        mapView = findViewById(R.id.map_gaode);
        toolbar.setBackgroundResource(R.color.white);
        mTvClose.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        UiSettings uiSettings = aMap.getUiSettings();
        // 隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        // 显示默认的定位按钮
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoPosition(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new TipListAdapter(this, tipList);
        mRecyclerView.setAdapter(adapter);
        // A tap first places the marker, then starts the reverse geocode; the confirm button stays
        // blocked until that geocode reply arrives.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            // 响应地图点击
            @Override
            public void onMapClick(final LatLng point) {
                placeMarker(MapSelectActivity.this,point);
                reverseGeocode(MapSelectActivity.this,point);
            }
        });
    }

    /**
     * Written on each map tap in reverseGeocode and read by the confirm button for the lat and lon
     * extras.
     */
    public LatLng selectedPoint;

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
        adapter.setOnItemClickListener(new TipListAdapter.OnTipClickListener() {
            @Override
            public void onItemClick(Tip tip) {
            }
        });
        // Each change of the search text triggers an input-tip request; see SearchInputListener.
        mSearchEditText.setOnEditTextClickListener(new SearchInputListener(this));

    }

    /**
     * 逆向地理编码
     */
    public static void reverseGeocode(MapSelectActivity activity,LatLng point) {
        // Stored before the async query so the confirm button uses the point that was tapped.
        activity.selectedPoint = point;
        // Clearing the tag makes the confirm button show a toast until onRegeocodeSearched stores
        // the new address, so an address from an earlier tap is never returned with the new
        // coordinates.
        activity.tvLocation.setTag(null);
        // One GeocodeSearch is created lazily and reused for every later tap.
        if (activity.geocodeSearch == null) {
            activity.geocodeSearch = new GeocodeSearch(activity);
        }
        activity.geocodeSearch.setOnGeocodeSearchListener(activity);
        // Queries the tapped point with a radius argument of 10000, using AMap's own coordinate
        // type.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(point.latitude, point.longitude), 10000, GeocodeSearch.AMAP);
        // Asynchronous; the reply comes back to onRegeocodeSearched on this activity.
        activity.geocodeSearch.getFromLocationAsyn(query);
    }

    public static void placeMarker(MapSelectActivity activity,LatLng point) {
        // Removing the old marker keeps a single marker on the map.
        if (activity.marker != null) {
            activity.marker.remove();
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.map_marker_icon));
        activity.marker = activity.aMap.addMarker(new MarkerOptions()
                .position(point)
                .title("")
                .snippet("")
                .icon(descriptor));
        // The marker emerges from its own position over 360 ms at a constant rate.
        EmergeAnimation animation = new EmergeAnimation(activity.marker.getPosition());
        animation.setDuration(360);
        animation.setInterpolator(new LinearInterpolator());
        activity.marker.setAnimation(animation);
        activity.marker.startAnimation();
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    /**
     * The caller gets the address extras in onActivityResult under requestCodeM, with RESULT_OK
     * only when the user confirms.
     */
    public static void startForResult(Activity activity, int requestCodeM) {
        activity.startActivityForResult(new Intent(activity, MapSelectActivity.class), requestCodeM);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_sure:
                // Both values are needed: the tag supplies the address fields and selectedPoint
                // supplies the coordinates.
                if (tvLocation.getTag() != null&&selectedPoint!=null) {
                    RegeocodeAddress regeocodeAddress = (RegeocodeAddress) tvLocation.getTag();
                    Intent intent = new Intent();
                    intent.putExtra("address",regeocodeAddress.getFormatAddress());
                    intent.putExtra("province",regeocodeAddress.getProvince());
                    intent.putExtra("city",regeocodeAddress.getCity());
                    intent.putExtra("district",regeocodeAddress.getDistrict());
                    intent.putExtra("name",regeocodeAddress.getNeighborhood());
                    intent.putExtra("township",regeocodeAddress.getTownship());
                    // Rounds to six decimals, then parses back to a double; for example,
                    // 116.4073963 becomes "116.407396" and then 116.407396.
                    DecimalFormat df1=new DecimalFormat("0.000000");
                    intent.putExtra("lon", Double.valueOf(df1.format(selectedPoint.longitude)));
                    intent.putExtra("lat", Double.valueOf(df1.format(selectedPoint.latitude)));
                    // The extra named countryCode holds the value of getAdCode.
                    intent.putExtra("countryCode",regeocodeAddress.getAdCode());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showToast(this, "未选定地址");
                }
                break;

        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // 1000 is AMap's success code. Any other code is ignored here, so the tag stays null and
        // confirm stays blocked.
        if (resultCode == 1000) {
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            if (regeocodeAddress != null && regeocodeAddress.getFormatAddress() != null) {
                tvLocation.setText(AppHelper.newBuilder("选中位置：")
                        .append(regeocodeAddress.getFormatAddress())
                        .toString());
                // The whole address object is kept so that onClick can read each of its fields
                // later.
                tvLocation.setTag(regeocodeAddress);
            } else {
                // A null address or missing formatted address only shows a toast, and the tag
                // stays null.
                ToastUtils.showToast(this, getResources().getString(R.string.no_result));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mapView to be set already, which only initData does, so initData has to run inside
        // super.onCreate.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();//同步地图生命周期
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();//同步地图生命周期
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);//保存地图状态
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources along with the activity.
        mapView.onDestroy();
    }


    /**
     * On success the stored list is emptied first, refilled with any tips that came back, and the
     * adapter is notified. Other codes are shown raw as a toast.
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {
            this.tipList.clear();
            if (tipList != null && tipList.size() > 0) {
                this.tipList.addAll(tipList);
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(getApplicationContext(), "" + rCode);
        }
    }


    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or a nonzero error code leaves the camera where it is, but the client is
        // still shut down below.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Animates over 300 ms to the fix at zoom 15 with tilt 0 and bearing 0.
                aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 15, 0, 0)), 300, null);
            }
        }
        // The client is stopped and destroyed after the first callback, whether the fix succeeded
        // or not.
        locationClient.stopLocation();//停止定位
        locationClient.onDestroy();//销毁定位客户端
    }

    /**
     * Listener of the search box: each change of its text asks AMap for input tips, which come
     * back in onGetInputtips.
     */
    public static class SearchInputListener implements GraySquareEditext.OnEditTextClickListener {
        /**
         * Used both as the Context for Inputtips and as the listener that receives its reply.
         */
        public final MapSelectActivity activity;

        public SearchInputListener(MapSelectActivity activity) {
            this.activity = activity;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String keyword = s.toString().trim();
            // Blank or all-space input sends no request, so the list keeps its previous tips.
            if (keyword.isEmpty()) return;
            // A new Inputtips object is built for each text change, with the trimmed keyword as
            // the query.
            Inputtips inputtips = new Inputtips(activity, new InputtipsQuery(keyword, ""));
            inputtips.setInputtipsListener(activity);
            inputtips.requestInputtipsAsyn();
        }

        public void afterTextChanged(Editable s) {
        }
    }
}
