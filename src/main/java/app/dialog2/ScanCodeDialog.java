/*
 * A centered dialog, dismissed by an outside touch, binds a title view and a QR image view from
 * its layout for callers to fill.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevex.group.R;

public class ScanCodeDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public ImageView qrImage;

    public ScanCodeDialog(Context context) {
        super(context, R.style.dialog);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_code);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Reading, changing and writing back the window attributes is what centers the dialog.
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

        titleView = findViewById(R.id.tv_title_name);
        qrImage = findViewById(R.id.iv_qrcood_cood);
        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
        }

    }

    @Override
    public void onClick(View v) {
        // Any view that routes clicks here dismisses the dialog; the view id is read but changes
        // nothing.
        int viewId = v.getId();

        dismiss();
    }

}
