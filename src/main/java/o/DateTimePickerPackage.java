/*
 * Registers two native modules for a React Native bridge, a date picker dialog module and a time
 * picker dialog module, both built on the same ReactApplicationContext, and supplies no view
 * managers.
 */
package o;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.reactcommunity.rndatetimepicker.RNDatePickerDialogModule;
import com.reactcommunity.rndatetimepicker.RNTimePickerDialogModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DateTimePickerPackage implements getCustomAttributeSet {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // This package contributes no view managers, so it returns an empty list that cannot be
        // modified.
        return Collections.emptyList();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(
                new RNDatePickerDialogModule(reactContext),
                new RNTimePickerDialogModule(reactContext)
        );
    }
}
