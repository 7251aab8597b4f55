// Stand-in for AntiFake's AndroidDeviceIMEIUtil (emulator check), written from the app's calls.
package com.snail.antifake.deviceid;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class AndroidDeviceIMEIUtil {

    /** Build values that only emulator images carry. */
    private static final String[] EMULATOR_MARKS = {"generic", "goldfish", "ranchu", "sdk_gphone", "emulator",
            "google_sdk", "android sdk built for", "vbox86", "genymotion"};

    /**
     * Whether the app runs on an emulator: the Build fields name an emulator image or board, or the kernel says
     * it runs under QEMU.
     */
    public static boolean isRunOnEmulator(Context context) {
        String[] values = {Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE,
                Build.PRODUCT, Build.HARDWARE, Build.BOARD, systemProperty("ro.hardware"),
                systemProperty("ro.product.model")};
        for (String value : values) {
            String lower = value == null ? "" : value.toLowerCase(Locale.ROOT);
            for (String mark : EMULATOR_MARKS) {
                if (lower.contains(mark)) {
                    return true;
                }
            }
            if (lower.equals("sdk") || lower.startsWith("sdk_")) {
                return true;
            }
        }
        return "1".equals(systemProperty("ro.kernel.qemu")) || "1".equals(systemProperty("ro.boot.qemu"));
    }

    /** android.os.SystemProperties.get(key, ""), which the SDK hides; "" when it cannot be read. */
    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
