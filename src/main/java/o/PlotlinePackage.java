/*
 * Registers the Plotline bridge with a React Native host. It supplies exactly one native module
 * and one view manager, and builds new ones on every call.
 */
package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativeplotline.PlotlineViewManager;
import com.reactnativeplotline.RNPlotline;

import java.util.Arrays;
import java.util.List;

public class PlotlinePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Arrays.asList returns a fixed-size list, so callers cannot add entries to it or remove
        // them.
        return Arrays.<NativeModule>asList(new RNPlotline(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(new PlotlineViewManager());
    }

}
