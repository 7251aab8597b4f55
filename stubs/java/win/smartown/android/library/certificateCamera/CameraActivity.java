// Stand-in for CertificateCamera's CameraActivity (a certificate-framing camera): a device, so a plain stand-in.
package win.smartown.android.library.certificateCamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The camera screen. There is no camera here, so it closes at once with RESULT_CANCELED. */
public class CameraActivity extends Activity {

    /** Extra of the result Intent that holds the path of the taken picture. */
    public static final String RESULT_PATH = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The path of the picture carried by the result Intent, or null when it holds none. */
    public static String getResult(Intent data) {
        return data == null ? null : data.getStringExtra(RESULT_PATH);
    }
}
