/*
 * Runs one step of a vehicle driving-licence form. It shows a truck record's fields, fills them
 * from server OCR of the licence's main and secondary pages, and writes them back into the shared
 * truckData map when the user confirms. A host hands over the record through onSubmit and listens
 * through setOnButNextListener and setOnScrollFragmentListener; on confirm, the edited map and the
 * value 2 go back through both. Tapping a photo view records its id in lastClickedId, the picked
 * or captured image arrives in onActivityResult, and onImagePicked uses that id to choose the page
 * type for upload. Colour, vehicle-type and energy-type options are fetched from the server when a
 * record is filled and on every resume.
 */
package com.pridevex.group.fragment.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.util.ActivityResultHelper;

import butterknife.BindView;
import butterknife.OnClick;

import e.g.b.callback.BooleanCallback;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapBooleansCallback;
import e.g.b.callback.MapIntCallback;
import app.base.BaseFragment;
import dialog.CommentDialog;
import ui.dialog.SelectItem;
import com.pridevex.group.utils.FileUtils;
import app.util.AppHelper;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.StringUtil;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.platekeyview.PlateEditText;
import com.pridevex.group.common.view.tableview.SelectionViewStr;
import com.pridevex.group.common.view.tableview.TitleRowEditText;
import com.pridevex.group.view.PhotoAuthView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import win.smartown.android.library.certificateCamera.CameraActivity;

/**
 * @Description: 车辆行驶证
 */
public class XingshiAuthFragment extends BaseFragment implements MapBooleansCallback {

