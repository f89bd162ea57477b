/*
 * React Native package exposing one MQTT native module and no view managers. Both factory methods
 * reject a null context before building their list.
 */
package o;

import com.d11.rn.mqtt.MqttModuleImpl;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MqttReactPackage implements ReactNativePackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        // Each call builds a new module instance inside an immutable one-element list.
        return Collections.singletonList(new MqttModuleImpl(reactContext));
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        return Collections.emptyList();
    }
}
