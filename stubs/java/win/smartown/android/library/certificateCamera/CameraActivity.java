// Stand-in for CertificateCamera's CameraActivity (a certificate-framing camera): a device, so a plain stand-in.
package win.smartown.android.library.certificateCamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The camera screen. There is no camera here, so it closes at once with RESULT_CANCELED. */
public class CameraActivity extends Activity {

    /** Extra of the result Intent that holds the path of the taken picture. */
    public static final String RESULT_PATH = "result";

    /** Request code of the camera screen; the app's onActivityResult handlers answer 19. */
    public static final int REQUEST_CODE = 19;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Opens the camera screen for a certificate of the given type, for a result. */
    public static void openCertificateCamera(Activity activity, int type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra("type", type), REQUEST_CODE);
    }

    /** The path of the picture carried by the result Intent, or null when it holds none. */
    public static String getResult(Intent data) {
        return data == null ? null : data.getStringExtra(RESULT_PATH);
    }
}
