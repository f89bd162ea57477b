/*
 * Wraps a list of native modules so each iteration gets its own index-based iterator over it.
 */
package o;

import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;

import java.util.Iterator;
import java.util.List;

class NativeModuleHolderIterable implements Iterable<ModuleHolder> {
    /**
     * Iterators read this list on every hasNext and next call, so they see any later change to it.
     */
    final List<NativeModule> modules;

    NativeModuleHolderIterable(List<NativeModule> list) {
        this.modules = list;
    }

    @Override
    public Iterator<ModuleHolder> iterator() {
        return new ModuleHolderIterator(this);
    }
}
