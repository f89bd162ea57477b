package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;
import com.app.dream11.dream11.DreamApplication;

/** Shows the app's version name and code (o.VersionsClickListener opens it). */
public final class UiVersions {
    private UiVersions() {
    }

    public static void open() {
        Context context = DreamApplication.getAppContext();
        String text;
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            text = info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (PackageManager.NameNotFoundException e) {
            text = context.getPackageName();
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
