/*
 * Exposes a map from string keys to React Native ReactModuleInfo entries.
 */
package o;

import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Map;

public interface ReactModuleProvider {
    Map<String, ReactModuleInfo> getReactModuleInfos();
}
