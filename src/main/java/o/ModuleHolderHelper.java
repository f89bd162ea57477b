/*
 * Turns a package's native modules into an iterable of ModuleHolder objects. The modules are
 * fetched directly when the package is a ModuleListPackage, and created from the React context
 * otherwise.
 */
package o;

import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class ModuleHolderHelper {

    public static Iterable<ModuleHolder> getModules(NativeModulePackage reactPackage, ReactApplicationContext reactContext) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // This debug message is logged on every call, whatever kind of package is passed.
        DebugLog.debug("ReactNative", reactPackage.getClass().getSimpleName() + " is not a LazyReactPackage, falling back to old version.");
        List<NativeModule> myModules;
        // A ModuleListPackage returns its own module list without using reactContext; any other
        // package builds its modules from that context.
        if (reactPackage instanceof ModuleListPackage) {
            myModules = ((ModuleListPackage) reactPackage).getNativeModules();
        } else {
            myModules = reactPackage.createNativeModules(reactContext);
        }
        // Modules are wrapped in ModuleHolder only as iteration reaches them.
        return new NativeModuleHolderIterable(myModules);
    }
}
