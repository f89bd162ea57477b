/*
 * Keeps loader factories keyed by model and data class in a MultiLoaderFactory and caches, per
 * model class, the unmodifiable list of loaders built from them. add and replace change the
 * factories and empty the cache under the object's lock, so the next lookup rebuilds. getLoaders
 * fetches the list for the model's exact runtime class and keeps only loaders whose invoke accepts
 * that model. It throws when the class has no loaders or when none accept the model. Factory and
 * cache access is synchronized on the registry; filtering runs outside the lock on the immutable
 * cached list.
 */
package common;

import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.BrowserServiceFileProvider$FileSaveTask;

public class LoaderRegistry {

    private final MultiLoaderFactory factory;

    /**
     * Maps a model class to its built loader list and is valid only until the next add or replace.
     */
    private final ModelLoaderCache cache = new ModelLoaderCache();

    public LoaderRegistry(Pool<List<Throwable>> throwableListPool) {
        this(new MultiLoaderFactory(throwableListPool));
    }

    private LoaderRegistry(MultiLoaderFactory factory) {
        this.factory = factory;
    }

    /**
     * Changes the factories and clears the cache under one lock, so no lookup can see a list built
     * from the old set.
     */
    public <Model, Data> void add(Class<Model> modelClass,
            Class<Data> dataClass, LoaderFactory<? extends Model, ? extends Data> factory) {
        synchronized (this) {
            this.factory.append(modelClass, dataClass, factory);
            // Clear the cache because we've changed the set of available factories.
            cache.clear();
        }
    }

    public <Model, Data> void replace(Class<Model> modelClass,
            Class<Data> dataClass,
           LoaderFactory<? extends Model, ? extends Data> factory) {
        synchronized (this) {
            List<LoaderFactory<? extends Model, ? extends Data>> removed =
                    this.factory.replace(modelClass, dataClass, factory);
            consume(removed);

            // Clear the cache because we've changed the set of available factories.
            cache.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private static <Model, Data> void consume(
            List<LoaderFactory<? extends Model, ? extends Data>> removed) {
        // Removed factories need no further handling.
        for (LoaderFactory<? extends Model, ? extends Data> remove : removed) {
        }
    }

    /**
     * Lookup uses the exact runtime class, so a subclass instance gets its own cache entry, and a
     * null model fails in getClassOf. The result list is allocated only on the first match, with
     * capacity size - i because at most that many loaders remain; for example, 5 loaders with the
     * first match at i = 2 give capacity 3.
     */
    public <A> List<BrowserServiceFileProvider$FileSaveTask<A, ?>> getLoaders(A model) {
        List<BrowserServiceFileProvider$FileSaveTask<A, ?>> loaders = getLoadersCached(getClassOf(model));
        if (loaders.isEmpty()) {
            throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(model);
        }

        int size = loaders.size();
        boolean isEmpty = true;
        List<BrowserServiceFileProvider$FileSaveTask<A, ?>> filteredLoaders = Collections.emptyList();
        for (int i = 0; i < size; i++) {
            BrowserServiceFileProvider$FileSaveTask<A, ?> loader = loaders.get(i);
            if (loader.invoke(model)) {
                if (isEmpty) {
                    filteredLoaders = new ArrayList<BrowserServiceFileProvider$FileSaveTask<A, ?>>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        if (filteredLoaders.isEmpty()) {
            // The second form of the exception also carries the loaders that were tried and
            // rejected.
            throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(model, loaders);
        }
        return filteredLoaders;
    }

    public List<Class<?>> getDataClasses(Class<?> modelClass) {
        synchronized (this) {
            return factory.getDataClasses(modelClass);
        }
    }

    /**
     * Checks and builds under one lock, so two threads cannot both build a list and trip put's
     * IllegalStateException.
     */
    private <A> List<BrowserServiceFileProvider$FileSaveTask<A, ?>> getLoadersCached(Class<A> modelClass) {
        List<BrowserServiceFileProvider$FileSaveTask<A, ?>> loaders;
        synchronized (this) {
            loaders = cache.get(modelClass);
            if (loaders == null) {
                // Wrapped as unmodifiable because the same list is handed to every caller; an
                // empty result is cached too, and later calls then throw in getLoaders without
                // rebuilding.
                loaders = Collections.unmodifiableList(this.factory.buildLoaders(modelClass));
                cache.put(modelClass, loaders);
            }
        }
        return loaders;
    }

    @SuppressWarnings("unchecked")
    private static <A> Class<A> getClassOf(A model) {
        return (Class<A>) model.getClass();
    }

    static class ModelLoaderCache {
        static class Entry<Model> {
            final List<BrowserServiceFileProvider$FileSaveTask<Model, ?>> loaders;

            public Entry(List<BrowserServiceFileProvider$FileSaveTask<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }

        private final Map<Class<?>, Entry<?>> entries = new HashMap<>();

        public void clear() {
            entries.clear();
        }

        /**
         * HashMap.put has already replaced the old entry by the time the exception is thrown.
         */
        public <Model> void put(Class<Model> modelClass, List<BrowserServiceFileProvider$FileSaveTask<Model, ?>> loaders) {
            Entry<?> entry = entries.put(modelClass, new Entry<Model>(loaders));
            if (entry != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        @SuppressWarnings("unchecked")
        public <Model> List<BrowserServiceFileProvider$FileSaveTask<Model, ?>> get(Class<Model> modelClass) {
            // Null means the list has not been built yet, which is different from a cached empty
            // list.
            Entry<Model> entry = (Entry<Model>) entries.get(modelClass);
            return entry == null ? null : entry.loaders;
        }
    }
}
