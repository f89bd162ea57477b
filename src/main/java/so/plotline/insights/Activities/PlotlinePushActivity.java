/*
 * A transparent activity that acts on a Bundle passed as the intent extra "bundle". If that bundle
 * holds a deepLink string, it reports a click for flagged notifications and then opens the link or
 * the app's launcher. Without a link, a set requestPermission flag makes it ask for notification
 * permission, using request code 1, which the result callback checks before recording the outcome.
 */
package so.plotline.insights.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import core.NetworkCalls;
import internal.PushManager;
import internal.R;

/**
 * Plotline Push Activity: Transparent activity which handles the deeplink called from push notification
 * Also handles permission requesting
 */
public class PlotlinePushActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the close animation, so this see-through screen leaves without a
        // visible transition.
        overridePendingTransition(0, 0);
    }

    public final void handleDeepLink(String deepLink, Bundle bundle) {
        // The click is reported and the bundle saved only when the bundle's boolean marker is
        // true; for other bundles only the navigation below runs.
        if(bundle.getBoolean("isPlotline")) {
            String notId = bundle.getString("notificationId");
            String campId = bundle.getString("campaignId");
            PushManager.getStorage().saveNotificationBundle(bundle);
            NetworkCalls.sendPushAction(this, notId, campId, "click");
        }

        // An empty link opens the app's own launcher activity. A null link never reaches here,
        // because onCreate checks for it first.
        if(deepLink.isEmpty()) {
            startActivity(getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName()));
        } else {
            Intent deeplinkActivity = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            deeplinkActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(deeplinkActivity);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the transparent style is in place when the
        // window is created.
        setTheme(R.style.plotline_activity_transparent);
        super.onCreate(savedInstanceState);

        Intent parentIntent = getIntent();
        Bundle bundle = parentIntent.getBundleExtra("bundle");

        if(bundle == null) {
            finish();
            return;
        }

        String deepLink = bundle.getString("deepLink");
        boolean requestPermission = bundle.getBoolean("requestPermission");

        // A deep link takes precedence, so when both a link and requestPermission are present, no
        // permission is requested.
        if(deepLink != null) {
            handleDeepLink(deepLink, bundle);
        }
        else if(requestPermission) {
            requestNotificationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as denied.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            PushManager.setPermissionGranted(this, granted);
            PushManager.getStorage().markPermissionRequested();
        }
        finish();
    }

    public final void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions, and cases
        // where the permission is already held, register for push at once.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                // The answer arrives later in onRequestPermissionsResult, which finishes the
                // activity, so finish is not called on this branch.
                PushManager.markPermissionAsked(this);
            } else {
                PushManager.registerForPush(this);
                finish();
            }
        } else {
            PushManager.registerForPush(this);
            finish();
        }
    }
}
