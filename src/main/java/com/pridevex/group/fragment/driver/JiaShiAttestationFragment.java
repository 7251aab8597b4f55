/*
 * Keeps the driver-name and licence-number fields of one pager page in step with driverData, a map
 * the host hands in through onSubmit. initView fills the fields if that map arrived before the
 * views were built, and onSubmit refills them later when isSee is set. Leaving the number field
 * posts a doSearchByEntity lookup whose callback is given this fragment. The button copies both
 * fields into driverData and reports the map and the next page index to the two listeners; nothing
 * is passed on unless they were set through their setters before the tap.
 */
package com.pridevex.group.fragment.driver;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.TitleRowEditText;

import app.base.BaseFragment;
import app.driver.attestation.JiaShiAttestationCallback;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapBooleansCallback;
import e.g.b.callback.MapIntCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

/**
 * 驾驶证: the driving-licence page of the auth screens. It edits the host's "driver" map (name and
 * licence number), looks a licence number up once it is typed in, and hands the map on.
 */
public class JiaShiAttestationFragment extends BaseFragment implements MapBooleansCallback {

    @BindView(R.id.tv_driver_name)
    public TitleRowEditText tvDriverName;
    @BindView(R.id.tv_driver_num)
    public TitleRowEditText tvDriverNum;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * The host's driver map; it is edited in place and handed back on submit.
     */
    public SelfHashMap<String, Object> driverData;
    /**
     * Told the index of the page to move to after a tap; while null, no move is reported.
     */
    public IntCallback scrollListener;
    /**
     * Given driverData with the next page index; while null, the map is not passed on.
     */
    public MapIntCallback nextListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_driver;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // onSubmit can set driverData before the views exist, so it is shown here once they do;
        // the true lets fillDriverData through.
        if (driverData != null) {
            fillDriverData(driverData, true);
        }
    }

    @Override
    public void initListener() {
        // The licence number is looked up when the field loses focus; JiaShiAttestationCallback
        // fills the page with a record found.
        tvDriverNum.getValueView().setOnFocusChangeListener((v, hasFocus) -> {
            String driverNum = ViewUtil.getViewString(tvDriverNum);
            // The listener also runs on focus gain, so only a loss of focus with a non-empty
            // number sends a request; an unchanged number is sent again on every loss of focus.
            if (hasFocus || driverNum.isEmpty()) return;
            SelfHashMap<String, Object> map = new SelfHashMap<>();
            // A copy, so the lookup key does not land in the host's map; the typed number
            // overrides any driverNum already in it.
            if (driverData != null) map.putAll(driverData);
            map.put("driverNum", driverNum);
            HttpParams params = new HttpParams();
            params.put("json", Convert.toJson(map));
            // inputNames carries driverNum, the same key the typed number was put under in json.
            params.put("inputNames", "driverNum");
            new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app-api.example/v1/app/model/doSearchByEntity")
                    .params(params)
                    .execute(new JiaShiAttestationCallback(this, getActivity(), true));
        });
    }

    /**
     * Shows the map's driver name and licence number; nothing happens when isAuth is false.
     */
    public void fillDriverData(SelfHashMap<String, Object> data, boolean isAuth) {
        if (!isAuth || data == null) return;
        tvDriverName.setValueChecked(data.getAllString("driverName"));
        tvDriverNum.setValueChecked(data.getAllString("driverNum"));
    }

    @Override
    public void onSubmit(SelfHashMap<String, Object> data, boolean isAuth, boolean isSee) {
        // Kept even when isSee is false, so the next tap of the button writes into this map rather
        // than a new one.
        this.driverData = data;
        if (isSee) {
            fillDriverData(data, isAuth);
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        // Returns before touching driverData when ViewUtil.isNull is true for either field's value
        // view.
        if (ViewUtil.isNull(tvDriverName.getValueView()) || ViewUtil.isNull(tvDriverNum.getValueView())) return;
        // With no host map yet a new one is made, and the host only sees it through nextListener.
        if (driverData == null) driverData = new SelfHashMap<>();
        driverData.put("driverName", ViewUtil.getViewString(tvDriverName));
        driverData.put("driverNum", ViewUtil.getViewString(tvDriverNum));
        // The hosts number their steps by page, from 1: this page is step 2 after the identity
        // page (DriverAuthActivity) and step 1 where it comes first (ManCarAddActivity). The page
        // shown is the one whose button was tapped.
        int page = ((ViewPager) rootView.getParent()).getCurrentItem();
        // page comes from casting rootView's parent to ViewPager, which throws unless the page
        // sits directly in one; e.g. at pager item 1 both listeners get 2, and the map is reported
        // before the index.
        if (nextListener != null) nextListener.onSelect(driverData, page + 1);
        if (scrollListener != null) scrollListener.onIndex(page + 1);
    }

    public void setOnScrollFragmentListener(IntCallback listener) {
        this.scrollListener = listener;
    }

    public void setOnButNextListener(MapIntCallback listener) {
        this.nextListener = listener;
    }
}
