/*
 * Exposes one React Native module, RNCGeolocation, to the bridge. The info provider returns a map
 * holding its ReactModuleInfo, and getModule builds the geolocation module only for that exact
 * name.
 */
package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.reactnativecommunity.geolocation.RNCGeolocationModule;

import java.util.HashMap;
import java.util.Map;

public class GeolocationReactPackage extends ModuleReactPackage {
    @Override
    public ModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map map = new HashMap<>();
            map.put("RNCGeolocation",
                    new ReactModuleInfo("RNCGeolocation", "RNCGeolocation", false, false, true, false, false));
            return map;
        };
    }

    @Override
    public NativeModule getModule(String str, ReactApplicationContext reactApplicationContext) {
        if (str.equals("RNCGeolocation")) {
            return new RNCGeolocationModule(reactApplicationContext);
        }
        // Any other module name yields null.
        return null;
    }
}
