/*
 * Compound row for one expense entry: a title, a numeric amount input, a unit label and an invoice
 * image with a delete icon. The constructor inflates the layout and reads styleable index 0 as the
 * input flag (default true), 1 as the title and 2 as the unit. It then limits the amount field
 * with a length filter and a number filter. setData fills the keepBean map with CostInvoice,
 * CostName and CostAmount and pushes those values to the views. localPath and the map's
 * CostInvoice are kept in step by setImagePath, by the delete icon and by uploadImage, which
 * stores the returned URL through setImagePath.
 */
package com.pridevex.group.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.common.view.AmountTextWatcher;
import com.pridevex.group.utils.FileUtils;

import com.github.chrisbanes.photoview.PhotoView;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.inputFilter.NumberInputFilter;
import com.pridevex.group.common.view.originView.MyEditText;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class ExpenseAccountView extends RelativeLayout implements View.OnClickListener {
    public TextView titleView;
    public MyEditText editView;
    public TextView unitView;
    public ImageView imageView;
    public ImageView deleteView;
    public RelativeLayout photoLayout;
    /**
     * Notified with this view's id after a tap on an empty image opens the picker.
     */
    public ImageClickListener callBackListener;
    public TextChangedCallback textChangedCallback;
    /**
     * Created only when the constructor's context is an Activity.
     */
    public FileUtils pickHelper;
    //照片预览
    public Dialog photoDialog;
    /**
     * Created together with photoDialog the first time the preview opens.
     */
    public PhotoView photoView;
    /**
     * An empty string means no image; onClick uses this to choose between previewing and picking.
     */
    public String localPath = "";
    /**
     * Null until setData runs; while null, setImagePath and delete leave no trace in a map.
     */
    public SelfHashMap<String, Object> keepBean;
    /**
     * Assigned at the end of the constructor and used by setImagePath for image loading.
     */
    public Context context;

    public ExpenseAccountView(Context context) {
        // This one-argument constructor delegates to the two-argument one with no attributes.
        this(context, null);
    }

    public ExpenseAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            pickHelper = new FileUtils((Activity) context);
        }
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated with this view as the parent and attached, so the findViewById calls below
        // search the inflated children.
        mInflater.inflate(R.layout.expense_account_layout, this);

        titleView = findViewById(R.id.tv_cost_hint1);
        editView = findViewById(R.id.et_case_value1);
        unitView = findViewById(R.id.tv_cost_unit1);
        imageView = findViewById(R.id.iv_img1);
        deleteView = findViewById(R.id.iv_del1);
        photoLayout = findViewById(R.id.rl_photo1_layout);
        imageView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        // The TypedArray is read by index and must be recycled once read, which happens after the
        // listeners are set.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.ExpenseView);
        String hint = typed.getString(1);
        if (!TextUtils.isEmpty(hint))
            titleView.setText(hint);
        String unit = typed.getString(2);
        if (!TextUtils.isEmpty(unit))
            unitView.setText(unit);

        // A missing attribute defaults to true, so the field is editable unless turned off in the
        // layout.
        boolean is_input = typed.getBoolean(0, true);
        setIsInput(is_input);
        // Input is capped at 20 characters and also passes through NumberInputFilter with a
        // 999999999.0 limit.
        editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),
                new NumberInputFilter(getContext(), 999999999.0, false)});
        editView.addTextChangedListener(new AmountTextWatcher(this));
        typed.recycle();
        this.context = context;
    }

    /*------------更新UI------------*/
    public void setIsInput(boolean is_input) {
        // Toggles editing and the delete icon together, so a read-only row cannot remove its
        // image.
        if (is_input) {
            deleteView.setVisibility(VISIBLE);
            editView.setFocusable(true);
            editView.setFocusableInTouchMode(true);
        } else {
            deleteView.setVisibility(GONE);
            editView.setFocusable(false);//设置该属性为false
            editView.setFocusableInTouchMode(false);

        }
    }

    public void setImagePath(String imagePath) {
        // Null is stored as an empty path, so later isEmpty checks treat it as no image.
        localPath = imagePath != null ? imagePath : "";
        // The map receives the raw argument, which can be null, while localPath holds an empty
        // string in that case.
        if (keepBean != null)
            keepBean.put("CostInvoice", imagePath);

        ImageGlideUtil.instance(context).loadPhotoAdd(imagePath, imageView);

        // The delete icon is shown only when a path exists and the view accepts input, and a null
        // path counts as empty.
        if (localPath == null || localPath.isEmpty()) {
            deleteView.setVisibility(GONE);
        } else if (editView.isFocusable()) {
            deleteView.setVisibility(VISIBLE);
        }
    }

    public void setData(String costInvoice, String CostName, double CostAmount) {
        // Each call replaces the whole map, so values from an earlier setData are discarded.
        keepBean = new SelfHashMap<>();
        // An invoice of null, empty or "0" leaves CostInvoice unset.
        if (costInvoice != null && !costInvoice.isEmpty() && !costInvoice.equals("0"))
            keepBean.put("CostInvoice", costInvoice);
        keepBean.put("CostName", CostName);

        keepBean.put("CostAmount", CostAmount);

        setImagePath(keepBean.getAllString("CostInvoice"));
        titleView.setText(keepBean.getAllString("CostName"));
        // A zero amount shows an empty field; any other amount is written in the map's decimal
        // string form.
        if (CostAmount != 0) {
            editView.setText(keepBean.getDoubleDecimalString("CostAmount"));
        } else {
            editView.setText("");
        }
    }

    /*------------点击-----------------*/
    @Override
    public void onClick(View v) {
        // The preview dialog's back button shares this listener, so its id is checked here.
        if (v.getId() == R.id.iv_back_photoviewer) {
            photoDialog.dismiss();
        } else if (v.getId() == R.id.iv_img1) {
            // A stored image opens the full-screen preview; otherwise the tap starts picking a new
            // image.
            if (!localPath.isEmpty()) {
                Drawable picture = imageView.getDrawable();
                // The dialog is built on the first preview and reused afterwards.
                if (photoDialog == null) {
                    photoDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
                    View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);

                    photoView = dialogView.findViewById(R.id.photo_show);
                    ImageView backView = dialogView.findViewById(R.id.iv_back_photoviewer);
                    backView.setOnClickListener(this);
                    // The dialog content is sized to the display's full pixel width and height.
                    ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels, getContext().getResources().getDisplayMetrics().heightPixels);
                    dialogView.setLayoutParams(layoutParams1);
                    photoDialog.setContentView(dialogView);
                    photoDialog.getWindow().setGravity(Gravity.RIGHT);
                    photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
                }
                if (!localPath.isEmpty())
                    ImageGlideUtil.instance(getContext()).loadCamera(localPath, photoView);
                else
                    photoView.setImageDrawable(picture);

                photoDialog.show();
            } else {
                // The picker is opened before callBackListener is notified.
                pickHelper.showPicker(localPath);
                if (callBackListener != null)
                    callBackListener.onImageClick(getId());
            }

        } else if (v.getId() == R.id.iv_del1) {
            // The delete button clears localPath, the image and keepBean's CostInvoice.
            deleteView.setVisibility(INVISIBLE);
            localPath = "";
            if (keepBean != null)
                keepBean.remove("CostInvoice");
            // Shows the add-image placeholder in place of the removed picture.
            imageView.setImageResource(R.mipmap.icon_add_imgs2);
        }
    }


    /**
     * Uploads the compressed image at imagePath as a multipart file and, on success, shows and
     * stores the URL the server returns.
     */
    public void uploadImage(String imagePath) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(imagePath, 200));
        params.put("type", 100, new boolean[0]);
        //图片上传，服务器接口地址
        PostRequest postRequest = new PostRequest("https://files.example/v1/file/upload");
        ((PostRequest) postRequest.params(params)).execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), true) {
            @Override
            public void onError(String error) {
                // Error and failure handling is left to PortLoadCallback, and localPath stays
                // unchanged.
                super.onError(error);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                // A null data entity shows a toast asking the user to retry; otherwise the
                // returned "url" replaces the current path through setImagePath.
                SelfHashMap<String, Object> entity = response.body().getData();
                if (entity != null)
                    setImagePath(entity.getAllString("url"));
                else
                    ToastUtils.showToast(ExpenseAccountView.this.getContext(), "图片上传失败，请重试");
            }
        });
    }

    /*------------事件-----------------*/
    public void setOnCallBackListener(ImageClickListener listener) {
        callBackListener = listener;
    }

    public void setTextChangedListener(TextChangedCallback textChangedListener) {
        textChangedCallback = textChangedListener;
    }

    /*------------get set-----------------*/
    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitle() {
        return titleView;
    }

    public String getLocalPath() {
        return localPath;
    }

    public MyEditText getEditView() {
        return editView;
    }

    public SelfHashMap<String, Object> getKeepBean() {
        // Before setData runs, a new empty map is returned on each call, so changes made to it are
        // not kept.
        if (keepBean == null) {
            return new SelfHashMap<>();
        }
        return keepBean;
    }

    //点击回调
    public interface ImageClickListener {
        /**
         * Receives the id of the ExpenseAccountView whose empty image was tapped.
         */
        void onImageClick(int id);
    }

    public interface TextChangedCallback {
        /**
         * Delivers the view, the edited text and the amount as a Double.
         */
        void onTextChanged(View mView, Editable editable, Double amount);
    }
}
