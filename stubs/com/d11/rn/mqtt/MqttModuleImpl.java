package com.d11.rn.mqtt;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Stand-in for the MqttModule native module of the in-house MQTT React Native library, which is not served as a
 * Maven artifact: it registers under the library's module name and exposes no methods.
 */
public class MqttModuleImpl extends ReactContextBaseJavaModule {
    public MqttModuleImpl(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "MqttModule";
    }
}
