package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A React package of the given native module and view manager classes, each made with the React
 * context (or with no arguments where its class takes none).
 */
public final class getDependents implements getCustomAttributeSet {
    private final List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules;
    private final List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers;

    public getDependents(List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers) {
        this.nativeModules = nativeModules;
        this.nativeViewManagers = nativeViewManagers;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (Class<? extends ReactContextBaseJavaModule> type : nativeModules) modules.add(create(type, reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        for (Class<? extends ViewManager<?, ?>> type : nativeViewManagers) managers.add(create(type, reactContext));
        return managers;
    }

    private static <T> T create(Class<T> type, ReactApplicationContext reactContext) {
        try {
            try {
                return type.getConstructor(ReactApplicationContext.class).newInstance(reactContext);
            } catch (NoSuchMethodException e) {
                return type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + type.getName(), e);
        }
    }
}
