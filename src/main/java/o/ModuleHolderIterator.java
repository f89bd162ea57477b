/*
 * Walks the shared module list by index, wrapping each module in a new ModuleHolder as it is
 * returned; removal is rejected.
 */
package o;

import com.facebook.react.bridge.ModuleHolder;

import java.util.Iterator;

class ModuleHolderIterator implements Iterator<ModuleHolder> {
    final NativeModuleHolderIterable iterable;
    /**
     * Index of the next module to return; it starts at 0.
     */
    int position;

    ModuleHolderIterator(NativeModuleHolderIterable moduleHolderIterable) {
        this.iterable = moduleHolderIterable;
        this.position = 0;
    }

    @Override
    public ModuleHolder next() {
        // Each call builds a fresh ModuleHolder, so two passes over the list yield distinct
        // holders. Calling past the end fails in List.get.
        return new ModuleHolder(this.iterable.modules.get(this.position++));
    }

    @Override
    public boolean hasNext() {
        return this.position < this.iterable.modules.size();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Cannot remove methods ");
    }
}
