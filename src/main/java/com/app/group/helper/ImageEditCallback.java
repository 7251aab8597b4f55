/*
 * Ties an ExpenseAccountView2 to its preview dialog as the dialog's picture callback. It holds
 * only the view reference and declares no methods of its own.
 */
package com.app.group.helper;

import app.dialog2.ImagePreviewDialog;
import com.pridevex.group.view.ExpenseAccountView2;

/**
 * Picture callback of an ExpenseAccountView2's preview dialog: names the view whose invoice images
 * ImagePreviewDialog writes back after an edit.
 */
public class ImageEditCallback implements ImagePreviewDialog.PictureCallback {
    public final ExpenseAccountView2 host;

    public ImageEditCallback(ExpenseAccountView2 host) {
        this.host = host;
    }
}
