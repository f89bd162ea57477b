package app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * A share to one app: when getPackage() is installed the share goes straight to it (to
 * getComponentClass() in it when one is named); else its web link is opened, else its store link,
 * and with neither the share fails with ActivityNotFoundException.
 */
public abstract class PackageShareIntent extends ShareIntent {
    protected PackageShareIntent(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /** The activity in getPackage() that takes the share; null lets the app choose. */
    protected String getComponentClass() {
        return null;
    }

    @Override
    public void open(ReadableMap options) throws ActivityNotFoundException {
        super.open(options);
        String packageName = getPackage();
        if (packageName != null && isPackageInstalled(packageName)) {
            String componentClass = getComponentClass();
            if (componentClass != null) {
                intent.setClassName(packageName, componentClass);
            } else {
                intent.setPackage(packageName);
            }
            return;
        }
        String link = getWebLink() != null ? getWebLink() : getPlayStoreLink();
        if (link == null) {
            throw new ActivityNotFoundException(packageName + " is not installed");
        }
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    @Override
    protected void startIntent() throws ActivityNotFoundException {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reactContext.startActivity(intent);
    }
}
