/*
 * Registers gesture handling with React Native. createNativeModules supplies one
 * RNGestureHandlerModule bound to the React context, and createViewManagers supplies the root-view
 * and button view managers. Each call builds new instances and rejects a null context first.
 */
package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GestureHandlerPackage
implements NativeModulePackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        Intrinsics.checkNotNullParameter(reactApplicationContext, "reactContext");
        // Collections.singletonList returns an immutable list holding exactly this one module.
        return Collections.singletonList(new RNGestureHandlerModule(reactApplicationContext));
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactApplicationContext) {
        Intrinsics.checkNotNullParameter(reactApplicationContext, "reactContext");
        // The view managers need no context, so the context is only null-checked here. The root
        // view manager is listed before the button manager.
        return ListFactory.listOf(new ViewManager[]{new RNGestureHandlerRootViewManager(), new RNGestureHandlerButtonViewManager()});
    }
}
