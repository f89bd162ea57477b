package com.app.dream11.react;

import android.app.Application;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ReactPackagesTest {
    @Test
    public void hostPackagesProvideTheAppAndLibraryModulesAndViews() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Set<String> modules = new HashSet<>();
        Set<String> views = new HashSet<>();
        for (ReactPackage reactPackage : ReactPackages.all()) {
            if (reactPackage instanceof MainReactPackage) {
                // React Native's own modules need the running host (choreographer); its views are checked.
            } else if (reactPackage instanceof BaseReactPackage) {
                BaseReactPackage lazy = (BaseReactPackage) reactPackage;
                for (ReactModuleInfo info : lazy.getReactModuleInfoProvider().getReactModuleInfos().values()) {
                    NativeModule module = lazy.getModule(info.name(), context);
                    if (module != null) modules.add(module.getName());
                }
            } else {
                for (NativeModule module : reactPackage.createNativeModules(context)) modules.add(module.getName());
            }
            for (ViewManager manager : reactPackage.createViewManagers(context)) views.add(manager.getName());
        }
        for (String name : new String[]{"RNGestureHandlerModule", "RNCAsyncStorage", "RNCGeolocation",
                "RNDatePickerAndroid", "RNTimePickerAndroid", "MqttModule", "RNPlotline", "ReactNativeSmsUserConsent"}) {
            assertTrue(name, modules.contains(name));
        }
        for (String name : new String[]{"CountDownTimerText", "AdjustableTimerText", "NativeShimmerView",
                "NewNativeShimmerView", "RNDDreamList", "RNDDreamListCell", "STStorylyGroupView", "RNGestureHandlerRootView", "PlotlineView", "RCTText"}) {
            assertTrue(name, views.contains(name));
        }
    }
}
