/*
 * Keeps a singleton map of reference-counted entries by string key. retain increments and release
 * decrements only entries already in the map; unknown keys are ignored. release then removes the
 * entry once its count is zero or below and its value is non-null. Both public methods lock the
 * instance and run their steps through SafeCall.run.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;

public class RefCountRegistry {
    public static RefCountRegistry instance = new RefCountRegistry();
    private ConcurrentHashMap<String, ReferenceEntry> entries = new ConcurrentHashMap<>();

    private RefCountRegistry() {

    }

    public static RefCountRegistry getInstance() {
        return instance;

    }

    public void retain(String key) {
        synchronized (this) {
            SafeCall.run(() -> {
                ReferenceEntry value = entries.get(key);
                if (value != null) {
                    value.refCount++;
                    // The same object is put back, so the map keeps its mapping and the count
                    // change lives in the entry itself.
                    entries.put(key, value);
                }
                return null;
            });

        }
    }

    public void release(String key) {
        synchronized (this) {
            SafeCall.run(() -> {
                ReferenceEntry value = entries.get(key);
                if (value != null) {
                    value.refCount--;
                    entries.put(key, value);
                    removeIfUnused(key);
                }
                return null;
            });

        }
    }

    private void removeIfUnused(String key) {
        SafeCall.run(() -> {
            ReferenceEntry value = entries.get(key);
            if (value != null) {
                // An entry whose value is null stays in the map even at a count of zero.
                if (value.refCount <= 0 && value.value != null) {
                    entries.remove(key);
                }
            }
            return null;
        });

    }


}
