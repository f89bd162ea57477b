/*
 * Collects the values of a group of providers lazily. Providers stay pending until the first
 * getAll, which calls each one once under the instance lock, stores the results as the resolved
 * set and drops the pending set. Providers added after that are called immediately into the
 * resolved set. Double-checked locking on the volatile field lets later reads skip the lock.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class TypedArrayUtils<T> implements Provider {
    private volatile Set<T> resolved = null;
    private volatile Set<Provider<T>> pending = Collections.newSetFromMap(new ConcurrentHashMap());

    @Override // o.Provider
    public Object get() {
        return getAll();
    }

    TypedArrayUtils(Collection<Provider<T>> collection) {
        this.pending.addAll(collection);
    }

    static TypedArrayUtils<?> fromCollection(Collection<Provider<?>> collection) {
        // The argument must really be a Set; any other collection throws ClassCastException.
        Set set = (Set) collection;
        return new TypedArrayUtils<>(set);
    }

    public Set<T> getAll() {
        if (this.resolved == null) {
            synchronized (this) {
                if (this.resolved == null) {
                    resolvePending();
                }
            }
        }
        // An unmodifiable view, so values added later through add still appear in it.
        return Collections.unmodifiableSet(this.resolved);
    }

    void add(Provider<T> provider) {
        synchronized (this) {
            if (this.resolved == null) {
                this.pending.add(provider);
            } else {
                // Once resolved, a new provider is called at once instead of being queued.
                this.resolved.add(provider.get());
            }
        }
    }

    private void resolvePending() {
        synchronized (this) {
            Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap());
            for (Provider<T> provider : this.pending) {
                // Equal values collapse into one entry, and a provider returning null makes the
                // concurrent set throw NullPointerException.
                set.add(provider.get());
            }
            this.resolved = set;
            // Safe to clear because add checks resolved under the same lock before touching
            // pending.
            this.pending = null;
        }
    }
}
