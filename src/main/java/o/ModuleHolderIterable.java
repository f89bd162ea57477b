/*
 * Builds a ModuleHolder for each ModuleSpec in list order as iteration proceeds, looking up each
 * spec's name in the module-info map. A spec with info gets a holder that keeps its provider, so
 * the module can be built later. A spec without info has its module built at once, between start
 * and end ReactMarker logs. Each iterator() call starts a new pass at index 0, so a second pass
 * builds the at-once modules again.
 */
package o;

import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ModuleHolderIterable implements Iterable<ModuleHolder> {
  /**
   * Entries are read as ModuleSpec through the raw type, and the list's size bounds hasNext.
   */
  final List moduleSpecs;
  final Map moduleInfos;

  ModuleHolderIterable(List list, Map map) {
    this.moduleSpecs = list;
    this.moduleInfos = map;
  }

  @Override
  public Iterator<ModuleHolder> iterator() {
    return new Iterator() {
      int index = 0;

      public ModuleHolder createModuleHolder() {
        // The post-increment moves the cursor before the provider runs, so if building this module
        // throws, the next call moves on to the following entry.
        ModuleSpec moduleSpec = (ModuleSpec) moduleSpecs.get(index++);
        String name = moduleSpec.getName();
        ReactModuleInfo reactModuleInfo = (ReactModuleInfo) moduleInfos.get(name);
        if (reactModuleInfo == null) {
          // Without module info the module is created right away
          NativeModule nativeModule;
          ReactMarker.logMarker(ReactMarkerConstants.CREATE_MODULE_START, name);
          try {
            nativeModule = moduleSpec.getProvider().get();
          } finally {
            // The finally block logs the end marker even when the provider throws, so start and
            // end markers stay paired.
            ReactMarker.logMarker(ReactMarkerConstants.CREATE_MODULE_END);
          }
          return new ModuleHolder(nativeModule);
        }
        return new ModuleHolder(reactModuleInfo, moduleSpec.getProvider());
      }

      @Override // java.util.Iterator
      public boolean hasNext() {
        return this.index < ModuleHolderIterable.this.moduleSpecs.size();
      }

      @Override // java.util.Iterator
      public ModuleHolder next() {
        return createModuleHolder();
      }

      @Override // java.util.Iterator
      public void remove() {
        throw new UnsupportedOperationException("Cannot remove native modules from the list");
      }
    };
  }
}
