/*
 * Fills one shop row from a SelfHashMap item: name, address, phone, picture, a current price with
 * its unit, a struck-through original price, and the straight-line distance to the position held
 * in Constant.upLat and Constant.upLon. Distance is computed only when the shop latitude and
 * Constant.upLat both have a non-zero integer part; otherwise a fixed placeholder text is shown.
 * The navigation and phone views are registered so BaseQuickAdapter reports taps on them to its
 * item-child click listener instead of the row click.
 */
package com.pridevex.group.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.StringUtil;
import com.pridevex.group.common.view.NiceImageView;

import app.util.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OilListAdapter extends BaseQuickAdapter<Object, com.chad.library.adapter.base.BaseViewHolder>{
    public OilListAdapter() {
        super(R.layout.item_shop_mall_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SelfHashMap<String, Object> selfHashMap = (SelfHashMap) item;
        if (helper==null) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            throw null;
        }
        if (item==null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }

        helper.addOnClickListener(R.id.tv_navigation_station, R.id.phone);
        // Truncating to int makes any latitude between -1 and 1, for example 0.6, read as 0, so
        // such shops get the placeholder instead of a distance.
        int shopLatitude = (int) selfHashMap.getDouble("shopLatitude").doubleValue();
        String distancePlaceholder = "未知";
        String distance;
        if (shopLatitude == 0 || ((int) Constant.upLat) == 0) {
            distance = distancePlaceholder;
        } else {
            // calculateLineDistance returns metres, so a result of 2350 is divided by 1000 to give
            // 2.35 before StringUtil.doubleToString formats it.
            LatLng latLng = new LatLng(selfHashMap.getDouble("shopLatitude").doubleValue(), selfHashMap.getDouble("shopLongitude").doubleValue());
            // straight-line distance in metres, shown in kilometres
            distance = StringUtil.doubleToString(StringUtil.getBigDecimalValue(String.valueOf(AMapUtils.calculateLineDistance(latLng, new LatLng(Constant.upLat, Constant.upLon)))) / Double.parseDouble("1000"));
        }

        TextView textView = (TextView) helper.getView(R.id.tv_goods_price);
        TextPaint antiAliasPaint = textView.getPaint();
        antiAliasPaint.setAntiAlias(true);
        // setFlags replaces the whole flag set, including the anti-alias flag set just above; the
        // value 17 turns anti-aliasing back on alongside strike-through.
        TextPaint flagsPaint = textView.getPaint();
        // strike-through with anti-aliasing
        flagsPaint.setFlags(17);
        Object unitValue = selfHashMap.get("unit");
        // The unit defaults to kg and appears twice: after the current price and at the end of the
        // original-price text.
        if (unitValue == null) {
            unitValue = "kg";
        }
        Object unit = unitValue;
        // The discounted price is shown when the key is present; otherwise minGoodPrice is used.
        // The struck-through line always shows minGoodPrice.
        Object price = selfHashMap.get("minGoodDiscountPrice");
        if (price == null) {
            price = selfHashMap.getAllString("minGoodPrice");
        }



        // The placeholder distance also gets the km suffix. A phone number that getAllString
        // returns as null is replaced by a fixed fallback text.
        helper.setText(R.id.shopName,  selfHashMap.getAllString("shopName"))
                .setText(R.id.shopInfo, selfHashMap.getAllString("shopAddress"))
                .setText(R.id.phone,  selfHashMap.getAllString("shopConnectorTel") != null ? selfHashMap.getAllString("shopConnectorTel") : "电话未知")
                .setText(R.id.tv_distance,  (distance + "km"))
                .setText(R.id.tv_goods_unit, ("/ " + unit))
                .setText(R.id.shopPrice,  String.valueOf(price))
                .setText(R.id.tv_goods_price, (AppHelper.newBuilder("原价:").append(selfHashMap.getAllString("minGoodPrice")).append("/ ").append(unit).toString()));
        NiceImageView niceImageView = (NiceImageView) helper.getView(R.id.ivPic);
        // Glide.with(view) ties the load to that view's lifecycle, and into() replaces any earlier
        // request on the recycled view.
        Glide.with(niceImageView).load(selfHashMap.getAllString("shopPicUrl")).into(niceImageView);

    }

}
