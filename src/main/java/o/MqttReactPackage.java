package o;

import com.d11.rn.mqtt.MqttModuleImpl;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/**
 * Exposes one native module, MqttModuleImpl, built on the given context, and no view managers.
 */
public final class MqttReactPackage implements ReactNativePackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        ViewStubBindingAdapter.Instrument(reactContext, "reactContext");
        return ListUtils.listOf(new MqttModuleImpl(reactContext));
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
        ViewStubBindingAdapter.Instrument(reactContext, "reactContext");
        return ListUtils.emptyList();
    }
}
