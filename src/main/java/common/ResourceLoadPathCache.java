/*
 * Thread-safe cache of Glide load paths keyed by the triple of data, resource and transcode
 * classes. Callers look up with get and record results with put. A null path is stored as a shared
 * fallback, so isFallback can tell "known to have no path" apart from "never looked up", for which
 * get returns null. Lookups reuse a single mutable key to avoid allocating one per call.
 */
package common;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceLoadPathCache
{
    /**
     * Sentinel stored in place of a null path. It has one decode path with no decoders and a unit
     * transcoder.
     */
    private static final LoadPath<?, ?, ?> fallback;
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache;
    private final AtomicReference<MultiClassKey> reusableKey;
    
    static {
        fallback = new LoadPath<Object, Object, Object>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<Object, Object, Object>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    }
    
    public ResourceLoadPathCache() {
        this.cache = new ArrayMap<>();
        this.reusableKey = new AtomicReference<MultiClassKey>();
    }
    
    public boolean isFallback(final LoadPath<?, ?, ?> path) {
        return fallback.equals(path);
    }
    
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(final Class<Data> dataClass, final Class<TResource> resourceClass, final Class<Transcode> transcodeClass) {
        // The key is handed back to reusableKey only after the map read has finished. The map does
        // not keep lookup keys, so the next get can reuse this one.
        final MultiClassKey key = this.getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> path;
        synchronized (this.cache) {
            path = (LoadPath<Data, TResource, Transcode>)this.cache.get(key);
        }
        this.reusableKey.set(key);
        return path;
    }
    
    public void put(final Class<?> dataClass, final Class<?> resourceClass, final Class<?> transcodeClass, final LoadPath<?, ?, ?> path) {
        synchronized (this.cache) {
            final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = this.cache;
            // A fresh key is stored instead of the reusable one, because the reusable key is
            // overwritten by later lookups and would corrupt the entry.
            final MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            LoadPath<?, ?, ?> storedPath;
            if (path == null) {
                storedPath = fallback;
            }
            else {
                storedPath = path;
            }
            cache.put(key, storedPath);
        }
    }
    
    // Reuses the key released by the last lookup to avoid allocating one per call
    private MultiClassKey getKey(final Class<?> dataClass, final Class<?> resourceClass, final Class<?> transcodeClass) {
        MultiClassKey andSet;
        // getAndSet(null) lets only one thread take the shared key. A concurrent caller finds null
        // and allocates its own, so two lookups never mutate the same key.
        final MultiClassKey key = andSet = this.reusableKey.getAndSet(null);
        if (key == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(dataClass, resourceClass, transcodeClass);
        return andSet;
    }
}
