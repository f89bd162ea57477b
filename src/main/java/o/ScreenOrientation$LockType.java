/*
 * ArrayMap that caches its hashCode and clears the cache in each overridden mutator, so the next
 * hashCode call recomputes it. Zero marks the cache as not computed, so a map whose real hash is
 * zero, such as an empty one, recomputes on every call.
 */
package o;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class ScreenOrientation$LockType<K, V> extends ArrayMap<K, V> {
    private int hashCodeCache;

    @Override
    public void clear() {
        this.hashCodeCache = 0;
        super.clear();
    }

    @Override
    public V setValueAt(int index, V value) {
        this.hashCodeCache = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        this.hashCodeCache = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        this.hashCodeCache = 0;
        super.putAll(array);
    }

    @Override
    public V removeAt(int index) {
        this.hashCodeCache = 0;
        return super.removeAt(index);
    }

    @Override
    public int hashCode() {
        if (this.hashCodeCache == 0) {
            this.hashCodeCache = super.hashCode();
        }
        return this.hashCodeCache;
    }
}
