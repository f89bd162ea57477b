/*
 * Builds and hands out the app flow objects on demand. Each getter constructs its object from
 * ApmServiceLocator dependencies and from the other getters here, so asking for one use case may
 * first build the configuration, the database handler and the flow handler beneath it. The lazy
 * getters share one double-checked pattern under ApmServiceLocator's shared lock. A creator that
 * finds a required dependency missing returns null; that null goes back to the caller without
 * being cached, so the next call tries again. The manager and configuration sit in strong volatile
 * fields that nothing here clears, while the other cached objects sit behind weak references and
 * are rebuilt after the garbage collector drops them.
 */
package com.instabug.apm.appflow.di;

import com.instabug.apm.appStateDispacher.AppStateDispatcher;
import com.instabug.apm.appStateDispacher.AppStateSubscription;
import com.instabug.apm.appflow.configuration.AppFlowConfigHandler;
import com.instabug.apm.appflow.configuration.AppFlowConfigurationImpl;
import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.handler.AppFlowCacheHandler;
import com.instabug.apm.appflow.handler.AppFlowDatabaseHandler;
import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.appflow.handler.AppFlowHandlerImpl;
import com.instabug.apm.appflow.manager.AppFlowController;
import com.instabug.apm.appflow.manager.AppFlowManager;
import com.instabug.apm.appflow.map.AppFlowAttributeMapper;
import com.instabug.apm.appflow.map.AppFlowCursorParser;
import com.instabug.apm.appflow.map.AppFlowJsonMapper;
import com.instabug.apm.appflow.map.AppFlowMapper;
import com.instabug.apm.appflow.usecases.AddAppFlowUseCase;
import com.instabug.apm.appflow.usecases.AppFlowUseCase;
import com.instabug.apm.appflow.usecases.AppStateFlowUseCase;
import com.instabug.apm.appflow.usecases.ClearAppFlowsUseCase;
import com.instabug.apm.appflow.usecases.FlowEventUseCase;
import com.instabug.apm.appflow.usecases.IsInBackgroundUseCase;
import com.instabug.apm.appflow.usecases.OnAppStateChangedUseCase;
import com.instabug.apm.appflow.usecases.OnSessionChangedUseCase;
import com.instabug.apm.appflow.usecases.ResetAppFlowsUseCase;
import com.instabug.apm.appflow.usecases.SetAppFlowEnabledUseCase;
import com.instabug.apm.appflow.validate.ApiEnabledValidator;
import com.instabug.apm.appflow.validate.AppFlowItemSanitizer;
import com.instabug.apm.appflow.validate.AppFlowItemValidator;
import com.instabug.apm.appflow.validate.BaseApiValidator;
import com.instabug.apm.appflow.validate.NonBlankValidator;
import com.instabug.apm.appflow.validate.StringLengthSanitizer;
import com.instabug.apm.appflow.AppFlowAppStateListener;
import com.instabug.apm.appflow.AppFlowReadinessListener;
import com.instabug.apm.appflow.AppFlowSessionListener;
import com.instabug.apm.appflow.AppFlowSessionTrimmer;
import com.instabug.apm.appflow.AppFlowSessionJsonMapper;
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.common.concurrent.KeyedExecutorService;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.ApmRuntimeConfiguration;
import com.instabug.apm.configuration.ApmSettingsProvider;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.di.AppStateProvider;
import com.instabug.apm.handler.session.SessionHandler2;
import com.instabug.apm.handler.session.SessionObserver;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.networking.mapping.sessions.SessionCacheUpdater;
import com.instabug.apm.networking.mapping.sessions.SessionJsonMapper;
import com.instabug.apm.sanitization.FieldValidator;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.apm.v3_session_data_readiness.DataReadinessProvider;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadiness;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadinessListener;
import com.instabug.library.SpanIDProvider;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.map.Mapper;
import com.instabug.library.util.LimitConstraintApplier;
import com.instabug.library.util.threading.OrderedExecutorService;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

/**
 * Provides the app flow components. Configuration and manager are kept strongly,
 * the others are cached weakly and created under the shared service locator lock.
 */
