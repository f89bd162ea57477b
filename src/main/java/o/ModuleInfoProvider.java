package o;

import com.facebook.react.module.model.ReactModuleInfoProvider;

/**
 * React Native's module-info provider, under the name the lazy packages return.
 */
public interface ModuleInfoProvider extends ReactModuleInfoProvider {
}