    /**
     * OCR result for the main page, or while editing a map holding only "url". It is nulled when
     * an upload fails, so confirm then keeps truckData's existing truckFace.
     */
    public SelfHashMap<String, Object> frontPhotoData;
    /**
     * Same role as frontPhotoData, for the secondary page and truckSide.
     */
    public SelfHashMap<String, Object> backPhotoData;
    @BindView(R.id.pv_vehicle_front)
    public PhotoAuthView imgPvVehicleFront;
    @BindView(R.id.pv_vehicle_back)
    public PhotoAuthView imgPvVehicleBack;
    @BindView(R.id.tv_attention_hint)
    public BoldTextView tvAttentionHint;
    @BindView(R.id.tv_name_driver)
    public AlignedTextView tvNameDriver;
    @BindView(R.id.et_car_cood)
    public PlateEditText etCarCood;
    @BindView(R.id.tv_car_owner)
    public TitleRowEditText tvCarOwner;
    @BindView(R.id.tv_car_nature)
    public TitleRowEditText tvCarNature;
    @BindView(R.id.tv_car_vin)
    public TitleRowEditText tvCarVin;
    @BindView(R.id.tv_car_office)
    public TitleRowEditText tvCarOffice;
    @BindView(R.id.tv_car_sure_weight)
    public TitleRowEditText tvCarSureWeight;
    @BindView(R.id.tv_car_weight)
    public TitleRowEditText tvCarWeight;
    @BindView(R.id.tv_car_size)
    public TitleRowEditText tvCarSize;
    @BindView(R.id.tv_truckFileNo)
    public TitleRowEditText tvTruckFileNo;
    @BindView(R.id.tcv_carcolor_from)
    public SelectionViewStr tcvCarColorFrom;
    @BindView(R.id.tcv_cartype_from)
    public SelectionViewStr tcvCarTypeFrom;
    @BindView(R.id.tcv_energy_from)
    public SelectionViewStr tcvEnergyFrom;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_register_time)
    public TextView tvRegisterTime;
    @BindView(R.id.tv_sent_certificate_time)
    public TextView tvSentCertificateTime;
    /**
     * Record shared with the host and set by onSubmit. The confirm branch of onViewClicked writes
     * into it without a null check, so it must be set before the user confirms.
     */
    public SelfHashMap<String, Object> truckData;
    public IntCallback scrollFragmentListener;
    public MapIntCallback nextButtonListener;               //下一步点击事件
    /**
     * Backing option lists filled by loadFormOptions; energyOptions is also re-checked in place
     * after secondary-page OCR.
     */
    public List<SelectItem> colorOptions = new ArrayList<>();
    public List<SelectItem> carTypeOptions = new ArrayList<>();
    public List<SelectItem> energyOptions = new ArrayList<>();
    public TimePickerView timePickerView;
    /**
     * Id of the last tapped photo view or button; onImagePicked reads it to decide which page an
     * incoming image belongs to.
     */
    public int lastClickedId;
    /**
     * Only lazyLoad uses it, switching it on when set.
     */
    public BooleanCallback presenter;

    public XingshiAuthFragment() {
        // 列表类型解析，结果未使用
        new TypeToken<List<SelfHashMap<String, Object>>>() {
        }.getType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_car;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    /**
     * Copies a stored record into the form, but only when isEdit is true; otherwise it returns
     * before even requesting the drop-down options. Each photo map is rebuilt holding just the
     * stored URL, so confirm writes the same URL back unless a new upload replaces it. Drop-downs
     * get only the stored code through setAheadKey, before loadFormOptions supplies their options.
     */
    public void fillTruckData(SelfHashMap<String, Object> data, boolean isEdit) {
        if (!isEdit) return;
        // With isEdit true but data null, the fields stay as they are and only the options are
        // requested.
        if (data != null) {
            frontPhotoData = new SelfHashMap<>();
            frontPhotoData.put("url", data.getAllString("truckFace"));

            backPhotoData = new SelfHashMap<>();
            backPhotoData.put("url", data.getAllString("truckSide"));

            imgPvVehicleFront.setImagePath(frontPhotoData.getAllString("url"));
            imgPvVehicleBack.setImagePath(backPhotoData.getAllString("url"));

            etCarCood.setText(data.getAllString("truckPlateNum"));
            tvCarOwner.setValueChecked(data.getAllString("truckOwner"));
            tvCarNature.setValueChecked(data.getAllString("truckUseCharacter"));
            tvCarVin.setValueChecked(data.getAllString("truckVin"));
            tvCarOffice.setValueChecked(data.getAllString("truckDept"));

            tvCarSureWeight.setValueChecked(data.getAllString("truckLoad"));
            tvCarWeight.setValueChecked(data.getAllString("truckGrossMass"));

            tcvCarColorFrom.setAheadKey(data.getAllString("truckColorCode"));
            tcvCarTypeFrom.setAheadKey(data.getAllString("truckVehicleTypeCode"));
            tcvEnergyFrom.setAheadKey(data.getAllString("motCarEnergyTypeCode"));

            tvCarSize.setValueChecked(data.getAllString("truckOverallDimension"));
            tvTruckFileNo.setValueChecked(data.getAllString("truckFileNo"));

            tvSentCertificateTime.setText(data.getAllString("truckIssueDate"));
            tvRegisterTime.setText(data.getAllString("truckRegisterDate"));
        }
        //加载下拉框数据
        loadFormOptions();

    }

    @Override
    public void initView() {
        // Covers the case where onSubmit stored truckData before the views existed; the map is
        // always treated as an edit here.
        if (truckData != null) {
            fillTruckData(truckData, true);
        }
    }

    @Override
    public void initData() {
        // One picker serves both date fields. show(view) names the target, and the select listener
        // writes the formatted time into that view's text and tag.
        PickerOptions builder = new PickerOptions(2);
        builder.context = getActivity();
        builder.textContentCancel = "取消";
        builder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtil.getTime(date);
                // The instanceof check keeps a non-text target from being cast.
                if (v instanceof TextView) {
                    ((TextView) v).setText(time);
                    v.setTag(time);
                }
            }
        };

        timePickerView = new TimePickerView(builder);
        TextView title = (TextView) timePickerView.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (title != null) title.setText("请选择时间");

        CommentDialog commentDialog = new CommentDialog(getActivity());
        commentDialog.cancelText = "取消";
        commentDialog.sureText = "确定";
        commentDialog.title = "行驶证认证";

        // A positive answer finishes the host activity; a negative one does nothing here.
        commentDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean posi) {
                if (posi) {
                    getActivity().finish();
                }

            }
        };
    }

    @Override
    public void lazyLoad() {

        // presenter is optional; when set, it is switched on each time the fragment lazily loads.
        if (presenter != null)
            presenter.onToggle(true);
    }

    @Override
    public void initListener() {
        // Both photo views only record which one was tapped; the image itself comes back later
        // through onActivityResult.
        imgPvVehicleFront.setOnCallBackListener(new PhotoAuthView.PhotoAuthListener() {
            @Override
            public void onResult(int id) {
                lastClickedId = id;
            }
        });
        imgPvVehicleBack.setOnCallBackListener(new PhotoAuthView.PhotoAuthListener() {
            @Override
            public void onResult(int id) {
                lastClickedId = id;
            }
        });

        // Hands this fragment to the plate field through the nested listener class.
        etCarCood.setOnSonFocusChange(new XingshiAuthFragmentFocusListener(this));
    }


    /**
     * 请求后台下拉框下选项数据
     */
    public final void loadFormOptions() {
        // Fetches all three option lists in one request keyed by formId. Error and failure
        // callbacks are empty, so a failed load leaves whatever options were loaded before.
        HttpParams params = new HttpParams();
        params.put("formId", 1010147);

        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request =
                new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app-api.example/v1/app/model/initFormSelect").params(params);

        request.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), false) {
            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> data = response.body().getData();

                List<SelfHashMap<String, Object>> energyList = data.getList("motCarEnergyType");
                List<SelfHashMap<String, Object>> carTypeList = data.getList("truckVehicleType");
                List<SelfHashMap<String, Object>> colorList = data.getList("truckColor");

                // Each call pairs a server list with its selection view and the backing list;
                // applyOcrResult later re-checks the energy one.
                ActivityResultHelper.setCodeOptions(colorList, tcvCarColorFrom, colorOptions);
                ActivityResultHelper.setCodeOptions(carTypeList, tcvCarTypeFrom, carTypeOptions);
                ActivityResultHelper.setCodeOptions(energyList, tcvEnergyFrom, energyOptions);

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 从相册中选中照片，或使用照相机拍摄照片后的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are handled only when they are OK and the fragment is visible to the user; a
        // result arriving while it is hidden is dropped.
        if (resultCode == Activity.RESULT_OK && userVisible) {
            switch (requestCode) {
                case 19:
                    // Certificate-camera result; CameraActivity.getResult supplies the image path.
                    onImagePicked(CameraActivity.getResult(intent));
                    break;
                case Constant.PHOTO_ALBUM:
                    // Album picks arrive as a content Uri and are resolved to a file path.
                    Uri imageUri = intent.getData();
                    onImagePicked(FileUtils.getPathFromUri(getActivity(), imageUri));
                    break;
                case Constant.PHOTO_CAMERA:
                    // Camera captures are read from FileUtils.cameraImagePath, so the intent's
                    // data is not used for this case.
                    onImagePicked(Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath());
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the camera or album, so the options are
        // fetched again each time.
        loadFormOptions(); //重新请求后台获取 下拉框下的数据
    }

    @OnClick({R.id.tv_sure, R.id.tv_register_time, R.id.tv_sent_certificate_time})
    public void onViewClicked(View view) {
        // Overwrites any id stored by a photo tap. An image result that arrives after one of these
        // buttons was pressed therefore matches no photo case in onImagePicked and is dropped.
        lastClickedId = view.getId();
        switch (view.getId()) {
            case R.id.tv_register_time:
                timePickerView.show(tvRegisterTime);
                break;
            case R.id.tv_sent_certificate_time:
                timePickerView.show(tvSentCertificateTime);
                break;
            case R.id.tv_sure:
                // Confirm checks the plate first, then colour, type and energy; the first missing
                // one stops the step. A selection counts as made when its value view carries a
                // tag, and that tag is the option map read below for value and name.
                if (ViewUtil.isNull(etCarCood)) break;
                if (tcvCarColorFrom.getTitlevalueView().getTag() == null) {
                    ToastUtils.showToast(getActivity(), "请选择车辆颜色");
                    break;
                }
                if (tcvCarTypeFrom.getTitlevalueView().getTag() == null) {
                    ToastUtils.showToast(getActivity(), "请选择车辆类型");
                    break;
                }
                if (tcvEnergyFrom.getTitlevalueView().getTag() == null) {
                    ToastUtils.showToast(getActivity(), "请选择能源类型");
                    break;
                }

                SelfHashMap<String, Object> carColor = (SelfHashMap<String, Object>) tcvCarColorFrom.getTitlevalueView().getTag();
                SelfHashMap<String, Object> carType = (SelfHashMap<String, Object>) tcvCarTypeFrom.getTitlevalueView().getTag();
                SelfHashMap<String, Object> carEnergy = (SelfHashMap<String, Object>) tcvEnergyFrom.getTitlevalueView().getTag();

                // A non-zero truckId marks an existing record and gets the update fields. Zero
                // gets creaeteUserId, creaeteUserName and createTime instead.
                if (truckData.getInteger("truckId") != 0) {
                    AppHelper.putUserId(Constant.mPreManager, truckData, "updateUserId");
                    truckData.put("updateUserName", Constant.mPreManager.getUserName());
                    truckData.put("updateTime", TimeUtil.getNowStr());
                } else {
                    AppHelper.putUserId(Constant.mPreManager, truckData, "creaeteUserId");
                    truckData.put("creaeteUserName", Constant.mPreManager.getUserName());
                    truckData.put("createTime", TimeUtil.getNowStr());
                }

                truckData.put("truckPlateNum", ViewUtil.getViewString(etCarCood));

                // Photo URLs are copied only when a page map exists. After a failed upload the map
                // is null and the record's previous URL stays.
                if (frontPhotoData != null) {
                    truckData.put("truckFace", frontPhotoData.getAllString("url"));
                }
                if (backPhotoData != null) {
                    truckData.put("truckSide", backPhotoData.getAllString("url"));
                }

                truckData.put("truckOwner", ViewUtil.getViewString(tvCarOwner));
                truckData.put("truckUseCharacter", ViewUtil.getViewString(tvCarNature));
                truckData.put("truckVin", ViewUtil.getViewString(tvCarVin));
                truckData.put("truckDept", ViewUtil.getViewString(tvCarOffice));

                truckData.put("truckRegisterDate", ViewUtil.getViewString(tvRegisterTime));
                truckData.put("truckIssueDate", ViewUtil.getViewString(tvSentCertificateTime));

                // An empty rated load is stored as the integer 0 rather than an empty string;
                // gross mass has no such default.
                if (!ViewUtil.getViewString(tvCarSureWeight).isEmpty()) {
                    truckData.put("truckLoad", ViewUtil.getViewString(tvCarSureWeight));
                } else truckData.put("truckLoad", 0);
                truckData.put("truckGrossMass", ViewUtil.getViewString(tvCarWeight));

                // Each drop-down stores both its code ("value") and its display name ("name").
                truckData.put("truckColorCode", carColor.getAllString("value"));
                truckData.put("truckColor", carColor.getAllString("name"));

                truckData.put("truckVehicleTypeCode", carType.getAllString("value"));
                truckData.put("truckVehicleType", carType.getAllString("name"));

                truckData.put("motCarEnergyTypeCode", carEnergy.getAllString("value"));
                truckData.put("motCarEnergyType", carEnergy.getAllString("name"));

                truckData.put("truckFileNo", ViewUtil.getViewString(tvTruckFileNo));
                truckData.put("truckOverallDimension", ViewUtil.getViewString(tvCarSize));

                // Both callbacks receive the fixed value 2, and either one is skipped when null.
                if (nextButtonListener != null) {
                    nextButtonListener.onSelect(truckData, 2);
                }
                if (scrollFragmentListener != null) {
                    scrollFragmentListener.onIndex(2);
                }

                break;
        }
    }

    public void setOnButNextListener(MapIntCallback nextButtonListener) {
        this.nextButtonListener = nextButtonListener;
    }

    public void setOnScrollFragmentListener(IntCallback scrollFragmentListener) {
        this.scrollFragmentListener = scrollFragmentListener;
    }

    @Override
    public void onSubmit(SelfHashMap<String, Object> data, boolean nextPost, boolean userVisible) {
        this.truckData = data;

        if (userVisible) {
            fillTruckData(truckData, nextPost);
        }
    }


    /**
     * 选中照片或者拍摄照片后调用图像识别接口
     *
     * @param path 图片路径
     */
    public final void onImagePicked(String path) {
        // Maps the last tapped photo view to its page type (4 main, 20 secondary). Any other id,
        // such as a button's, drops the image.
        switch (lastClickedId) {
            case R.id.pv_vehicle_front: //主页
                uploadImage(path, 4);
                break;
            case R.id.pv_vehicle_back:  //副页
                uploadImage(path, 20);
                break;
        }
    }

    /**
     * @param path
     * @param photoType 4 行驶证主页 20 行驶证副页
     */
    public void uploadImage(String path, final int photoType) {
        // The image is compressed by PickImage.compressImage with argument 500 before upload. The
        // same photoType reaches every callback, so the result is applied to, or cleared from, the
        // right page.
        HttpParams params = new HttpParams();
        params.put("type", photoType);
        File ImageFile = PickImage.compressImage(path, 500);
        params.put("file", ImageFile);

        final PostRequest<QueryMsg<SelfHashMap<String, Object>>> request =
                new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app-api.example/v1/file/uploadOCR").params(params);

        request.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastUtils.showToast(XingshiAuthFragment.this.getActivity(), msg);
                clearPhotoData(photoType);//清除数据
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                ToastUtils.showToast(XingshiAuthFragment.this.getActivity(), msg);
                clearPhotoData(photoType);//清除数据
            }

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                // The server message is shown on success as well as on failure.
                ToastUtils.showToast(XingshiAuthFragment.this.getActivity(), msg);
                SelfHashMap<String, Object> data = response.body().getData();
                applyOcrResult(photoType, data);//识别结果回填
            }
        });
    }


    /**
     * @param type 4 行驶证主页 20 行驶证副页
     */
    private void clearPhotoData(int type) {
        // Types other than 4 and 20 leave both maps unchanged.
        switch (type) {
            case 4:
                //行驶证  主页清除
                frontPhotoData = null;
                break;
            case 20:
                //行驶证  副页清除
                backPhotoData = null;
                break;
        }
    }

    /**
     * 图片上传识别都需要回填到视图上
     *
     * @param type 4 行驶证主页 20 行驶证副页
     */
    private void applyOcrResult(int type, SelfHashMap<String, Object> data) {
        // For the main page, the whole OCR map becomes frontPhotoData, so its "url" is what
        // confirm later saves as truckFace.
        switch (type) {
            case 4:
                //行驶证  主页回填内容
                frontPhotoData = data;
                imgPvVehicleFront.setImagePath(frontPhotoData.getAllString("url"));
                etCarCood.setText(frontPhotoData.getAllString("carCode"));
                // Owner, VIN and issuing office go through validate(..., true) rather than
                // setValueChecked. The use character is replaced only when OCR returned one, so an
                // earlier value is kept otherwise.
                tvCarOwner.validate(frontPhotoData.getAllString("carOwner"), true);
                if (!frontPhotoData.getAllString("carProperty").isEmpty()) {
                    tvCarNature.setValueChecked(frontPhotoData.getAllString("carProperty"));
                }
                tvCarVin.validate(frontPhotoData.getAllString("carVin"), true);
                tvCarOffice.validate(frontPhotoData.getAllString("carDrivingSsuedBy"), true);

                // OCR dates are set as text only; unlike the time picker, no tag is set.
                tvRegisterTime.setText(frontPhotoData.getAllString("carDrivingRegistDate"));
                tvSentCertificateTime.setText(frontPhotoData.getAllString("carDrivingIssueDate"));
                break;
            case 20:
                //行驶证  副页回填内容
                backPhotoData = data;
                imgPvVehicleBack.setImagePath(backPhotoData.getAllString("url"));

                // Secondary-page fields that come back empty fall back to the fixed defaults
                // written here.
                if (backPhotoData.getAllString("overallDimension").isEmpty()) {
                    tvCarSize.setValueChecked("12000*2500*4000");
                } else {
                    tvCarSize.setValueChecked(backPhotoData.getAllString("overallDimension"));
                }

                if (backPhotoData.getAllString("approvedLoad").isEmpty()) {
                    tvCarSureWeight.setValueChecked("40.00");
                } else {
                    // OCR masses are divided by 1000 before display. For example, an approvedLoad
                    // of 40000 gives 40.0, which is passed through StringUtil.doubleToString; an
                    // empty value shows "40.00" instead.
                    tvCarSureWeight.setValueChecked(StringUtil.doubleToString(backPhotoData.getDouble("approvedLoad") / 1000));
                }
                if (backPhotoData.getAllString("grossMass").isEmpty()) {
                    tvCarWeight.setValueChecked("49.00");
                } else {
                    tvCarWeight.setValueChecked(StringUtil.doubleToString(backPhotoData.getDouble("grossMass") / 1000));
                }
                tvTruckFileNo.setValueChecked(backPhotoData.getAllString("fileNo"));

                // Energy type is the only drop-down synced from OCR. Its code becomes the ahead
                // key; then every option holding a map tag is unchecked, and the one whose "value"
                // equals that key is checked. An empty key leaves all of them unchecked, and the
                // list is then handed back to the view.
                tcvEnergyFrom.setAheadKey(backPhotoData.getAllString("energyType"));

                //能源类型
                if (energyOptions != null) {
                    for (SelectItem item : energyOptions) {
                        if (item.getTag() instanceof SelfHashMap) {
                            item.setCheck(false);
                            SelfHashMap<String, Object> tag = (SelfHashMap<String, Object>) item.getTag();
                            if (!tcvEnergyFrom.getAheadKey().isEmpty()
                                    && tag.getAllString("value").equals(tcvEnergyFrom.getAheadKey())) {
                                item.setCheck(true);
                            }
                        }
                    }
                    tcvEnergyFrom.setListBottomData(energyOptions);
                }
                break;
        }
    }

    /**
     * Focus listener of the plate field: PlateEditText takes the fragment from it to look the
     * typed plate up when the field loses focus.
     */
    public static class XingshiAuthFragmentFocusListener implements PlateEditText.PlateFocusChangeListener {
        /**
         * Set once by the constructor; initListener passes the fragment itself.
         */
        public final XingshiAuthFragment fragment;

        public XingshiAuthFragmentFocusListener(XingshiAuthFragment fragment) {
            this.fragment = fragment;
        }
    }
}
