/*
 * Resolves a transport backend by name: the name is looked up in meta-data declared on the
 * TransportBackendDiscovery service in the app manifest, the class found there is built by
 * reflection as a BackendFactory, and its create call receives the extras BackendConfig holds for
 * that name. Resolved backends are cached per name. MetadataBackendFactory reads the manifest
 * meta-data once, on first lookup, and keeps the name-to-class map from then on. Every resolve
 * runs under the registry's lock, which also guards that lazy read.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class BackendRegistry implements BackendResolver {
    /**
     * Keyed by backend name. Only names whose factory was found are stored, so unknown names are
     * looked up again on each call.
     */
    private final Map<String, TransportBackend> backendCache;
    private final MetadataBackendFactory factory;
    private final BackendConfig backendConfig;

    /**
     * Takes a ready MetadataBackendFactory; the injected constructor below builds one from the
     * application context.
     */
    BackendRegistry(MetadataBackendFactory factory, BackendConfig backendConfig) {
        backendCache = new HashMap<>();
        this.factory = factory;
        this.backendConfig = backendConfig;
    }

    @Inject
    BackendRegistry(Context applicationContext, BackendConfig backendConfig) {
        this(new MetadataBackendFactory(applicationContext), backendConfig);
    }

    @Override
    public TransportBackend resolve(String name) {
        // One lock covers the check, the create and the put, so concurrent callers for the same
        // name get a single backend instance.
        synchronized (this) {
            if (!backendCache.containsKey(name)) {
                BackendFactory factory = this.factory.getFactory(name);
                if (factory == null) {
                    // Unknown names and failed instantiation both end here and leave nothing
                    // cached.
                    return null;
                }
                // Whatever create returns is cached, null included, so a null result is returned
                // again on later calls without calling create.
                TransportBackend backend = factory.create(backendConfig.getExtras(name));
                backendCache.put(name, backend);
                return backend;
            }
            return backendCache.get(name);
        }
    }

    static class MetadataBackendFactory {
        private final Context context;
        /**
         * Null until the first getFactory call; it is filled from the manifest then and never
         * re-read.
         */
        private Map<String, String> factoryClassNames = null;

        MetadataBackendFactory(Context context) {
            this.context = context;
        }

        BackendFactory getFactory(String backendName) {
            String backendClassName = getFactoryClassNames().get(backendName);
            if (backendClassName == null) {
                return null;
            }

            try {
                // The class must extend BackendFactory and have a no-argument constructor. A class
                // that does not extend it makes asSubclass throw ClassCastException, which is not
                // in the catch list and reaches the caller.
                Class<?> klass = Class.forName(backendClassName);
                Class<? extends BackendFactory> factoryClass = klass.asSubclass(BackendFactory.class);
                Constructor<? extends BackendFactory> ctor = factoryClass.getDeclaredConstructor();
                return ctor.newInstance();
            } catch (ClassNotFoundException |
                    IllegalAccessException |
                    InstantiationException |
                    NoSuchMethodException |
                    InvocationTargetException e) {
                // Every listed reflection failure is reported as null, the same as a name with no
                // meta-data entry.
                return null;
            }
        }

        private Map<String, String> getFactoryClassNames() {
            if (factoryClassNames == null) {
                factoryClassNames = readFactoryClassNames(context);
            }
            return factoryClassNames;
        }

        // Maps every name listed in a "backend:<class name>" meta-data entry to that class name.
        private static Map<String, String> readFactoryClassNames(Context context) {
            Bundle metaData = readServiceMetaData(context);
            if (metaData != null) {
                Map<String, String> factoryClassNames = new HashMap<>();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        String factoryClassName = (String) value;
                        // The limit -1 keeps empty pieces, which the isEmpty check then drops. For
                        // example, key "backend:a.B" with value "x, y," maps "x" and "y" to "a.B".
                        String[] names = factoryClassName.split(",", -1);
                        for (String trimmedName : names) {
                            trimmedName = trimmedName.trim();
                            if (!trimmedName.isEmpty()) {
                                // substring(8) strips the 8-character "backend:" prefix. If two
                                // entries list the same name, the one iterated last wins.
                                factoryClassNames.put(trimmedName, key.substring(8));
                            }
                        }
                    }
                }
                return factoryClassNames;
            }
            // No meta-data yields an empty map, so every later lookup returns null.
            return Collections.emptyMap();
        }

        private static Bundle readServiceMetaData(Context context) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return null;
                }

                ComponentName componentName = new ComponentName(context, TransportBackendDiscovery.class);
                ServiceInfo service = packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA);
                if (service == null) {
                    return null;
                }

                return service.metaData;
            } catch (PackageManager.NameNotFoundException ex) {
                return null;
            }
        }
    }
}
