package o;

import com.facebook.react.bridge.NativeModule;

import java.util.List;

/**
 * A package that holds its native modules already made.
 */
public interface ModuleListPackage extends NativeModulePackage {
    List<NativeModule> getNativeModules();
}
