/*
 * A text field paired with a server-issued image code: the view requests a Base64 image from the
 * login endpoint, shows it, and keeps the response map so getverifyKey can return the key that
 * goes with the shown image. Tapping the image or calling reset requests a new one, and each
 * successful response replaces verifyData, so the key tracks the latest image received.
 */
package com.pridevex.group.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 重新获取验证码view
 */
public class VerifyView  extends RelativeLayout implements View.OnClickListener {


    public EditText editText;
    public ImageView verifyImage;
    public TextView hintView;
    public SelfHashMap<String, Object> verifyData;

    public VerifyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyView);
        // Attribute index 0 defaults to 1, which picks layout_verify_view2; any other value picks
        // layout_verify_view, so both layouts must define the three ids looked up below.
        int style = typedArray.getInteger(0, 1);
        if(style == 1)
            LayoutInflater.from(context).inflate(R.layout.layout_verify_view2, this);
        else{
            LayoutInflater.from(context).inflate(R.layout.layout_verify_view, this);
        }
        hintView = findViewById(R.id.tv_hint1);
        editText = findViewById(R.id.et_verify);
        verifyImage = findViewById(R.id.iv_verify_view);
        verifyImage.setOnClickListener(this);

        // The first request is sent only when hosted by an Activity; otherwise the image stays
        // empty until a tap or reset.
        if(context instanceof Activity)
            getVerify();

        typedArray.recycle();
    }

    public VerifyView(Context context) {
        this(context, null);
    }

    private void getVerify(){
        HttpParams params = new HttpParams();
        new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://api.service.example/login/loadImgVerifyCode").params(params).execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), false) {
            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                // Stored before decoding, so the key is available even if the image fails to
                // decode.
                verifyData = response.body().getData();
                ImageView img = VerifyView.this.findViewById(R.id.iv_verify_view);
                String data = verifyData.getAllString("img");
                Bitmap bitmap = null;
                try{
                    // Malformed Base64 throws and leaves bitmap null, and bytes that are not an
                    // image make decodeByteArray return null; both cases clear the image below.
                    byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }catch (Exception e){
                    e.printStackTrace();
                }
                img.setImageBitmap(bitmap);
            }
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    public void reset(){
        editText.setText("");
        // The old answer is cleared because a new image and key replace the old ones.
        getVerify();
    }
    public EditText getEditText(){
        return editText;
    }

    public String getVerifyCode(){

        if(ViewUtil.isNull(editText))
            return "";
        else
            return ViewUtil.getViewString(editText);
    }
    public String getverifyKey(){
        // Null until the first successful response; the caller then gets an empty key and the user
        // a toast asking to fetch the code again.
        if(verifyData == null) {
            ToastUtils.showToast(getContext(), "验证码未显示，请重新获取！");
            return "";
        }
        else
            return verifyData.getAllString("verifyKey");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_verify_view)
        {
            getVerify();
        }

    }
}
