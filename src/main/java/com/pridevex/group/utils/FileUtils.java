/*
 * Starts photo capture or a gallery pick from an Activity and turns the picked image back into a
 * file path. The first item of showPicker calls takePhoto. takePhoto either opens the certificate
 * camera, or records a new target file in cameraImagePath and starts the system camera. The second
 * item starts a gallery pick. Results arrive in the host Activity, which reads cameraImagePath or
 * passes the returned Uri to getPathFromUri. cameraImagePath is static, so it holds only the
 * latest shot across all instances.
 */
package com.pridevex.group.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.pridevex.group.common.util.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import win.smartown.android.library.certificateCamera.CameraActivity;

/**
 * 拍照/相册: picks a photo for the host screen, whose onActivityResult gets it back under
 * Constant.PHOTO_CAMERA (1000, the file at cameraImagePath), Constant.PHOTO_ALBUM (100, a Uri
 * for getPathFromUri) or, with pictureType set, the certificate camera's request 19.
 */
public class FileUtils {

    /** File the last camera shot is written to. */
    public static String cameraImagePath;

    /**
     * The activity that starts the intents and so receives their results.
     */
    public final Activity activity;

    /** Certificate-camera frame type; 0 takes photos with the ordinary camera. */
    public int pictureType;

    public FileUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Offers "拍照" and "从相册选择". currentImage is the image the caller shows now (may be
     * empty); a new pick replaces it.
     */
    public void showPicker(String currentImage) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // which is the index of the tapped item: 0 for 拍照, 1 for 从相册选择.
                    if (which == 0) {
                        takePhoto();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        activity.startActivityForResult(intent, Constant.PHOTO_ALBUM);
                    }
                })
                .show();
    }

    /**
     * Camera: the certificate camera for a set pictureType, else the system camera writing to a
     * new file under Constant.PICTURE_DIR (remembered in cameraImagePath).
     */
    public void takePhoto() {
        if (pictureType != 0) {
            CameraActivity.openCertificateCamera(activity, pictureType);
            return;
        }
        // The millisecond timestamp keeps the names of successive shots apart, as in
        // IMG_<millis>.jpg.
        File file = new File(Constant.PICTURE_DIR, "IMG_" + System.currentTimeMillis() + ".jpg");
        // Creates the folder if it is missing; the boolean result is not checked.
        file.getParentFile().mkdirs();
        // Set before the camera starts, since with EXTRA_OUTPUT the result intent need not carry
        // the image or its path.
        cameraImagePath = file.getAbsolutePath();
        // Same provider authority as the APK installer (ApkDownloader).
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Needed for the FileProvider content Uri, which the camera app could not write to
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, Constant.PHOTO_CAMERA);
    }

    /**
     * File path of a picked image: the file itself, the media store's path, or else a copy of
     * the content in the cache folder (null if it cannot be read).
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A file Uri already names a path, so no query or copy is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources skips close for a null resource, so a null cursor from the query is
        // handled by the check below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = column < 0 ? null : cursor.getString(column);
                // Since Android 10 the stored path may exist but not be readable by the app.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        }
        // Fallback when there is no DATA column or the path is unreadable: the content is copied
        // to a new cache file named with the current time on each call.
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(copy)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // null tells the caller that no path could be made.
            return null;
        }
        return copy.getAbsolutePath();
    }
}
