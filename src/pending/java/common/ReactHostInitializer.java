package common;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.AppReactPackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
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
                List<ReactPackage> packages = new ArrayList<>();
                packages.add(new MainReactPackage());
                packages.add(new AppReactPackage());
                return packages;
            }

            @Override
            protected String getJSMainModuleName() {
                return "index";
            }
        };
        application.setReactHost(() -> host);
    }
}
