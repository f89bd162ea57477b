package o;

import app.PackageShareIntent;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * A share to one app (see app.PackageShareIntent): getComponentClass() in getAppPackage(), else its
 * store link; there is no web link.
 */
public abstract class ShareAppIntent extends PackageShareIntent {
    protected ShareAppIntent(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    protected abstract String getAppPackage();

    @Override
    protected abstract String getComponentClass();

    @Override
    protected String getPackage() {
        return getAppPackage();
    }

    @Override
    protected String getWebLink() {
        return null;
    }
}
