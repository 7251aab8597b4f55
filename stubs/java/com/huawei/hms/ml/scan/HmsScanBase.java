// Stand-in for HMS Scan Kit's HmsScanBase (code type constants), written from the app's calls.
package com.huawei.hms.ml.scan;

public class HmsScanBase {

    /** QR code. */
    public static final int QRCODE_SCAN_TYPE = 1;
}
