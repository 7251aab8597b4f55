/*
 * Shows a two-button update prompt whose listener decides what happens next. onCreate binds the
 * views and both buttons. show() copies content and desc into the views once super.show() has
 * created them. A confirm tap swaps the buttons for the progress views while the dialog stays
 * open. listener is read at tap time, so it can be set any time before a tap; while it is null,
 * taps only change the views or close the dialog.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridevex.group.common.R;

/**
 * New-version prompt: shows the version line (content) and the release notes (desc). "立即更新"
 * reports true and turns the dialog into the download progress, which ApkDownloader fills through
 * progressBar and progressText; "以后再说" reports false and closes it. Fields are applied in
 * show(), so set them first.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
    public Listener listener;

    public String content;
    public String desc;

    public TextView contentView;
    public TextView descView;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView sureButton;
    public TextView cancelButton;

    public UpdateDialog(Activity activity) {
        super(activity, R.style.dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // Only the buttons close it, and the back key does not while downloading.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        contentView = findViewById(R.id.tv_update_content);
        descView = findViewById(R.id.tv_update_desc);
        progressBar = findViewById(R.id.pb_update);
        progressText = findViewById(R.id.tv_update_progress);
        sureButton = findViewById(R.id.but_sure_dialog_comment);
        cancelButton = findViewById(R.id.but_quxiao_dialog_comment);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the views exist before the fields are
        // written; setting text before it would reach null views.
        super.show();
        // An empty or null value leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        }
    }

    @Override
    public void onClick(View v) {
        // Any id other than the confirm button counts as cancel; only the two buttons have this
        // listener.
        if (v.getId() == R.id.but_sure_dialog_comment) {
            // The buttons are hidden before the listener runs, so confirm cannot be tapped twice,
            // and this branch never dismisses the dialog.
            sureButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onResult(this, true);
            }
        } else {
            if (listener != null) {
                listener.onResult(this, false);
            }
            // Dismissed after the listener returns, so the listener sees the dialog still showing.
            dismiss();
        }
    }

    public interface Listener {
        /**
         * masterDialog is this dialog, so a listener can dismiss it or reach its progress views.
         */
        void onResult(Dialog masterDialog, boolean isSure);
    }
}
