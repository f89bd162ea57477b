/*
 * Gives native modules as a lazy Iterable by pairing the subclass's module specs with the
 * name-keyed info map from its info provider.
 */
package o;

import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.List;
import java.util.Map;

public abstract class applyToHelper implements getCustomAttributeSet {

    public Iterable<ModuleHolder> getNativeModuleIterable() {
        // Each call asks the provider and the subclass again and wraps what they return in a fresh
        // iterable.
        final Map<String, ReactModuleInfo> reactModuleInfoMap =
                getReactModuleInfoProvider().getReactModuleInfos();
        final List<ModuleSpec> moduleSpecs = getModuleSpecs();

        return new ModuleHolderIterable(moduleSpecs, reactModuleInfoMap);
    }

    /**
     * Returns the provider of the module info, keyed by module name.
     */
    public abstract ReactModuleInfoProvider getReactModuleInfoProvider();

    protected abstract List<ModuleSpec> getModuleSpecs();

}
