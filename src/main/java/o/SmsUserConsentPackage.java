package o;

import com.akvelon.reactnativesmsuserconsent.ReactNativeSmsUserConsentModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Exposes the SMS user consent native module to React Native, with no view managers.
 */
public class SmsUserConsentPackage implements NativeModulePackage {
  /**
   * @param reactContext react application context that can be used to create modules
   * @return list of native modules
   * **/
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Builds a new module bound to the given context on every call; the returned list is
    // fixed-size.
    return Arrays.<NativeModule>asList(
        new ReactNativeSmsUserConsentModule(reactContext)
    );
  }

  /***
   * @param reactContext react application context that can be used to create view managers.
   * @return an empty list, this package has no view managers
   */
  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
  
}