public final class AppFlowServiceLocator {
    /**
     * Strong, volatile and set once. It stays null until createManager succeeds, which needs a
     * configuration. getManager and getReadinessManager both return this same instance.
     */
    private static volatile AppFlowManager manager;
    /**
     * Every creator and getter reaches the others through this single instance; the private
     * constructor means no other instance can exist.
     */
    public static final AppFlowServiceLocator INSTANCE = new AppFlowServiceLocator();

    /**
     * Weakly holds the ResetAppFlowsUseCase built through getCacheUseCase.
     */
    private static WeakReference cacheUseCase;
    /**
     * Weakly holds the OnAppStateChangedUseCase built through getCancelUseCase.
     */
    private static WeakReference cancelFlowUseCase;
    /**
     * Weakly holds the OnSessionChangedUseCase built through getRecordUseCase; unlike most of the
     * weak caches it is declared volatile.
     */
    private static volatile WeakReference cancelUseCase;
    /**
     * Weakly holds the AddAppFlowUseCase built for the endFlow API through getEndFlowUseCase.
     */
    private static WeakReference endFlowUseCase;
    /**
     * Weakly holds the KeyedExecutorService. Once it is collected, getExecutor builds a new one.
     */
    private static WeakReference executorService;
    /**
     * Weakly holds the AppFlowHandlerImpl that nearly every use case creator needs before it can
     * build anything.
     */
    private static WeakReference flowHandler;
    /**
     * Weakly holds the FlowEventUseCase built for setFlowAttribute.
     */
    private static WeakReference flowUseCase;
    /**
     * Strong and volatile. A null result from createConfiguration is never written here, so
     * callers keep retrying until a runtime configuration exists.
     */
    private static volatile AppFlowConfigurations configuration;
    /**
     * Weakly holds the ClearAppFlowsUseCase built through getPauseUseCase.
     */
    private static WeakReference pauseUseCase;
    /**
     * Weakly holds the AppFlowReadinessListener built through getReadinessProvider.
     */
    private static WeakReference readinessProvider;
    /**
     * Weakly holds the single IsInBackgroundUseCase shared by the flow, start flow and end flow
     * use cases.
     */
    private static WeakReference sessionUseCase;
    /**
     * Weakly holds the AppStateFlowUseCase built for the startFlow API.
     */
    private static WeakReference startFlowUseCase;
    /**
     * Weakly holds the AppFlowDatabaseHandler returned by getDatabaseHandler.
     */
    private static WeakReference handler;
    /**
     * Weakly holds the SetAppFlowEnabledUseCase built through getTimerUseCase.
     */
    private static WeakReference timerUseCase;

    private AppFlowServiceLocator() {
    }

