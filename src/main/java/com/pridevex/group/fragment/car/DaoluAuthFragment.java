/*
 * Fragment form for one photo and two text fields. Its values are read from and written back into
 * a shared map, `formData`. `onSubmit` supplies the map and may fill the views. Tapping the photo
 * view records which photo is pending. A camera or gallery result then goes to `uploadImage`,
 * which posts the compressed file under type 19. `setPhotoData` and `clearPhoto` update the stored
 * photo for that same type. On confirm, `onClick` copies the fields and photo url into the map and
 * passes it, with 3, to the next-step listener.
 */
package com.pridevex.group.fragment.car;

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
import com.pridevex.group.common.view.tableview.TitleRowEditText;
import com.pridevex.group.view.PhotoAuthView;

import app.util.AppHelper;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapBooleansCallback;
import e.g.b.callback.MapIntCallback;
import app.home.auth.DaoluAuthCallback;
import app.base.BaseFragment;
import com.pridevex.group.utils.FileUtils;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

public class DaoluAuthFragment extends BaseFragment implements View.OnClickListener, MapBooleansCallback {

    @BindView(R.id.pv_transport_front)
    public PhotoAuthView pvTransportFront;


    @BindView(R.id.tv_car_transport_no)
    public TitleRowEditText tvCarTransportNo;

    @BindView(R.id.tv_car_transport_run)
    public TitleRowEditText tvCarTransportRun;

    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Holds the caller's map itself, not a copy, so the edits made in `onClick` are visible to
     * whoever passed it in.
     */
    public SelfHashMap<String, Object> formData;
    /**
     * Holds only a "url" entry; while it is null, `onClick` leaves "transportLicenseImage" in
     * `formData` untouched.
     */
    public SelfHashMap<String, Object> transportImageData;

    public MapIntCallback nextListener;
    /**
     * Holds a view id reported by the photo view; it starts at 0, so an image result that arrives
     * before any tap is not uploaded.
     */
    public int pendingPhotoId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_daolu;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Covers `onSubmit` having run before the views existed; at that point the views could not
        // be filled.
        if (formData != null) {
            fillData(formData, true);
        }
    }

    @Override
    public void initListener() {
        pvTransportFront.setOnCallBackListener(new PhotoAuthView.PhotoAuthListener() {
            @Override
            public void onResult(int messageWhat) {
                // The value is later compared with `R.id.pv_transport_front` in `uploadImage`.
                pendingPhotoId = messageWhat;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that reach this fragment while it is not visible to the user are ignored.
        if (resultCode == Activity.RESULT_OK && userVisible) {
            // 1000: photo taken with the camera, 100: image picked from the gallery
            switch (requestCode) {
                case Constant.PHOTO_CAMERA:
                    // The camera writes to the fixed `FileUtils.cameraImagePath`, so the returned
                    // intent is not read in this branch.
                    Uri uri = Uri.fromFile(new File(FileUtils.cameraImagePath));
                    uploadImage(uri.getPath());
                    break;
                case Constant.PHOTO_ALBUM:
                    uri = data.getData();
                    String imgPath = FileUtils.getPathFromUri(getActivity(), uri);
                    uploadImage(imgPath);
                    break;
                default:
                    break;
            }
        }
    }


    public final void uploadImage(String imgPath) {
        // Only the one photo view is handled; any other pending id skips the upload.
        if (pendingPhotoId == R.id.pv_transport_front) {
            HttpParams params = new HttpParams();
            // Type 19 is the same code given to the callback and matched by `clearPhoto` and
            // `setPhotoData`.
            params.put("type", 19);
            params.put("file", PickImage.compressImage(imgPath, 500));

            PostRequest<SelfHashMap<String, Object>> postRequest = new PostRequest<SelfHashMap<String, Object>>("https://api.upload.example/v1/file/uploadOCR")
                    .params(params);
            // The callback receives this fragment and type 19 so it can route the response back
            // here.
            postRequest.execute(new DaoluAuthCallback(this, getActivity(), true, 19));
        }
    }

    @OnClick({R.id.tv_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The update user, name and time are stamped only when "truckId" is non-zero,
                // meaning an existing record is being edited.
                if (formData.getInteger("truckId") != 0) {
                    AppHelper.putUserId(Constant.mPreManager, formData, "updateUserId");
                    formData.put("updateUserName", Constant.mPreManager.getUserName());
                    formData.put("updateTime", TimeUtil.getNowStr());
                }

                // Text values overwrite the map entries on every confirm.
                AppHelper.putEditText(tvCarTransportNo, formData, "transportCode");
                AppHelper.putEditText(tvCarTransportRun, formData, "transportLicenseCode");
                if (transportImageData != null) {
                    formData.put("transportLicenseImage", transportImageData.getAllString("url"));
                }

                if (nextListener != null) {
                    nextListener.onSelect(formData, 3);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void onSubmit(SelfHashMap<String, Object> formData, boolean isAuth, boolean isSee) {
        // The map is always stored, but views are filled only when `isSee` is true and, inside
        // `fillData`, `isAuth` is also true.
        this.formData = formData;
        if (isSee) {
            fillData(formData, isAuth);
        }
    }

    public void setOnScrollFragmentListener(IntCallback listener) {

    }

    public void setOnButNextListener(MapIntCallback listener) {
        this.nextListener = listener;
    }

    public void fillData(SelfHashMap<String, Object> mapData, boolean isAuth) {
        // When `isAuth` is false, the views and `transportImageData` are left as they are.
        if (!isAuth) return;

        if (mapData != null) {
            // The photo entry is rebuilt from the stored url, so confirming without a new upload
            // writes the same url back.
            transportImageData = new SelfHashMap<>();
            transportImageData.put("url", mapData.getAllString("transportLicenseImage"));
            pvTransportFront.setImagePath(transportImageData.getAllString("url"));
            tvCarTransportNo.setValueChecked(mapData.getAllString("transportCode"));
            tvCarTransportRun.setValueChecked(mapData.getAllString("transportLicenseCode"));

        }
    }


    public static void clearPhoto(DaoluAuthFragment fragment, int photoType) {
        // Only type 19 is recognised; any other type changes nothing.
        if (photoType == 19) {
            fragment.transportImageData = null;
        }
    }

    public static void setPhotoData(DaoluAuthFragment fragment, int photoType, SelfHashMap<String, Object> mapData) {
        if (photoType == 19) {
            // `mapData` is read immediately, so it must be non-null and the photo view must
            // already be bound.
            fragment.transportImageData = mapData;
            fragment.pvTransportFront.setImagePath(mapData.getAllString("url"));
        }
    }

}
