/*
 * Keeps the real-name and ID-number fields of a pager page in step with formData, a map the host
 * hands in through onSubmit. initView fills the fields if the map arrived before the views were
 * built, lazyLoad reports true to progressDialog, and leaving the ID field posts a
 * doSearchByEntity lookup whose callback is given this fragment. The button writes both fields
 * into formData and always reports index 1 to the listeners, unlike the licence page, which reads
 * its index from the pager.
 */
package com.pridevex.group.fragment.driver;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.TitleRowEditText;

import app.base.BaseFragment;
import app.driver.attestation.ShenFenAttestationCallback;
import e.g.b.callback.BooleanCallback;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapBooleansCallback;
import e.g.b.callback.MapIntCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

/**
 * 身份证: the identity page of the auth screens. It edits the host's "identity" map (name and ID
 * number), looks an ID number up once it is typed in, and hands the map on as step 1.
 */
public class ShenFenAttestationFragment extends BaseFragment implements MapBooleansCallback {

    @BindView(R.id.tv_realname)
    public TitleRowEditText tvRealname;
    @BindView(R.id.tv_id_code)
    public TitleRowEditText tvIdCode;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * The host's identity map; it is edited in place and handed back on submit.
     */
    public SelfHashMap<String, Object> formData;
    /**
     * Told with true each time the page is first shown (DriverAuthActivity then offers its
     * driver lookup).
     */
    public BooleanCallback progressDialog;
    /**
     * Told index 1 after a tap; while null, no move is reported.
     */
    public IntCallback scrollListener;
    /**
     * Given formData with index 1; while null, the map is not passed on.
     */
    public MapIntCallback nextListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_identity;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void initView() {
        if (formData != null) {
            fillData(formData, true);
        }
    }

    @Override
    public void lazyLoad() {
        // With progressDialog unset this does nothing.
        if (progressDialog != null) progressDialog.onToggle(true);
    }

    @Override
    public void initListener() {
        // A full ID number (more than 10 characters) is looked up when the field loses focus;
        // ShenFenAttestationCallback fills the page with a record found.
        tvIdCode.getValueView().setOnFocusChangeListener((v, hasFocus) -> {
            String code = ViewUtil.getViewString(tvIdCode);
            // Only length is checked, not format: e.g. an 11-character entry is sent and a
            // 10-character one is not; focus gain never sends.
            if (hasFocus || code.length() <= 10) return;
            SelfHashMap<String, Object> map = new SelfHashMap<>();
            // A copy of the host's map, so the lookup does not change it; the typed code overrides
            // any stored code.
            if (formData != null) map.putAll(formData);
            map.put("code", code);
            HttpParams params = new HttpParams();
            params.put("json", Convert.toJson(map));
            // inputNames carries code, the same key the typed value was put under in json.
            params.put("inputNames", "code");
            new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app-api.example/v1/app/model/doSearchByEntity")
                    .params(params)
                    .execute(new ShenFenAttestationCallback(this, getActivity(), true));
        });
    }

    /**
     * Shows the map's name and ID number; nothing happens when isAuth is false.
     */
    public void fillData(SelfHashMap<String, Object> data, boolean isAuth) {
        if (!isAuth || data == null) return;
        tvRealname.setValueChecked(data.getAllString("realname"));
        tvIdCode.setValueChecked(data.getAllString("code"));
    }

    @Override
    public void onSubmit(SelfHashMap<String, Object> data, boolean isAuth, boolean isSee) {
        // Stored even when isSee is false, so later button taps write into the host's map.
        this.formData = data;
        if (isSee) {
            fillData(data, isAuth);
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        // Returns before touching formData when ViewUtil.isNull is true for either value view.
        if (ViewUtil.isNull(tvRealname.getValueView()) || ViewUtil.isNull(tvIdCode.getValueView())) return;
        if (formData == null) formData = new SelfHashMap<>();
        formData.put("realname", ViewUtil.getViewString(tvRealname));
        formData.put("code", ViewUtil.getViewString(tvIdCode));
        // The index is fixed at 1 whatever the pager shows, and the map goes out before the index.
        if (nextListener != null) nextListener.onSelect(formData, 1);
        if (scrollListener != null) scrollListener.onIndex(1);
    }

    public void setOnScrollFragmentListener(IntCallback listener) {
        this.scrollListener = listener;
    }

    public void setOnButNextListener(MapIntCallback listener) {
        this.nextListener = listener;
    }
}
