/*
 * Loading dialog that plays an animated GIF over a transparent window; show and dismiss both check
 * isShowing first, so a repeated call to either is ignored.
 */
package app.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pridevex.group.common.R;

/**
 * 显示加载动画的dialog
 */

public class LoadingDialog extends Dialog {
    public Context context;

    public ImageView gifView;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A transparent window background means only the inflated layout is visible, not the
        // default window background.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_background_layout, null);

        gifView = view.findViewById(R.id.img);
        // Glide decodes the GIF resource and plays it in the layout's image view.
        Glide.with(context).asGif().load(R.mipmap.gif_loading).into(gifView);

        setContentView(view);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }
}
