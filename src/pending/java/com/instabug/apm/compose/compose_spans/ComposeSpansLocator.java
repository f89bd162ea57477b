/*
 * Lazily builds the Compose span components from dependencies supplied by ApmServiceLocator and
 * wires them together. The configuration and the controller are cached in volatile statics and
 * created with double-checked locking on the service locator lock. The span handler is cached only
 * through a WeakReference. Each getter returns null when a dependency is unavailable, and that
 * null passes up the chain: the controller needs the factory, the factory needs the data source,
 * and the data source needs the span handler and session handler. The other getters build a new
 * object on every call.
 */
package com.instabug.apm.compose.compose_spans;

import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.compose.compose_spans.configuration.ComposeConfigurationParser;
import com.instabug.apm.compose.compose_spans.configuration.ComposeConfigurationProvider;
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpanConfiguration;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanHandler;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansCacheManager;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansDatabaseHandler;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpansStorageHandler;
import com.instabug.apm.compose.compose_spans.model.SpanParser;
import com.instabug.apm.compose.compose_spans.model.transform.SpanCacheTransformer;
import com.instabug.apm.compose.compose_spans.model.transform.SpanLimitTransformer;
import com.instabug.apm.compose.compose_spans.model.transform.SpanListTransformer;
import com.instabug.apm.compose.compose_spans.model.transform.SpanMapTransformer;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.ApmRuntimeConfiguration;
import com.instabug.apm.configuration.ApmSettingsProvider;
import com.instabug.apm.common.concurrent.KeyedExecutorService;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.handler.session.SessionHandler2;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.networking.mapping.sessions.SessionCacheUpdater;
import com.instabug.apm.networking.mapping.sessions.SessionJsonMapper;
import com.instabug.library.factory.Factory;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.map.Mapper;
import com.instabug.library.util.LimitConstraintApplier;
import com.instabug.library.util.threading.OrderedExecutorService;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ComposeSpansLocator {
    /**
     * A configuration is stored only after it is created successfully, so a failed attempt leaves
     * this null and the next call tries again.
     */
    private static volatile ComposeConfigurationProvider cachedConfiguration = null;
    private static volatile ComposeSpansController cachedDispatcher = null;
    /**
     * The locator keeps no strong reference to the handler, so callers holding it keep it alive,
     * and once it is collected getSpansHandler creates a new one.
     */
    private static volatile WeakReference<ComposeSpanHandler> cachedSpansHandler = null;

    public static final ComposeSpansLocator INSTANCE = new ComposeSpansLocator();

    private ComposeSpansLocator() {
    }

    /**
     * Runs inside the lock taken by getSpansHandler and needs three things: the metadata cache
     * handler, a storage handler (which needs the database manager) and the configuration.
     */
    private final ComposeSpansCacheManager createSessionSpansHandler() {
        SessionMetaDataCacheHandler sessionMetaDataCacheHandler = ApmServiceLocator.getSessionMetaDataCacheHandler();
        if (sessionMetaDataCacheHandler == null) {
            return null;
        }

        ComposeSpansStorageHandler composeSpansDatabaseHandler = INSTANCE.getSpanStorageHandler();
        if (composeSpansDatabaseHandler == null) {
            return null;
        }
        // This nested call may take the locator lock again while it is held; Java monitors are
        // reentrant, so the same thread does not block.
        ComposeConfigurationProvider composeConfigurationProvider = INSTANCE.getComposeConfiguration();
        if (composeConfigurationProvider == null) {
            return null;
        }

        InternalLogger internalLogger = ApmServiceLocator.getApmLogger();
        ComposeSpansCacheManager spansHandler = new ComposeSpansCacheManager(composeSpansDatabaseHandler, sessionMetaDataCacheHandler, composeConfigurationProvider, internalLogger);
        cachedSpansHandler = new WeakReference<>(spansHandler);
        return spansHandler;
    }

    /**
     * A null from any dependency aborts creation without caching anything, so getDispatcher
     * returns null and tries again on its next call.
     */
    private final ComposeSpansController createDispatcher() {
        Factory spanFactory = INSTANCE.getSpanFactory();
        if (spanFactory == null) {
            return null;
        }

        ComposeConfigurationProvider composeConfigurationProvider = INSTANCE.getComposeConfiguration();
        if (composeConfigurationProvider == null) {
            return null;
        }

        ComposeSpanHandler spanHandler = INSTANCE.getSpansHandler();
        if (spanHandler == null) {
            return null;
        }

        ApmConfigurationProvider apmConfigurationProvider = ApmServiceLocator.getApmConfigurationProvider();
        // The controller shares the cached configuration and the weakly held span handler with the
        // rest of the components, and it gets a newly built keyed executor.
        ComposeSpansController controller = new ComposeSpansManager(
                apmConfigurationProvider,
                INSTANCE.getEventExecutor(),
                spanFactory,
                composeConfigurationProvider,
                spanHandler
        );

        cachedDispatcher = controller;
        return controller;
    }

    /**
     * Both the base and the session runtime configuration must be available, and the result is
     * cached in cachedConfiguration.
     */
    private final ComposeSpanConfiguration createComposeConfiguration() {
        ApmRuntimeConfiguration baseConfiguration = ApmServiceLocator.getBaseConfiguration();
        if (baseConfiguration == null) {
            return null;
        }
        ApmRuntimeConfiguration sessionConfiguration = ApmServiceLocator.getSessionConfiguration();
        if (sessionConfiguration == null) {
            return null;
        }
        ApmConfigurationProvider apm = ApmServiceLocator.getApmConfigurationProvider();
        LimitConstraintApplier limitConstraintApplier = ApmServiceLocator.getLimitConstraintApplier();

        ComposeSpanConfiguration configuration = new ComposeSpanConfiguration(
                apm,
                limitConstraintApplier,
                baseConfiguration,
                sessionConfiguration
        );

        cachedConfiguration = configuration;
        return configuration;
    }

    /**
     * A new limit transformer is built for each data source and is given the APM logger.
     */
    private final SpanLimitTransformer createLimitTransformer() {
        InternalLogger apmLogger = ApmServiceLocator.getApmLogger();
        return new SpanLimitTransformer(
                150,
                apmLogger
        );
    }

    private final SpanCacheTransformer createSpanCacheTransformer() {
        return new SpanCacheTransformer();
    }

    private final SpanListTransformer createSpanListTransformer() {
        return new SpanListTransformer();
    }

    private final SpanParser createSpanParser() {
        return new SpanParser();
    }

    /**
     * Each call builds a new database handler with its own list transformer and parser; it returns
     * null when the database manager is unavailable.
     */
    public final ComposeSpansStorageHandler getSpanStorageHandler() {
        DatabaseManager databaseManager = ApmServiceLocator.getDatabaseManager();
        if (databaseManager == null) {
            return null;
        }
        return new ComposeSpansDatabaseHandler(
                databaseManager,
                INSTANCE.createSpanListTransformer(),
                INSTANCE.createSpanParser(),
                ApmServiceLocator.getApmLogger());
    }

    /**
     * This mapper is what SessionSpansJsonWriter uses to turn the span list into the "cl"
     * JSONArray.
     */
    public final Mapper getSpanMapper() {
        return new SpanMapTransformer();
    }

    /**
     * The parser wraps the same cached configuration object the controller and handler use, so
     * parsed settings reach them directly.
     */
    public final ApmSettingsProvider getConfigurationProvider() {
        ComposeConfigurationProvider composeConfiguration = getComposeConfiguration();
        if (composeConfiguration == null) {
            return null;
        }
        return new ComposeConfigurationParser(composeConfiguration);
    }

    public final Factory getSpanFactory() {
        ComposeSpanRepository spanDataSource = getSpanDataSource();
        if (spanDataSource == null) {
            return null;
        }
        return new ComposeSpansFactory(spanDataSource);
    }

    /**
     * The first read happens without the lock, and the value is read again under the lock in case
     * another thread has created it meanwhile.
     */
    public final ComposeSpansController getDispatcher() {
        ComposeSpansController controller = cachedDispatcher;
        if (controller == null) {
            // Double-checked creation under the service locator lock
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                controller = cachedDispatcher;
                if (controller == null) {
                    controller = INSTANCE.createDispatcher();
                }
            }
        }
        return controller;
    }

    /**
     * Builds a new SessionSpansUpdater around the current span handler, or returns null if no
     * handler can be created.
     */
    public final SessionCacheUpdater getSessionSpansMapper() {
        ComposeSpanHandler spansHandler = getSpansHandler();
        if (spansHandler == null) {
            return null;
        }
        return new SessionSpansUpdater(spansHandler);
    }

    public final ComposeConfigurationProvider getComposeConfiguration() {
        ComposeConfigurationProvider configuration = cachedConfiguration;
        if (configuration == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                configuration = cachedConfiguration;
                if (configuration == null) {
                    configuration = INSTANCE.createComposeConfiguration();
                }
            }
        }
        return configuration;
    }

    /**
     * Each call wraps the pool's shared ordered executor in a new KeyedExecutorService, always
     * under the key "ComposeEventDispatcher".
     */
    public final Executor getEventExecutor() {
        OrderedExecutorService orderedExecutor = PoolProvider.getInstance().getOrderedExecutor();
        return new KeyedExecutorService("ComposeEventDispatcher", orderedExecutor);
    }

    public final ComposeSpanHandler getSpansHandler() {
        ComposeSpanHandler handler;
        // The handler is held weakly and recreated once it has been collected
        WeakReference<ComposeSpanHandler> weakReference = cachedSpansHandler;
        // Fast path: a handler that is still reachable is returned without taking the lock.
        if (weakReference != null && (handler = weakReference.get()) != null) {
            return handler;
        }
        synchronized (ApmServiceLocator.getServiceLocatorLock()) {
            WeakReference<ComposeSpanHandler> ref = cachedSpansHandler;
            // The reference is read again under the lock, because another thread may have created
            // a handler after the fast-path check.
            ComposeSpanHandler spanHandler = ref != null ? ref.get() : null;
            if (spanHandler == null) {
                // Creation can return null when a dependency is missing; that null is returned and
                // nothing is cached.
                spanHandler = INSTANCE.createSessionSpansHandler();
            }
            return spanHandler;
        }
    }

    /**
     * Each call builds a new collector from the span handler, the session handler, a new cache
     * transformer and a new limit transformer.
     */
    public final ComposeSpanRepository getSpanDataSource() {
        ComposeSpanHandler spansHander = getSpansHandler();
        if (spansHander == null) {
            return null;
        }
        SessionHandler2 sessionHandler = ApmServiceLocator.getSessionHandler();
        if (sessionHandler == null) {
            return null;
        }
        return new ComposeSpanCollector(
                spansHander,
                sessionHandler,
                INSTANCE.createSpanCacheTransformer(),
                INSTANCE.createLimitTransformer());
    }

    /**
     * Builds a new writer with a new span mapper on every call.
     */
    public final SessionJsonMapper getSessionJsonMapper() {
        return new SessionSpansJsonWriter(getSpanMapper());
    }
}
