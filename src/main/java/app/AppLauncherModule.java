package app;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * A share to one app by its activity (see PackageShareIntent): getActivityName() in
 * getAppPackage(), else getOptionalTarget() (a web link), else getStoreUrl(); started with launch().
 */
public abstract class AppLauncherModule extends PackageShareIntent {
    protected AppLauncherModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    protected abstract String getActivityName();

    protected abstract String getAppPackage();

    protected abstract String getOptionalTarget();

    protected abstract String getStoreUrl();

    @Override
    protected String getPackage() {
        return getAppPackage();
    }

    @Override
    protected String getComponentClass() {
        return getActivityName();
    }

    @Override
    protected String getWebLink() {
        return getOptionalTarget();
    }

    @Override
    protected String getPlayStoreLink() {
        return getStoreUrl();
    }

    protected void launch() {
        startIntent();
    }
}
