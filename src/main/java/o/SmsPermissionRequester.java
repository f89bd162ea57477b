/*
 * Checks and requests the READ_SMS and RECEIVE_SMS runtime permissions and reports the outcome to
 * a PermissionListener as granted or denied. checkAndRequest calls the listener at once when both
 * are already held; otherwise it asks through the Activity with the stored request code. In that
 * case, the caller must forward the Activity's onRequestPermissionsResult here for the listener to
 * fire. requestFrom instead registers a Fragment result launcher and receives the outcome as a
 * map, where only both entries being true counts as granted.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class for isolating logic related to runtime permissions
 */
public final class SmsPermissionRequester {

    private final PermissionListener listener;
    private final Activity activity;
    private final int requestCode;

    public interface PermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public SmsPermissionRequester(final Activity activity,
                                  final int requestCode,
                                  PermissionListener smsPermissionListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(smsPermissionListener, "smsPermissionListener");

        this.activity = activity;
        this.requestCode = requestCode;
        this.listener = smsPermissionListener;
    }

    public final void checkAndRequest() {
        if (!hasPermissions()) {
            requestPermissions();
        } else {
            listener.onPermissionGranted();
        }
    }

    /**
     * Request given permissions using Fragment
     */
    public final void requestFrom(final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // AndroidX requires registerForActivityResult before the fragment reaches the started
        // state, so requestFrom belongs in early lifecycle code; each call registers a new
        // launcher.
        final ActivityResultLauncher launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult(this, result));
        if (launcher != null) {
            launcher.launch(new String[]{
                    Manifest.permission.READ_SMS,
                    Manifest.permission.RECEIVE_SMS
            });
        }
    }

    private static final void onResult(final SmsPermissionRequester requester, final Map<String, Boolean> result) {
        Intrinsics.checkNotNullParameter(requester, "this$0");
        final Object readSms = result.get(Manifest.permission.READ_SMS);
        // A missing key and a false value both reach the denied branch, because areEqual against
        // true fails for null as well.
        final Boolean value = true;
        if (Intrinsics.areEqual(readSms, value)
                && Intrinsics.areEqual(result.get(Manifest.permission.RECEIVE_SMS), value)) {
            requester.listener.onPermissionGranted();
        } else {
            requester.listener.onPermissionDenied();
        }
    }

    public final boolean hasPermissions() {
        try {
            // Any exception thrown by the check is logged and treated as not granted.
            if (activity.checkCallingOrSelfPermission(Manifest.permission.READ_SMS)
                    == PackageManager.PERMISSION_GRANTED &&
                    activity.checkCallingOrSelfPermission(Manifest.permission.RECEIVE_SMS)
                            == PackageManager.PERMISSION_GRANTED
            ) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private final void requestPermissions() {
        try {
            // Below API 23, nothing is requested and the listener is never called from this path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(new String[]{
                        Manifest.permission.READ_SMS,
                        Manifest.permission.RECEIVE_SMS
                }, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        // Results for other request codes are ignored so this requester reacts only to its own
        // request.
        if (requestCode == this.requestCode) {
            boolean isPermissionDenied = false;
            // A single denied entry makes the whole result denied; empty arrays leave the flag
            // false and report granted.
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    isPermissionDenied = true;
                    break;
                }
            }
            if (isPermissionDenied) {
                listener.onPermissionDenied();
            } else {
                listener.onPermissionGranted();
            }
        }
    }
}
