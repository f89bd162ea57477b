package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the over-the-air update package of the React host (CodePush, from npm, not
 * served; its update server can't be had): a React package with no modules, and the JS bundle
 * file is always the packaged asset bundle (no update is ever downloaded).
 */
public class accessibilityHeadingProperty implements getCustomAttributeSet {
    public static String CampaignStorageManager$storage$2() {
        return "assets://index.android.bundle";
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
