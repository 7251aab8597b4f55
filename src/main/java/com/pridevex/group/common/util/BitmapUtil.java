/*
 * Converts a bitmap to an in-memory byte array for sharing payloads.
 */
package com.pridevex.group.common.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat sharing.
 */
public class BitmapUtil {

    /**
     * PNG bytes of the bitmap, e.g. for WXMediaMessage.thumbData; needRecycle recycles the bitmap.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored. Compression must finish before the
        // optional recycle, which makes the bitmap unusable.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
