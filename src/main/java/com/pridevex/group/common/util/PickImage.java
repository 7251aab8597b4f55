/*
 * Produces an upload-sized JPEG in three steps. A bounds-only decode measures the picture, a
 * sampled decode loads it, and repeated compression into memory lowers the quality until the byte
 * limit is met.
 */
package com.pridevex.group.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload.
 */
public class PickImage {

    /**
     * A JPEG copy of the image of at most maxKb kilobytes (quality lowered in steps of 10, large
     * pictures scaled down first), written to Constant.PICTURE_DIR. A file that is not a readable
     * picture, or cannot be copied, is returned as it is.
     */
    public static File compressImage(String path, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The longest side divided by 1280 sets the sample size: 4000x3000 gives 3. The decoder
        // rounds this down to a power of two, so 2, giving a 2000x1500 bitmap. A failed bounds
        // read leaves a negative size, which gives 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1280);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null when the file cannot be decoded as a picture.
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // The loop stops at quality 10 even if the result is still too large, so the limit is a
        // target. maxKb 200, for example, allows 204800 bytes.
        while (output.size() > maxKb * 1024 && quality > 10) {
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        bitmap.recycle();
        // The file name uses the current time in milliseconds, and the next line creates the
        // folder if it is missing.
        File file = new File(Constant.PICTURE_DIR, "compress_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream fileOutput = new FileOutputStream(file)) {
            output.writeTo(fileOutput);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(path);
        }
        return file;
    }
}
