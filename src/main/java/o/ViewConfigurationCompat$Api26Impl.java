package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * React Native package that registers the AsyncStorage native module. Each call to
 * createNativeModules returns a new one-element list holding a fresh module bound to the given
 * context. The package contributes no view managers.
 */
public class ViewConfigurationCompat$Api26Impl implements ReactModulePackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        List<NativeModule> list = new ArrayList<>(1);
        list.add(new AsyncStorageModule(reactApplicationContext));
        return list;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        // Returns an empty list because the package provides no UI components.
        return Collections.emptyList();
    }
}
