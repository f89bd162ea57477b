package o;

import com.facebook.react.TurboReactPackage;

/**
 * A package whose modules are created on demand by name (React Native's TurboReactPackage).
 */
public abstract class ModuleReactPackage extends TurboReactPackage {
    @Override
    public abstract ModuleInfoProvider getReactModuleInfoProvider();
}
