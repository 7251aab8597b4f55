/*
 * Walks the two cache directories recursively. getFolderSize sums file lengths for display, and
 * deleteDir empties the directories depth-first. getFormatSize turns the byte count into short
 * text, using the largest unit that keeps the number below 1024.
 */
package com.pridevex.group.common.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存清理: size and clearing of the app's internal and external cache folders (Settings screen).
 */
public class DataCleanManager {

    /**
     * Total cache size as text, e.g. "0K", "512.5KB" or "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Deletes the folder's contents; the folder itself stays, as the system owns it.
     */
    public static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory's children are emptied first, because a directory must be empty
                // before delete succeeds on it.
                deleteDir(child);
            }
            // A failed delete is ignored and the file stays.
            child.delete();
        }
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error or without read access; such a folder counts as 0.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static String getFormatSize(double size) {
        // Anything below 1024 bytes gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // The unit stops at TB, so larger sizes stay in TB with a number above 1024. For example,
        // 5,000,000 bytes is 4882.8 KB, which passes 1024 once and becomes 4.77 MB.
        while (kiloByte >= 1024 && unit < units.length - 1) {
            kiloByte /= 1024;
            unit++;
        }
        // Rounds to two decimals and drops trailing zeros; for example, 1536 bytes gives 1.5 and
        // then "1.5KB".
        return new BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
