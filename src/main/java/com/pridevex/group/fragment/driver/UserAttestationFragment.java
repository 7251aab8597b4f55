/*
 * Runs the identity step of a form 1080231 entry. initView hides the confirm button and sends
 * loadEntity, whose callback fills formData, and then, for the user's own identity, fills the
 * fields from preferences at once. Each search posts the name and code, and the result is shown
 * through fillAttestation. A confirm tap needs a record whose code still matches the field. It
 * then upserts the form with the identity, posts event 333 and reports index 1. formData can still
 * be null during a search or tap if loadEntity has not come back, and both paths then work without
 * it.
 */
package com.pridevex.group.fragment.driver;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.TitleRowEditText;

import app.base.BaseFragment;
import app.driver.attestation.UserAttestationInfoCallback;
import app.driver.attestation.UserAttestationSaveCallback;
import app.driver.attestation.UserAttestationSubmitCallback;
import app.util.AppHelper;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapBooleansCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 身份证: the identity page of UserAuthActivity. The ID number typed in (or the user's own, stored
 * by UserAuthCallback) is looked up; once a record is found (a new number comes back with the id
 * it gets) it is shown and the confirm button submits it with form 1080231, then the bank-card
 * page follows.
 */
public class UserAttestationFragment extends BaseFragment implements MapBooleansCallback {

    @BindView(R.id.tv_realname)
    public TitleRowEditText tvRealname;
    @BindView(R.id.tv_id_code)
    public TitleRowEditText tvIdCode;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * True for the user's own identity: the page starts from the identity kept in preferences.
     */
    public boolean useLocalInfo;
    /**
     * The blank entity of form 1080231, set by UserAttestationInfoCallback.
     */
    public SelfHashMap<String, Object> formData;
    /**
     * The identity record found for the ID number, set by UserAttestationSaveCallback.
     */
    public SelfHashMap<String, Object> identityInfo;
    /**
     * Set with identityInfo; fillAttestation shows the confirm button only then.
     */
    public boolean sureButtonVisible;
    /**
     * Told index 1 after a confirm; while null, no move is reported.
     */
    public IntCallback scrollListener;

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
        // Hidden until a search result lets fillAttestation show it.
        tvSure.setVisibility(View.GONE);
        HttpParams params = new HttpParams();
        params.put("formId", 1080231);
        new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app-api.example/v1/app/model/loadEntity")
                .params(params)
                .execute(new UserAttestationInfoCallback(this, getActivity(), false));
        // Runs right after loadEntity is sent, so the first search can go out before formData is
        // set and then carries only name and code.
        if (useLocalInfo) showLocalIdentity();
    }

    @Override
    public void initListener() {
        tvIdCode.getValueView().setOnFocusChangeListener((v, hasFocus) -> {
            // Every loss of focus calls searchIdentity, which itself drops codes of 10 characters
            // or fewer.
            if (!hasFocus) searchIdentity();
        });
    }

    /**
     * UserAuthCallback calls this after it stored the user's identity in preferences.
     */
    @Override
    public void onSubmit(SelfHashMap<String, Object> data, boolean isAuth, boolean isSee) {
        // rootView is checked because this call can come before the views are built; then initView
        // shows the stored identity itself when useLocalInfo is set.
        if (isSee && useLocalInfo && rootView != null) showLocalIdentity();
    }

    public final void showLocalIdentity() {
        SelfHashMap<String, Object> identity = Constant.mPreManager.getLocalUserInfo();
        // With no stored identity the fields stay as they are and no search is sent.
        if (identity == null) return;
        tvRealname.setValueChecked(identity.getAllString("realname"));
        tvIdCode.setValueChecked(identity.getAllString("code"));
        // The search runs even if the fields already held these values, so the record for the
        // stored code is always fetched.
        searchIdentity();
    }

    /**
     * Looks a full ID number (more than 10 characters) up for form 1080231, with the name typed;
     * UserAttestationSaveCallback takes the record found, or a new number with the id it gets.
     */
    public final void searchIdentity() {
        String code = ViewUtil.getViewString(tvIdCode);
        if (code.length() <= 10) return;
        SelfHashMap<String, Object> map = new SelfHashMap<>();
        // The blank entity's identity map is the base, so its other keys go with the search; the
        // typed name and code override it.
        if (formData != null) map.putAll(formData.getMap("identity"));
        map.put("realname", ViewUtil.getViewString(tvRealname));
        map.put("code", code);
        HttpParams params = new HttpParams();
        params.put("formId", 1080231);
        params.put("json", Convert.toJson(map));
        params.put("inputNames", "code");
        new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app-api.example/v1/app/model/doSearchByEntity")
                .params(params)
                .execute(new UserAttestationSaveCallback(this, getActivity(), true));
    }

    /**
     * The button's visibility follows sureButtonVisible at the time of this call, so the flag must
     * be set before it.
     */
    public void fillAttestation(SelfHashMap<String, Object> data) {
        tvRealname.setValueChecked(data.getAllString("realname"));
        tvIdCode.setValueChecked(data.getAllString("code"));
        tvSure.setVisibility(sureButtonVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        // Without a record from a search, nothing is sent.
        if (identityInfo == null || ViewUtil.isNull(tvRealname.getValueView())) return;
        // A code edited after the search no longer matches identityInfo, so the tap only searches
        // again and the user must tap once more after the new record comes back.
        if (!ViewUtil.getViewString(tvIdCode).equals(identityInfo.getAllString("code"))) {
            searchIdentity();
            return;
        }
        // Only the name is taken from the field; the code already equals the record's.
        identityInfo.put("realname", ViewUtil.getViewString(tvRealname));
        // If loadEntity has not returned, a fresh map is sent that holds only the identity and,
        // for the user's own identity, the payee.
        SelfHashMap<String, Object> form = formData != null ? formData : new SelfHashMap<>();
        form.put("identity", identityInfo);
        if (useLocalInfo) {
            // The user's own identity, as BankCardAddActivity marks the user's own card.
            SelfHashMap<String, Object> payee = form.getMap("logisticsPayee");
            AppHelper.putUserId(Constant.mPreManager, payee, "userId");
            // Put back under the same key so the upsert carries the payee.
            form.put("logisticsPayee", payee);
        }
        HttpParams params = new HttpParams();
        params.put("formId", 1080231);
        params.put("json", Convert.toJson(form));
        // Sent without waiting: the event and the index report below follow at once, whatever the
        // upsert returns.
        new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app-api.example/v1/app/model/doUpsert")
                .params(params)
                .execute(new UserAttestationSubmitCallback(this, getActivity(), true));
        // The bank-card page (BandBankFragment, event 333) lists and adds the cards of this ID number.
        EventBus.getDefault().post(new EventMsg(333, identityInfo.getAllString("code")));
        if (scrollListener != null) scrollListener.onIndex(1);
    }

    public void setOnScrollFragmentListener(IntCallback listener) {
        this.scrollListener = listener;
    }
}
