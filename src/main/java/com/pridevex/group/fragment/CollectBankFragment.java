/*
 * Collects bank card details in a form step: the bank selection, the card number, a bank phone
 * number and a photo of the card front. The form map arrives through onSubmit, which also prefills
 * the views when isCert is true; initView requests the bank options. A captured or picked photo is
 * compressed and posted for OCR with type 2, and the static helpers act only on type 2. Pressing
 * confirm validates the inputs, copies them into the form map and hands the map to the next-step
 * listener with 2.
 */
package com.pridevex.group.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.PhotoAuthView2;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import e.g.b.callback.MapBooleansCallback;
import e.g.b.callback.MapIntCallback;
import app.home.callback.BankListLoadCallback;
import app.home.callback.CollectBankLoadCallback;
import app.base.BaseFragment;
import ui.dialog.SelectItem;
import com.pridevex.group.utils.FileUtils;
import app.util.AppHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import win.smartown.android.library.certificateCamera.CameraActivity;

/**
 * 收集银行卡
 */
public class CollectBankFragment extends BaseFragment implements View.OnClickListener, MapBooleansCallback {
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tcv_card_num)
    public TitleRowEditView tcvCardNum;
    @BindView(R.id.tcv_bank_phone)
    public TitleRowEditView tcvBankPhone;
    @BindView(R.id.tcv_belongbank_from)
    public SelectionView tcvBelongbankFrom;
    @BindView(R.id.pv_bankcard_front)
    public PhotoAuthView2 pvBankcardFront;

    /**
     * Form map replaced by onSubmit; onClick reads and writes it in place and expects it to be
     * set.
     */
    public SelfHashMap<String, Object> formData;
    public List<SelectItem> bankItems = new ArrayList<>();
    /**
     * Holds the card image under url. While it is null, confirm leaves the form's cardImg
     * untouched.
     */
    public SelfHashMap<String, Object> cardData;
    public MapIntCallback onNextListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_bank;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // Only data already present when the view is created is shown here; data that arrives
        // later goes through onSubmit.
        if (formData != null) {
            fillData(formData, true);
        }
        HttpParams httpParams = new HttpParams();
        String url = "https://app-server.example/v1/app/model/initFormSelect";
        AppHelper.putIntAndBuild(httpParams, "formId", 1080131, new boolean[0], url).params(httpParams)
                .execute(new BankListLoadCallback(this, getActivity(), false));
    }

    @Override
    public void initData() {
        tcvBankPhone.setVisibility(View.VISIBLE);
    }

    public final void fillData(SelfHashMap<String, Object> data, boolean auth) {
        // When auth is false nothing is touched, so earlier values in the views and in cardData
        // stay.
        if (!auth) {
            return;
        }
        // A fresh map replaces any previous card data, keeping only cardImg under the url key that
        // onClick and the static helpers read.
        cardData = new SelfHashMap<>();
        cardData.put("url", data.getAllString("cardImg"));
        pvBankcardFront.setImagePath(cardData.getAllString("url"));
        tcvBelongbankFrom.setAheadKey(data.getInteger("bankId"));
        tcvCardNum.setValue(data.getAllString("bankAccountNumber"));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only while the fragment is visible. 19 comes from CameraActivity,
        // 100 is a picked content Uri, and 1000 is the file at FileUtils.cameraImagePath.
        if (resultCode == Activity.RESULT_OK && userVisible) {
            switch (requestCode) {
                case 19:
                    String path = CameraActivity.getResult(data);
                    uploadOcrImage(path);
                    break;
                case Constant.PHOTO_ALBUM:
                    Uri uri = data.getData();
                    uploadOcrImage(FileUtils.getPathFromUri(getActivity(), uri));
                    break;
                case Constant.PHOTO_CAMERA:
                    uploadOcrImage(Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath());
                    break;
            }
        }
    }

    public final void uploadOcrImage(String path) {
        HttpParams httpParams = new HttpParams();
        // Type 2 matches the last argument given to the callback and the only type the static
        // helpers act on.
        httpParams.put("type", 2, new boolean[0]);
        httpParams.put("file", PickImage.compressImage(path, 500));
        PostRequest post = new PostRequest("https://app-server.example/v1/file/uploadOCR");
        post.params(httpParams)
                .execute(new CollectBankLoadCallback(this, getActivity(), true, 2));
    }

    @OnClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure) {
            // If ViewUtil.isNull reports any of the three inputs, the submit stops before formData
            // is touched.
            if (ViewUtil.isNull(tcvBelongbankFrom.getTitlevalueView()) || ViewUtil.isNull(tcvCardNum.getValueView()) || ViewUtil.isNull(tcvBankPhone.getValueView())){
                return;
            }
            // When the form already carries a non-zero bankId, the updating user's id and name and
            // the current time are recorded as well.
            if (formData.getInteger("bankId") != 0) {
                AppHelper.putUserId(Constant.mPreManager, formData, "updateUserId");
                formData.put("updateUserName", Constant.mPreManager.getUserName());
                formData.put("updateTime", TimeUtil.getNowStr());
            }
            if (cardData != null) {
                formData.put("cardImg", cardData.getAllString("url"));
            }
            // The selection view stores the chosen bank map as its tag, with name and value keys.
            // Without a tag, a toast is shown and nothing is submitted.
            SelfHashMap selfHashMap = (SelfHashMap) tcvBelongbankFrom.getTitlevalueView().getTag();
            if (selfHashMap == null) {
                ToastUtils.showToast(getActivity(), "请选择开户行");
                return;
            }
            formData.put("bankAccountName", selfHashMap.getAllString("name"));
            formData.put("bankAccountNumber", ViewUtil.getViewString(tcvCardNum));
            formData.put("bankId", selfHashMap.getAllString("value"));
            formData.put("bankName", selfHashMap.getAllString("name"));
            formData.put("bankPhoneNumber", ViewUtil.getViewString(tcvBankPhone));
            if (onNextListener != null) {
                // formData is changed in place before this call, so the fields stay set even when
                // no listener is registered.
                onNextListener.onSelect(formData, 2);
            }
        }
    }

    public void setOnButNextListener(MapIntCallback onNextListener) {
        this.onNextListener = onNextListener;
    }

    /**
     * Any type other than 2 is ignored; for 2, the next confirm keeps the form's existing cardImg.
     */
    public static void resetCardImage(CollectBankFragment collectBankFragment, int type) {
        if (type == 2) {
            collectBankFragment.cardData = null;
        }
    }

    public static void restoreBankData(CollectBankFragment collectBankFragment, int type, SelfHashMap dataMap) {
        if (type == 2) {
            collectBankFragment.cardData = dataMap;
            collectBankFragment.pvBankcardFront.setImagePath(dataMap.getAllString("url"));
            collectBankFragment.tcvCardNum.setValue(dataMap.getAllString("bindBankAccount"));
            String bankName;
            // The 中国 prefix is stripped except for 中国银行 itself: 中国建设银行 looks for 建设银行, while 中国银行
            // is kept whole.
            if (dataMap.getAllString("bindBankName").equals("中国银行")) {
                bankName = dataMap.getAllString("bindBankName");
            } else {
                bankName = dataMap.getAllString("bindBankName").replace("中国", "");
            }
            // Every item whose name matches is checked, and items already checked are never
            // cleared, before the list is handed to the selection view.
            for (SelectItem item : collectBankFragment.bankItems) {
                if (item.getName().equals(bankName)) {
                    item.setCheck(true);
                }
            }
            collectBankFragment.tcvBelongbankFrom.setListBottomData(collectBankFragment.bankItems);
        }
    }

    @Override
    public void onSubmit(SelfHashMap<String, Object> mapData, boolean loadSuccess, boolean isCert) {
        // formData is replaced on every call, but the views are filled only when both isCert and
        // loadSuccess are true.
        formData = mapData;
        if (isCert) {
            fillData(formData, loadSuccess);
        }
    }
}
