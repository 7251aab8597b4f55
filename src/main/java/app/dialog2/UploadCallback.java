/*
 * Handles an image upload result for an ImagePreviewDialog. A success adds the returned url to its
 * imgs list, refreshes the grid and reports the new list, while error and failure use the base
 * PortLoadCallback handling.
 */
package app.dialog2;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ToastUtils;

import com.lzy.okgo.model.Response;

public class UploadCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String,Object>>> {

    public final ImagePreviewDialog owner;

    public UploadCallback(ImagePreviewDialog owner, Context context, boolean isShowLoad) {
        super(context, isShowLoad);
        this.owner = owner;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String,Object>>> response, String msg) {
        SelfHashMap<String,Object> body = response.body().getData();
        // Only a non-null data map with code 1 counts as uploaded; anything else shows a retry
        // toast and leaves the list unchanged.
        if (body!=null&&response.body().getCode()==1){
            owner.imgs.add(body.getAllString("url"));
            owner.adapter.notifyDataSetChanged();
            ImagePreviewDialog.onImagesChanged(owner,owner.imgs);
        }else {
            ToastUtils.showToast(owner.getContext(),"图片上传失败，请重试");
        }
    }
}
