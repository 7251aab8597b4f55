/*
 * A centered dialog shows image paths from one comma-separated string in a three-column grid. A
 * static helper sends an edited list back to a host screen. showImages calls super.show() first,
 * so onCreate has built the adapter over the shared imgs list before that list is refilled and
 * redrawn. onImagesChanged goes the other way: it joins a list back into one string, then pushes
 * that string, its first image and a count badge to the ImageEditCallback's host.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageGridAdapter;
import com.pridevex.group.utils.FileUtils;
import com.app.group.helper.ImageEditCallback;

import com.pridevex.group.R;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImagePreviewDialog extends Dialog {

    public WindowManager.LayoutParams layoutParams;

    /**
     * Read only in onCreate, so it must be set before the first show to replace the hint text.
     */
    public String hintText;

    public PictureCallback callback;

    public ImageGridAdapter adapter;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * replaced.
     */
    public List<String> imgs = new ArrayList<>();

    public Window window;

    public FileUtils imageEditor;

    public RecyclerView imageList;

    public TextView contractHint;

    public TextView hintView;

    /** 是否可添加图片*/
    public boolean editable = false;

    public ImagePreviewDialog(Context context, FileUtils imageEditor) {
        super(context, R.style.dialog);
        this.imageEditor = imageEditor;
    }


    public void showImages(String imgs){
        // A non-editable dialog given an empty string only toasts and stays hidden. A string of
        // only commas passes this check yet leaves the grid empty.
        if(!editable && imgs.isEmpty()) {
            ToastUtils.showToast(getContext(), "没有图片且不可编辑");
            return;
        }
        super.show();
        this.imgs.clear();
        // Empty pieces are skipped, so "a.jpg,,b.jpg," yields two entries.
        String[] adders = imgs.split(",");
        for (int i = 0, len = adders.length; i < len; i++) {
            if(adders[i].isEmpty()) continue;
            this.imgs.add(adders[i]);
        }
        // adapter exists only after onCreate, which the first super.show() above triggers.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_picture);
        window = getWindow();
        layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

        imageList = findViewById(R.id.rlv_image);
        contractHint = findViewById(R.id.tv_contract_hint);
        hintView = findViewById(R.id.tv_hint_dialog);
        if(hintText!=null && !hintText.isEmpty()){
            this.contractHint.setText(hintText);
        }
        // 图片列表
        GridLayoutManager glManager = new GridLayoutManager(getContext(), 3);
        imageList.setLayoutManager(glManager);
        adapter = new ImageGridAdapter(getContext(), this.imgs, true, 5);
        imageList.setAdapter(adapter);
        // 点击图片列表回调
        adapter.showAddButton = editable;
        // showAddButton was copied from editable once, just above, so changing editable after the
        // first show does not reach this grid.
        adapter.setOnItemClickListener(new PictureListListener(this));

    }

    /**
     * Acts only when a callback is set, and that callback must be an ImageEditCallback or the cast
     * below throws.
     */
    public static void onImagesChanged(ImagePreviewDialog dialog, List list) {
        if (dialog.callback != null) {
            // 以逗号拼接图片地址
            String joined = "";
            for (String img : (List<String>) list) {
                joined = joined + img + ",";
            }
            PictureCallback callback = dialog.callback;
            // Strips the trailing comma: ["a","b"] gives "a,b," then "a,b". An empty list stays
            // "", which split turns into one empty entry, so length is 1.
            String imgs = joined.isEmpty() ? joined : joined.substring(0, joined.length() - 1);
            ImageEditCallback editCallback = (ImageEditCallback) callback;
            String[] adders = imgs.split(",");
            int length = adders.length;
            HashMap params = editCallback.host.keepBean;
            if (params != null) {
                params.put("CostInvoice", imgs);
            }
            if (adders.length > 0) {
                ImageGlideUtil.instance(editCallback.host.context).loadCamera(adders[0], editCallback.host.imageView);
            }
            // The badge shows the total count: three images give "+3", while one or none hides it.
            if (length > 1) {
                editCallback.host.photoNumText.setVisibility(View.VISIBLE);
                editCallback.host.photoNumText.setText("+" + length);
            } else {
                editCallback.host.photoNumText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * A marker with no methods; onImagesChanged casts it to ImageEditCallback to reach the host.
     */
    public interface PictureCallback{
    }
}
