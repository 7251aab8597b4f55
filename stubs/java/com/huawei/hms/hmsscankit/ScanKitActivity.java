// Stand-in for HMS Scan Kit's camera scanner screen: a device, so a plain stand-in.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

/** The scanner screen started by {@link ScanUtil#startScan}. There is no camera here: it closes with RESULT_CANCELED. */
public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