    /**
     * Double-checked lazy init. The unlocked read of the volatile field skips the lock once the
     * manager exists. The second read inside the lock stops two threads that both saw null from
     * each building a manager. When createManager returns null, the field stays null and null is
     * returned.
     */
    private AppFlowManager resolveManager() {
        AppFlowManager instance = manager;
        if (instance == null) {
            // Java monitors are reentrant, which matters here: createManager calls
            // getConfiguration, which takes this same lock again on the same thread.
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                instance = manager;
                if (instance == null) {
                    AppFlowManager created = AppFlowServiceLocator.INSTANCE.createManager();
                    // A null manager is not stored, so a call made before the runtime
                    // configuration is available does not block later calls from building it.
                    if (created != null) {
                        manager = created;
                        instance = created;
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Builds the manager only once a configuration exists. No use cases are built here: the
     * manager receives provider objects constructed with no arguments, plus the app state
     * dispatcher and the lazy data provider taken from ApmServiceLocator.
     */
    private AppFlowManager createManager() {
        AppFlowConfigurations configuration = getConfiguration();
        if (configuration == null) {
            return null;
        }
        StartFlowUseCaseProvider startFlowProvider = new StartFlowUseCaseProvider();
        EndFlowUseCaseProvider endFlowProvider = new EndFlowUseCaseProvider();
        FlowAttributeUseCaseProvider flowAttributeProvider = new FlowAttributeUseCaseProvider();
        PauseUseCaseProvider pauseProvider = new PauseUseCaseProvider();
        CacheUseCaseProvider cacheProvider = new CacheUseCaseProvider();
        // Reached only after the configuration check has passed, so a listener is never created
        // for a manager that will not be built.
        SessionObserver sessionObserver = INSTANCE.createSessionHandler();
        CancelUseCaseProvider cancelProvider = new CancelUseCaseProvider();
        AppStateDispatcher appStateDispatcher = ApmServiceLocator.getAppStateEventDispatcher();
        ExecutorProvider executorProvider = new ExecutorProvider();
        RecordUseCaseProvider recordProvider = new RecordUseCaseProvider();
        DataReadinessProvider lazyDataProvider = ApmServiceLocator.getAPMSessionLazyDataProvider();
        return new AppFlowManager(startFlowProvider, endFlowProvider, flowAttributeProvider, pauseProvider, cacheProvider, configuration, sessionObserver, cancelProvider, appStateDispatcher, recordProvider, lazyDataProvider, executorProvider);
    }

    /**
     * Returns null while ApmServiceLocator has no runtime configuration; otherwise it combines
     * that runtime configuration with the configuration provider and the limit constraint applier.
     */
    private AppFlowConfigurations createConfiguration() {
        ApmRuntimeConfiguration runtime = ApmServiceLocator.getRuntimeConfiguration();
        if (runtime != null) {
            ApmConfigurationProvider apmConfigurationProvider = ApmServiceLocator.getApmConfigurationProvider();
            LimitConstraintApplier limitConstraintApplier = ApmServiceLocator.getLimitConstraintApplier();
            return new AppFlowConfigurationImpl(apmConfigurationProvider, limitConstraintApplier, runtime);
        }
        return null;
    }

    /**
     * Needs a DatabaseManager. Without one it returns null, and getFlowHandler, plus every creator
     * that depends on a flow handler, return null in turn.
     */
    private AppFlowCacheHandler createDatabaseHandler() {
        DatabaseManager dbManager = ApmServiceLocator.getDatabaseManager();
        if (dbManager != null) {
            InternalLogger apmLogger = ApmServiceLocator.getApmLogger();
            // Each database handler gets its own new mapper, attribute mapper and cursor parser;
            // none of these are shared or cached.
            return new AppFlowDatabaseHandler(dbManager, apmLogger, new AppFlowMapper(), new AppFlowAttributeMapper(), new AppFlowCursorParser());
        }
        return null;
    }

    /**
     * Joins the shared executor with the flow handler; returns null when no flow handler can be
     * built.
     */
    private SessionDataReadiness createReadinessProvider() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler != null) {
            return new AppFlowReadinessListener(AppFlowServiceLocator.INSTANCE.getExecutor(), handler);
        }
        return null;
    }

    /**
     * Never returns null. The listener receives a new ExecutorProvider and a
     * NewSessionUseCaseProvider rather than already built objects.
     */
    private SessionObserver createSessionHandler() {
        return new AppFlowSessionListener(new ExecutorProvider(), new NewSessionUseCaseProvider());
    }

    /**
     * Creates a new AppStateProviderImpl on every call, so the start flow use case and the shared
     * session use case each hold their own instance.
     */
    private AppStateProvider createSessionProvider() {
        return new AppStateProviderImpl();
    }

    /**
     * Builds the attribute flow use case only when the flow handler, the setFlowAttribute API
     * validator and the configuration all exist; if any of them is missing it yields null.
     */
    private AppFlowUseCase createFlowUseCase() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler == null) {
            return null;
        }
        FieldValidator validator = createValidator();
        if (validator == null) {
            return null;
        }
        AppFlowConfigurations configuration = INSTANCE.getConfiguration();
        if (configuration == null) {
            return null;
        }
        InternalLogger internalLogger = ApmServiceLocator.getApmLogger();
        // The parts are the API enabled validator, an AppFlowItemValidator wrapping a
        // NonBlankValidator, an AppFlowItemSanitizer wrapping a StringLengthSanitizer, the
        // configuration, and the shared IsInBackgroundUseCase.
        return new FlowEventUseCase(handler, internalLogger, validator, AppFlowServiceLocator.INSTANCE.createValidatorChain(), AppFlowServiceLocator.INSTANCE.createFlowSanitizer(), configuration, INSTANCE.resolveSessionUseCase(handler));
    }

