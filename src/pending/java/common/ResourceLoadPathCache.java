package common;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceLoadPathCache
{
    /**
     * Stored by put in place of a null path. A lookup can then tell a cached "no path" result,
     * where isFallback is true, from a key never stored, where get returns null.
     */
    private static final ResourceLoadPath<?, ?, ?> fallback;
    private final ArrayMap<ClassTripleKey, ResourceLoadPath<?, ?, ?>> cache;
    private final AtomicReference<ClassTripleKey> reusableKey;
    
    static {
        fallback = new ResourceLoadPath<Object, Object, Object>(Object.class, Object.class, Object.class, Collections.singletonList(new ResourceDecodePath<Object, Object, Object>(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    }
    
    public ResourceLoadPathCache() {
        this.cache = new ArrayMap<>();
        this.reusableKey = new AtomicReference<ClassTripleKey>();
    }
    
    public boolean isFallback(final ResourceLoadPath<?, ?, ?> path) {
        return fallback.equals(path);
    }
    
    public <Data, TResource, Transcode> ResourceLoadPath<Data, TResource, Transcode> get(final Class<Data> dataClass, final Class<TResource> resourceClass, final Class<Transcode> transcodeClass) {
        final ClassTripleKey key = this.getKey(dataClass, resourceClass, transcodeClass);
        ResourceLoadPath<Data, TResource, Transcode> path;
        synchronized (this.cache) {
            path = (ResourceLoadPath<Data, TResource, Transcode>)this.cache.get(key);
        }
        // The key goes back into reusableKey only after the map read ends. put builds its own key,
        // so the map never holds the shared instance.
        this.reusableKey.set(key);
        return path;
    }
    
    public void put(final Class<?> dataClass, final Class<?> resourceClass, final Class<?> transcodeClass, final ResourceLoadPath<?, ?, ?> path) {
        synchronized (this.cache) {
            final ArrayMap<ClassTripleKey, ResourceLoadPath<?, ?, ?>> cache = this.cache;
            final ClassTripleKey key = new ClassTripleKey(dataClass, resourceClass, transcodeClass);
            ResourceLoadPath<?, ?, ?> storedPath;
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
    private ClassTripleKey getKey(final Class<?> dataClass, final Class<?> resourceClass, final Class<?> transcodeClass) {
        ClassTripleKey andSet;
        // getAndSet(null) gives this caller sole use of the spare key. Concurrent callers that
        // find null allocate a new one.
        final ClassTripleKey key = andSet = this.reusableKey.getAndSet(null);
        if (key == null) {
            andSet = new ClassTripleKey();
        }
        andSet.set(dataClass, resourceClass, transcodeClass);
        return andSet;
    }
}
