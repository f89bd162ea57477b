package common;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.ReactPackages;
import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * Creates the app's React Native host (once) and hands it to the application.
 */
public final class ReactHostInitializer {
    private ReactHostInitializer() {
    }

    public static synchronized void init(DreamApplication application) {
        if (application.getReactHost() != null) return;
        final NativeHost host = new NativeHost(application) {
            @Override
            public boolean getUseDeveloperSupport() {
                return BuildFlags.debugBuild;
            }

            @Override
            protected List<ReactPackage> getPackages() {
                return ReactPackages.all();
            }

            @Override
            protected String getJSMainModuleName() {
                return "index";
            }
        };
        application.setReactHost(() -> host);
    }
}