    /**
     * Same shape as createFlowUseCase, but keyed to the startFlow API name. It uses a bare
     * NonBlankValidator, a StringLengthSanitizer without the item wrapper, and its own
     * AppStateProviderImpl. The configuration is checked only indirectly, through
     * createNamedValidator returning null.
     */
    private AppFlowUseCase createStartFlowUseCase() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler == null) {
            return null;
        }
        FieldValidator validator = createNamedValidator("startFlow");
        if (validator == null) {
            return null;
        }
        InternalLogger internalLogger = ApmServiceLocator.getApmLogger();
        return new AppStateFlowUseCase(handler, internalLogger, validator, AppFlowServiceLocator.INSTANCE.createNameValidator(), AppFlowServiceLocator.INSTANCE.createLoggingSanitizer(), AppFlowServiceLocator.INSTANCE.createSessionProvider(), INSTANCE.resolveSessionUseCase(handler));
    }

    /**
     * Uses the endFlow API name with the same validator and sanitizer pair as the start flow use
     * case, but takes no app state provider; getEndFlowUseCase is its only caller.
     */
    private AppFlowUseCase createCancelUseCase() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler == null) {
            return null;
        }
        FieldValidator validator = createNamedValidator("endFlow");
        if (validator == null) {
            return null;
        }
        InternalLogger internalLogger = ApmServiceLocator.getApmLogger();
        return new AddAppFlowUseCase(handler, internalLogger, validator, AppFlowServiceLocator.INSTANCE.createNameValidator(), AppFlowServiceLocator.INSTANCE.createLoggingSanitizer(), INSTANCE.resolveSessionUseCase(handler));
    }

    /**
     * Requires a flow handler and a configuration; also receives the readiness provider and
     * ApmServiceLocator's app state provider.
     */
    private AppFlowUseCase createRecordUseCase() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler == null) {
            return null;
        }
        AppFlowConfigurations configuration = INSTANCE.getConfiguration();
        if (configuration == null) {
            return null;
        }
        // The local handler keeps the cached flow handler strongly reachable. So when
        // getReadinessProvider has to build a listener, getFlowHandler still finds that handler
        // and does not fail for lack of one.
        SessionDataReadiness readiness = INSTANCE.getReadinessProvider();
        return new OnSessionChangedUseCase(handler, configuration, readiness, ApmServiceLocator.getAppStateProvider());
    }

    /**
     * Needs only the flow handler; getCacheUseCase is its only caller.
     */
    private AppFlowUseCase createDataUseCase() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler != null) {
            return new ResetAppFlowsUseCase(handler);
        }
        return null;
    }

    /**
     * Builds OnAppStateChangedUseCase from the flow handler and the configuration;
     * getCancelUseCase is its only caller.
     */
    private AppFlowUseCase createTimerUseCase() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler == null) {
            return null;
        }
        AppFlowConfigurations configuration = INSTANCE.getConfiguration();
        if (configuration == null) {
            return null;
        }
        return new OnAppStateChangedUseCase(handler, configuration);
    }

    /**
     * Puts AppFlowItemSanitizer over a StringLengthSanitizer; only the attribute flow use case
     * receives this wrapped form.
     */
    private Sanitizer createFlowSanitizer() {
        Sanitizer sanitizer = createLoggingSanitizer();
        return new AppFlowItemSanitizer(sanitizer);
    }

    /**
     * Returns null only when there is no configuration. The name string, startFlow or endFlow at
     * the two call sites, is passed straight into BaseApiValidator.
     */
    private FieldValidator createNamedValidator(String name) {
        AppFlowConfigurations configuration = INSTANCE.getConfiguration();
        if (configuration != null) {
            ApmConfigurationProvider apmConfigurationProvider = ApmServiceLocator.getApmConfigurationProvider();
            InternalLogger apmLogger = ApmServiceLocator.getApmLogger();
            return new BaseApiValidator(name, apmConfigurationProvider, configuration, apmLogger);
        }
        return null;
    }

    /**
     * Never null; builds a new NonBlankValidator on every call.
     */
    private FieldValidator createNameValidator() {
        InternalLogger apmLogger = ApmServiceLocator.getApmLogger();
        return new NonBlankValidator(apmLogger);
    }

    /**
     * Never null; builds a new StringLengthSanitizer on every call.
     */
    private Sanitizer createLoggingSanitizer() {
        InternalLogger apmLogger = ApmServiceLocator.getApmLogger();
        return new StringLengthSanitizer(apmLogger);
    }

    /**
     * Returns an ApiEnabledValidator for the setFlowAttribute API, or null when there is no
     * configuration.
     */
    private FieldValidator createValidator() {
        FieldValidator validator = null;
        AppFlowConfigurations configuration = INSTANCE.getConfiguration();
        if (configuration != null) {
            ApmConfigurationProvider apmConfigurationProvider = ApmServiceLocator.getApmConfigurationProvider();
            InternalLogger apmLogger = ApmServiceLocator.getApmLogger();
            return new ApiEnabledValidator("setFlowAttribute", apmConfigurationProvider, configuration, apmLogger);
        }
        return validator;
    }

    /**
     * Wraps a freshly built NonBlankValidator in an AppFlowItemValidator.
     */
    private FieldValidator createValidatorChain() {
        FieldValidator nameValidator = createNameValidator();
        InternalLogger apmLogger = ApmServiceLocator.getApmLogger();
        return new AppFlowItemValidator(nameValidator, apmLogger);
    }

    /**
     * Called only from resolveSessionUseCase, while that method holds the shared lock.
     */
    private AppFlowUseCase createSessionUseCase(AppFlowHandler handler) {
        return new IsInBackgroundUseCase(createSessionProvider(), handler);
    }

    /**
     * Builds SetAppFlowEnabledUseCase from the flow handler and the configuration; getTimerUseCase
     * is its only caller.
     */
    private AppFlowUseCase createPauseUseCase() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler == null) {
            return null;
        }
        AppFlowConfigurations configuration = INSTANCE.getConfiguration();
        if (configuration == null) {
            return null;
        }
        return new SetAppFlowEnabledUseCase(handler, configuration);
    }

    /**
     * Builds ClearAppFlowsUseCase from the flow handler; getPauseUseCase is its only caller.
     */
    private AppFlowUseCase createEndFlowUseCase() {
        AppFlowHandler handler = INSTANCE.getFlowHandler();
        if (handler != null) {
            return new ClearAppFlowsUseCase(handler);
        }
        return null;
    }

    /**
     * Builds the central flow handler. The configuration, the database handler and the session
     * metadata handler are each required, and a missing one yields null. The session handler, the
     * logger and the app launch id provider are passed on without checks.
     */
    private AppFlowHandler createSessionFlowHandler() {
        AppFlowConfigurations configuration = INSTANCE.getConfiguration();
        if (configuration == null) {
            return null;
        }
        AppFlowCacheHandler handler = INSTANCE.getDatabaseHandler();
        if (handler == null) {
            return null;
        }
        SessionMetaDataCacheHandler metadataHandler = ApmServiceLocator.getMetaDataHandler();
        if (metadataHandler == null) {
            return null;
        }
        SessionHandler2 sessionHandler = ApmServiceLocator.getSessionHandler();
        InternalLogger apmLogger = ApmServiceLocator.getApmLogger();
        SpanIDProvider spanIdProvider = ApmServiceLocator.getAppLaunchIdProvider();
        return new AppFlowHandlerImpl(handler, metadataHandler, sessionHandler, configuration, apmLogger, spanIdProvider);
    }

    /**
     * Shares one IsInBackgroundUseCase among the three flow use cases. The handler argument
     * matters only when a new instance is built; while a cached instance is alive, it is returned
     * whatever handler is passed.
     */
    private AppFlowUseCase resolveSessionUseCase(AppFlowHandler handler) {
        Object instance;
        Reference reference = sessionUseCase;
        if (reference == null || (instance = reference.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                Reference reference2 = sessionUseCase;
                if (reference2 == null || (instance = reference2.get()) == null) {
                    Object created = AppFlowServiceLocator.INSTANCE.createSessionUseCase(handler);
                    instance = created;
                    if (created != null) {
                        sessionUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase) instance;
    }

    private Mapper createMapper() {
        return new AppFlowJsonMapper();
    }

    /**
     * Public access to the configuration, using the same double-checked pattern as resolveManager.
     * Most creators call it first and return null when it yields null.
     */
    public final AppFlowConfigurations getConfiguration() {
        AppFlowConfigurations instance = configuration;
        if (instance == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                instance = configuration;
                if (instance == null) {
                    AppFlowConfigurations created = AppFlowServiceLocator.INSTANCE.createConfiguration();
                    // A null configuration is returned to the caller but never stored, so the next
                    // call checks the runtime configuration again.
                    if (created != null) {
                        configuration = created;
                    }
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * Caches the ClearAppFlowsUseCase from createEndFlowUseCase in the pauseUseCase field. A weak
     * reference whose object has been collected counts as empty. For example, the first call sees
     * null, builds the use case under the lock and stores a WeakReference. Later calls read it
     * without locking; once get() returns null, the locked path runs again and builds a new one.
     */
    public final AppFlowUseCase getPauseUseCase() {
        Object instance;
        AppFlowUseCase created;
        Reference objData = pauseUseCase;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = pauseUseCase;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createEndFlowUseCase();
                    instance = created;
                    if (created != null) {
                        pauseUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase)instance;
    }

    /**
     * Caches the AddAppFlowUseCase from createCancelUseCase, built for the endFlow API name, in
     * the endFlowUseCase field.
     */
    public final AppFlowUseCase getEndFlowUseCase() {
        Object instance;
        AppFlowUseCase created;
        Reference objData = endFlowUseCase;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = endFlowUseCase;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createCancelUseCase();
                    instance = created;
                    if (created != null) {
                        endFlowUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase)instance;
    }

    /**
     * Caches the flow handler. As long as something holds the handler strongly, the weak reference
     * stays live and every caller gets the same instance; otherwise a new one is built.
     */
    public final AppFlowHandler getFlowHandler() {
        Object instance;
        AppFlowHandler created;
        Reference objData = flowHandler;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = flowHandler;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createSessionFlowHandler();
                    instance = created;
                    if (created != null) {
                        flowHandler = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowHandler)instance;
    }

    /**
     * Goes through resolveManager just as getReadinessManager does, so AppFlowManager has to be
     * both an AppFlowController and a SessionDataReadinessListener.
     */
    public final AppFlowController getManager() {
        return resolveManager();
    }

    /**
     * Caches the OnSessionChangedUseCase in the volatile cancelUseCase field; returns null when
     * the flow handler or the configuration is missing.
     */
    public final AppFlowUseCase getRecordUseCase() {
        Object instance;
        AppFlowUseCase created;
        Reference objData = cancelUseCase;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = cancelUseCase;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createRecordUseCase();
                    instance = created;
                    if (created != null) {
                        cancelUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase)instance;
    }

    /**
     * Builds a new AppFlowSessionTrimmer on every call without caching it; returns null unless
     * both the configuration and the flow handler exist.
     */
    public final SessionCacheUpdater getSessionMapping() {
        SessionCacheUpdater result = null;
        AppFlowConfigurations configuration = INSTANCE.getConfiguration();
        if (configuration != null) {
            AppFlowHandler handler = INSTANCE.getFlowHandler();
            if (handler != null) {
                result = new AppFlowSessionTrimmer(handler, configuration);
            }
        }
        return result;
    }

    /**
     * Returns the same manager instance as getManager, typed as a readiness listener.
     */
    public final SessionDataReadinessListener getReadinessManager() {
        return resolveManager();
    }

    /**
     * Caches the AppStateFlowUseCase built for the startFlow API; returns null when the flow
     * handler or the configuration is missing.
     */
    public final AppFlowUseCase getStartFlowUseCase() {
        Object instance;
        AppFlowUseCase created;
        Reference objData = startFlowUseCase;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = startFlowUseCase;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createStartFlowUseCase();
                    instance = created;
                    if (created != null) {
                        startFlowUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase)instance;
    }

    /**
     * Caches the FlowEventUseCase built for setFlowAttribute; returns null if any of its three
     * required parts is missing.
     */
    public final AppFlowUseCase getFlowUseCase() {
        Object instance;
        AppFlowUseCase created;
        Reference objData = flowUseCase;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = flowUseCase;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createFlowUseCase();
                    instance = created;
                    if (created != null) {
                        flowUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase)instance;
    }

    /**
     * Caches the ResetAppFlowsUseCase from createDataUseCase in the cacheUseCase field.
     */
    public final AppFlowUseCase getCacheUseCase() {
        Object instance;
        AppFlowUseCase created;
        Reference objData = cacheUseCase;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = cacheUseCase;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createDataUseCase();
                    instance = created;
                    if (created != null) {
                        cacheUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase)instance;
    }

    /**
     * Builds a new mapper on every call, pairing an AppFlowJsonMapper with the execution traces
     * mapper from ApmServiceLocator; neither is null-checked.
     */
    public final SessionJsonMapper getExecutionMapping() {
        Mapper mapper = INSTANCE.createMapper();
        Mapper executionTracesMapper = ApmServiceLocator.getExecutionTracesMapper();
        return new AppFlowSessionJsonMapper(mapper, executionTracesMapper);
    }

    /**
     * Caches the AppFlowReadinessListener; returns null when no flow handler can be built.
     */
    public final SessionDataReadiness getReadinessProvider() {
        Object instance;
        SessionDataReadiness created;
        Reference objData = readinessProvider;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = readinessProvider;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createReadinessProvider();
                    instance = created;
                    if (created != null) {
                        readinessProvider = new WeakReference(created);
                    }
                }
            }
        }
        return (SessionDataReadiness)instance;
    }

    /**
     * Builds a new listener on every call, giving it two fresh use case providers and the shared
     * executor from getExecutor.
     */
    public final AppStateSubscription getAppStateDispatcher() {
        return new AppFlowAppStateListener(new ForegroundUseCaseProvider(), new BackgroundUseCaseProvider(), getExecutor());
    }


    /**
     * Caches the SetAppFlowEnabledUseCase from createPauseUseCase in the timerUseCase field.
     */
    public final AppFlowUseCase getTimerUseCase() {
        Object instance;
        AppFlowUseCase created;
        Reference objData = timerUseCase;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = timerUseCase;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createPauseUseCase();
                    instance = created;
                    if (created != null) {
                        timerUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase)instance;
    }

    /**
     * Never returns null, because createExecutor always constructs an executor. Since the executor
     * is held only weakly, it is rebuilt from PoolProvider once nothing else keeps it alive.
     */
    public final ExecutorService getExecutor() {
        Object instance;
        ExecutorService created;
        Reference objData = executorService;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = executorService;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createExecutor();
                    instance = created;
                    if (created != null) {
                        executorService = new WeakReference(created);
                    }
                }
            }
        }
        return (ExecutorService)instance;
    }

    /**
     * Caches the OnAppStateChangedUseCase from createTimerUseCase in the cancelFlowUseCase field.
     */
    public final AppFlowUseCase getCancelUseCase() {
        Object instance;
        AppFlowUseCase created;
        Reference objData = cancelFlowUseCase;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = cancelFlowUseCase;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createTimerUseCase();
                    instance = created;
                    if (created != null) {
                        cancelFlowUseCase = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowUseCase)instance;
    }

    /**
     * Wraps PoolProvider's ordered executor in a KeyedExecutorService, passing it the name string
     * app_flow_executor.
     */
    private ExecutorService createExecutor() {
        OrderedExecutorService orderedExecutor = PoolProvider.getInstance().getOrderedExecutor();
        return new KeyedExecutorService("app_flow_executor", orderedExecutor);
    }

    /**
     * Caches the AppFlowDatabaseHandler in the field called handler; createSessionFlowHandler
     * cannot build a flow handler without it.
     */
    public final AppFlowCacheHandler getDatabaseHandler() {
        Object instance;
        AppFlowCacheHandler created;
        Reference objData = handler;
        if (objData == null || (instance = objData.get()) == null) {
            synchronized (ApmServiceLocator.getServiceLocatorLock()) {
                objData = handler;
                if (objData == null || (instance = objData.get()) == null) {
                    created = INSTANCE.createDatabaseHandler();
                    instance = created;
                    if (created != null) {
                        handler = new WeakReference(created);
                    }
                }
            }
        }
        return (AppFlowCacheHandler)instance;
    }

    /**
     * Builds a new AppFlowConfigHandler over the cached configuration on every call; returns null
     * when no configuration exists.
     */
    public final ApmSettingsProvider getConfigurationProvider() {
        AppFlowConfigurations configuration = getConfiguration();
        if (configuration != null) {
            return new AppFlowConfigHandler(configuration);
        }
        return null;
    }
}
