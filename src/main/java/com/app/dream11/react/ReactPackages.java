package com.app.dream11.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

import o.DateTimePickerPackage;
import o.GeolocationReactPackage;
import o.GestureHandlerPackage;
import o.MqttReactPackage;
import o.NativeModulePackage;
import o.PlotlinePackage;
import o.SmsUserConsentPackage;
import o.ViewConfigurationCompat$Api26Impl;

/**
 * Every React package the app registers with its React host: React Native's main package, the
 * app's own package, and the library packages the tree holds.
 */
public final class ReactPackages {
    private ReactPackages() {
    }

    public static List<ReactPackage> all() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        packages.add(new AppReactPackage());
        packages.add(asReactPackage(new GestureHandlerPackage()));
        packages.add(new DateTimePickerPackage());
        packages.add(new GeolocationReactPackage());
        packages.add(asReactPackage(new MqttReactPackage()));
        packages.add(new PlotlinePackage());
        packages.add(asReactPackage(new SmsUserConsentPackage()));
        packages.add(new ViewConfigurationCompat$Api26Impl());
        return packages;
    }

    /**
     * A package with loosely typed lists, as a React package.
     */
    static ReactPackage asReactPackage(final NativeModulePackage source) {
        return new ReactPackage() {
            @Override
            public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
                return new ArrayList<NativeModule>(source.createNativeModules(reactContext));
            }

            @Override
            public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                return new ArrayList<ViewManager>(source.createViewManagers(reactContext));
            }
        };
    }
}
