/*
 * Acts as the process-wide Android application: it starts the app's services, crash reporting,
 * React Native host and analytics, and is the shared entry point other code reaches through static
 * getters. onCreate first decides whether this process should run the full start-up at all. It
 * then builds the device module, the activity tracker and the service graph in an order later
 * steps depend on, and marks itself initialized. Activity lifecycle callbacks keep a
 * started-activity count that drives the session, app-opened, app-closed and cold-start events.
 * Remote-config and experiment status streams copy flags into preferences, and React bundle
 * markers record load timings.
 */
package com.app.dream11.dream11;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.multidex.MultiDex;

import app.AlraLinFacade;
import com.app.dream11.chat.ProcessUtils;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.CodePush;
import com.app.dream11.model.DataHolderFactory;
import io.reactivex.plugins.RxJavaPlugins;
import o.FeatureRegistry;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;
import com.app.dream11.utils.killswitch.KillSwitchUtils;
import com.garmeza.react.InstaBugInvocationEvent;
import com.garmeza.react.InstabugCustomTrace;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.soloader.SoLoader;
import com.app.dream11Pro.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import common.ActivityLifecycleObserver;
import common.AnalyticsDispatcher;
import common.AppClock;
import common.AppClosedEvent;
import common.AppComponent;
import common.AppContextHolder;
import common.AppErrorLogger;
import common.AppEventLogger;
import common.AppHostInfo;
import common.AppOpenedEvent;
import common.AppPreferences;
import common.AppTimingLogger;
import io.reactivex.Completable;
import common.BridgePayload;
import common.BuildFlags;
import o.Chain;
import o.ContentDescriptionConfig;
import o.LogConfigProvider;
import o.NamedSharedPreferences;
import o.NowEpochProvider;
import o.ServerTimeProvider;
import o.TimerConfigProvider;
import common.ClockSyncTask;
import common.ConfigSync;
import common.ConfigSyncs;
import common.ConfigurationMapper;
import common.CoreComponent;
import common.CoreComponentFactory;
import common.CoreComponentProvider;
import common.CurrentActivityTracker;
import common.DefaultUiHandler;
import common.DeviceInfoCollector;
import common.DeviceModule;
import common.DeviceModuleFactory;
import common.EarlyInit;
import common.ErrorLogger;
import common.EventMetadata;
import io.reactivex.Observable;
import o.ExperimentRegistry;
import common.FetchSuccessHandler;
import common.Injected;
import common.InstabugHelper;
import common.KeyValueStore;
import common.LogSink;
import com.garmeza.react.ReactLifecycleDelegateImpl;
import o.ReactLifecycleDelegate;
import common.LaunchTimeline;
import common.NativeHost;
import common.ReactEventEmitter;
import common.ReactHostInitializer;
import common.ReactHostOwner;
import common.RemoteConfigStatus;
import common.ResourceRegistry;
import common.SessionHelper;
import common.StartupChecks;
import common.StartupPreloader;
import io.reactivex.subjects.BehaviorSubject;
import common.TaskRunner;
import common.ThemeManager;
import common.TimingStore;
import common.UiHandler;
import kotlin.Unit;
import common.UpdateGuard;
import common.UpdateListener;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DreamApplication extends Application implements CoreComponentProvider, ReactHostOwner, ReactMarker.MarkerListener, AppHostInfo, AppTimingLogger, AppEventLogger, AppErrorLogger, LogSink, LogConfigProvider,
        TimerConfigProvider, ServerTimeProvider, NowEpochProvider, ContentDescriptionConfig {

    public static Boolean flagEnabled = false;
    /**
     * Set in onCreate before any service starts, because initServices and the static getters reach
     * the app through getInstance; cleared in onTerminate.
     */
    private static DreamApplication instance;
    /**
     * Wall-clock millis taken at the very start of onCreate; initServices reports it as the launch
     * start time and as the APP_LAUNCH_START timing.
     */
    public static Long startTime = 0L;
    @Injected
    Chain infrastructure;
    public CurrentActivityTracker activityTracker;
    /**
     * Cleared by flushPendingEvents only once initialized is true.
     */
    private final List<Object> pendingLaunchEvents = new ArrayList<>();
    /**
     * Cleared by flushPendingLoadEvents only once the JS bundle has finished running (nodeReady).
     */
    private final List<Object> pendingEvents = new ArrayList<>();
    /**
     * Receives true when markInitialized runs; as a BehaviorSubject it replays that latest value
     * to anyone who subscribes later through getStateFlow.
     */
    BehaviorSubject<Boolean> stateFlow = BehaviorSubject.create();
    private CoreComponent coreComponent;
    private AppComponent appComponent;

    /**
     * Set when an activity is created while none is started, and cleared when the app next goes to
     * the background; while it is set, the app-opened event is held back and the cold-start event
     * is sent instead.
     */
    private boolean firstLaunchPending;
    /**
     * Set on the main thread when React reports that the JS bundle has finished running.
     */
    private boolean nodeReady = false;
    /**
     * Static, so it holds per process rather than per instance; set by markInitialized at the end
     * of the service start-up and checked by initialize so that start-up runs only once.
     */
    private static boolean initialized = false;

    private ConfigSync configSync;
    /**
     * Number of activities between onStart and onStop; 0 means no activity is in the foreground.
     */
    int startedActivities;
    private SessionHelper sessionHelper;
    private ActivityLifecycleObserver lifecycleObserver;

    /**
     * Both are cached on first read; null means not read yet.
     */
    private Boolean animationEnabled = null;
    private Boolean asyncPrefsEnabled = null;

    private DefaultUiHandler uiHandler;
    private ReactHostOwner reactHost;

    private final ReactLifecycleDelegate screenTracker = new ReactLifecycleDelegateImpl(this);
    /**
     * Guarded by its own monitor, since log may be called from any thread.
     */
    private final List<String> userLog = new ArrayList<>();

    /** This run of the app's session (o.AppSessionProvider's, one per process): the push service keeps the FCM token on it. */
    public o.AppSession getSession() {
        return new o.AppSessionProvider().getAppSession();
    }

    public static DreamApplication getInstance() {
        return instance;
    }

    /**
     * Prefers the current activity while it isn't finishing, so callers get an activity context
     * when one is usable, and falls back to the application context otherwise.
     */
    public static Context getAppContext() {
        if (instance.getCurrentActivity() != null && !instance.getCurrentActivity().isFinishing())
            return instance.getCurrentActivity();
        else return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // Taken before anything else so the launch timings cover the whole start-up.
        startTime = System.currentTimeMillis();
        if (BuildFlags.preloadEnabled) {
            // Reading INSTANCE loads the preloader class early
            StartupPreloader preloader = StartupPreloader.INSTANCE;
        }
        super.onCreate();
        // Set right after super.onCreate because initServices and the tasks it starts reach the
        // app through getInstance and AppContextHolder.
        instance = this;
        AppContextHolder.appReference = new WeakReference<>(this);

        // When UpdateGuard reports the app version as not valid, EarlyInit runs before the process
        // checks below.
        if (!UpdateGuard.INSTANCE.isAppVersionValid()) EarlyInit.run();

        // cleanUp returning true ends start-up here, so none of the services below are created in
        // that process; initialize can still run initServices later.
        if (cleanUp()) return;

        // The device module supplies the stored preferences that the Instabug and kill-switch
        // set-up read, so it is built before either.
        DeviceModule preferences = DeviceModuleFactory.create(this);

        initInstabug(preferences);
        KillSwitchUtils.killSwitchConfigHandler(preferences, this);

        // Subscribed before initServices refreshes experiments, so status updates from that
        // refresh reach the listeners.
        registerFetchStatusListeners();
        // SoLoader must be initialized before React Native loads its native libraries.
        SoLoader.init(this, false);
        ResourceRegistry.register(R.id.action_settings);

        // Created before initServices, which hands it to ServiceFactory, and before the lifecycle
        // callbacks are registered, since they write into it.
        activityTracker = new CurrentActivityTracker();

        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // The update guard is attached only outside debug builds.
        if (!BuildFlags.debugBuild) {
            UpdateGuard.INSTANCE.attach(preferences);
        }
        initServices();
        // The payments SDK keeps the application: its screens and UPI checks read it.
        AlraLinFacade.init(this);
        // Runs on an io thread so that reading the 24-hour setting and starting the clock sync
        // don't delay onCreate; the interval ticks at once and then every two hours, and each tick
        // feeds ClockSyncTask.
        Completable.fromAction(() -> {
            AppClock.setUse24HourFormat(DateFormat.is24HourFormat(this));
            Observable.interval(0L, 2L, TimeUnit.HOURS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ClockSyncTask(this));
        }).subscribeOn(Schedulers.io()).subscribe();
        lockDownRxJava();
        // Records the app-create mark, then starts the launch timeline.
        LaunchTimeline.INSTANCE.mark("D11_APP_CREATE");
        LaunchTimeline.INSTANCE.start();

        // Clears any update listener set earlier.
        UpdateGuard.INSTANCE.setListener((UpdateListener) null);

        // The prefetch runs off the main thread and needs appComponent, which initServices set
        // above.
        TaskRunner.runInBackground(() -> {
            appComponent.getAppManager().prefetch();
            return null;
        });

        // The device and performance trackers start only when the app manager enables them.
        if (appComponent.getAppManager().isDeviceTrackingEnabled()) {
            preferences.getDeviceTracker().start();
        }
        if (appComponent.getAppManager().isPerformanceTrackingEnabled()) {
            preferences.getPerformanceTracker().start();
        }
    }

    public void reloadSession() throws Exception {
        appComponent.getAppManager().reloadSession();
    }

    /**
     * Reads the Instabug switches stored in preferences and starts Instabug with them; any
     * Throwable is printed and swallowed, so a failure here does not stop onCreate.
     */
    private void initInstabug(DeviceModule preferences) {
        try {
            AppPreferences nex = preferences.getStorage().getPreferences();
            // A missing user id gives the string "-1".
            String instabugId = nex.getInt("user_id", -1) + "";
            boolean enabledInstabug = nex.getBoolean("instabug_enabled", false);
            boolean isInstabugFF = nex.getBoolean("is_instabug_bug_reporting_ff_enabled", false);
            boolean isInstabugDRS = nex.getBoolean("is_instabug_bug_reporting_DRS_enabled", false);
            // Bug reporting needs both the feature-flag copy and the copy that
            // syncInstabugBugReporting stores from experiments; because that copy is written only
            // after the fetch listeners are registered below, a value fetched in this run applies
            // at the next launch.
            boolean isInstabugEnabled = isInstabugFF && isInstabugDRS;
            boolean isInstabugEventEnabled = nex.getBoolean("is_instabug_event_enabled", false);
            boolean isInstabugNetworkInterceptorEnabled = nex.getBoolean("is_instabug_network_interceptor_enabled", false);
            boolean isInstabugNonFatalEnabled = nex.getBoolean("is_instabug_native_non_fatal_enabled", false);
            AbstractMap<String, String> metaData = new HashMap<>();
            metaData.put("userId", instabugId);
            String codePushKey = getCodePushLabel(nex);
            InstabugHelper.INSTANCE.init(this,
                    "YOUR_INSTABUG_APP_TOKEN", InstaBugInvocationEvent.NONE, metaData, codePushKey,
                    isInstabugEventEnabled, isInstabugNetworkInterceptorEnabled, isInstabugNonFatalEnabled,
                    enabledInstabug, isInstabugEnabled);
            InstabugHelper.INSTANCE.startTrace(InstabugCustomTrace.InstabugInitToReactHomeActivityOnCreate);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Parses the stored update info as JSON into CodePush and returns its label only when the
     * stored app version equals the literal checked here; it returns null when parsing yields
     * nothing, when the version differs or when anything throws.
     */
    private static String getCodePushLabel(AppPreferences nex) {
        try {
            String updateInfo = nex.getString("INFO_UPDATE", "");
            CodePush codePush = new Gson().fromJson(updateInfo, CodePush.class);
            if (codePush != null && codePush.getAppVersion() != null && codePush.getAppVersion().equals("5.39.1")) {
                return codePush.getLabel();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true when this process must stop after this point: the Xiaomi process, the push
     * process (which still gets its device module created), or when UpdateGuard reports a valid
     * version, in which case the guard is launched first.
     */
    private boolean cleanUp() {
        if (ProcessUtils.isXIAOMIProcess()) return true;
        if (ProcessUtils.isPushProcess()) {
            DeviceModuleFactory.create(this);
            return true;
        }
        if (UpdateGuard.INSTANCE.isAppVersionValid()) {
            UpdateGuard.INSTANCE.launch(this);
            return true;
        }
        return false;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        SharedPreferences regularPrefs = super.getSharedPreferences(name, mode);
        if (name.equals("Dream11_RN_NodeModules_Pref")) return regularPrefs;
        if (!isAsyncPrefsEnabled()) return regularPrefs;
        return NamedSharedPreferences.of(regularPrefs, name);
    }

    /**
     * False until initServices has set appComponent; after that it follows the app manager's debug
     * mode.
     */
    public boolean isStagingBuild() {

        if (appComponent != null) {
            return appComponent.getAppManager().isDebugMode() ||
                    "proProd".toLowerCase().contains("staging");
        }
        return false;
    }

    public ReactContext getReactContext() {
        // Starts the React host on first use; the lookup below expects reactHost to be set once
        // ReactHostInitializer.init returns. The result is null while no React context has been
        // created yet.
        if (reactHost == null) ReactHostInitializer.init(this);
        return reactHost.getNativeHost().getInstanceManager().getCurrentReactContext();
    }

    /** Where the app's events for the React app go: its React context. */
    public ReactContext getEventMessenger() {
        return getReactContext();
    }

    public ReactHostOwner getReactHost() {
        return reactHost;
    }

    public void setReactHost(ReactHostOwner reactHost) {
        this.reactHost = reactHost;
    }

    public ActivityLifecycleObserver getLifecycleObserver() {
        return lifecycleObserver;
    }

    public void setLifecycleObserver(ActivityLifecycleObserver lifecycleObserver) {
        this.lifecycleObserver = lifecycleObserver;
    }

    /**
     * Builds the service graph in dependency order. DataHolderFactory comes first, since
     * ServiceFactory takes its provider, then AppComponent and FeatureRegistry, which both take
     * the two factories; appComponent is read only after AppComponent.init.
     */
    protected void initServices() {
        DataHolderFactory.init(this);
        coreComponent = CoreComponentFactory.builder().build();
        ServiceFactory.init(this, DataHolderFactory.getInstance().getProvider(), activityTracker);
        AppComponent.init(ServiceFactory.getInstance(), DataHolderFactory.getInstance());
        FeatureRegistry.init(ServiceFactory.getInstance(), DataHolderFactory.getInstance());
        // The screens' presenters over the social feature, whose follow/block changes go over the app's bus.
        common.PresenterProvider.setInstance(new common.PresenterProvider(new o.SocialFeature(ServiceFactory.getInstance().getProvider(), DataHolderFactory.getInstance().getProvider(), common.DefaultMessageBroker.INSTANCE)));
        appComponent = AppComponent.getInstance();
        ServiceFactory.getInstance().eventServicesManager.get().initialize();
        ServiceFactory.getInstance().getCoreServices();
        DataHolderFactory.getInstance().getProvider();
        // Experiments are refreshed before the root check below, but isRootDetectionEnabled reads
        // only stored flags, one of which syncRootDetectionFlag writes when a fetch reports its
        // status.
        refreshExperiments();
        trackKillSwitchCompleted();
        if (isRootDetectionEnabled())
            StartupChecks.INSTANCE.detectRootedDevice();

        // The session helper is created and started here only when animations are enabled;
        // otherwise it starts on its first getSessionHelper call.
        if (isAnimationEnabled()) getSessionHelper();
        // Comes after the graph, experiments and kill-switch report, so state-flow subscribers see
        // true only once these exist.
        markInitialized();
        // Config sync runs on an io thread; with no error callback, a failure is routed to
        // RxJavaPlugins' error handler.
        Completable.fromAction(this::syncConfig).subscribeOn(Schedulers.io()).subscribe();
        ThemeManager.init(getPreferences());

        // Uses the start time from onCreate, or the current time if it is null.
        if (startTime == null)
            StartupChecks.INSTANCE.setLaunchStartTime(System.currentTimeMillis() + "");
        else
            StartupChecks.INSTANCE.setLaunchStartTime(startTime + "");

        logTiming("APP_LAUNCH_START", startTime);
        // isAsyncPrefsEnabled reads this flag once and caches it, so a value saved after that
        // first read applies from the next process start.
        saveAsyncPrefsFlag();

        // Failures in device info collection are logged and don't stop the start-up.
        try {
            DeviceInfoCollector.INSTANCE.collect(DeviceModuleFactory.create(this));
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public void syncConfig() throws Exception {
        getConfigSync().sync();
    }

    /**
     * Created lazily and started once, and later calls return the same helper; it needs
     * appComponent, so it depends on initServices having run.
     */
    public SessionHelper getSessionHelper() {
        if (sessionHelper == null) {
            sessionHelper = new SessionHelper(appComponent.getAppManager(),
                    appComponent.getSessionStore(),
                    appComponent.getSessionConfig());
            sessionHelper.start();
        }
        return sessionHelper;
    }

    private static void refreshExperiments() {
        ServiceFactory.getInstance().getCoreServices()
                .getConfigModule().getExperiments()
                .refresh();
    }


    /**
     * Read from preferences on the first call (true when unset) and cached for the rest of the
     * process.
     */
    public Boolean isAnimationEnabled() {
        if (animationEnabled == null)
            animationEnabled = getPreferences()
                    .getBoolean("animation", true);
        return animationEnabled;
    }

    /**
     * Root detection runs only when both the stored setting and the experiment copy written by
     * syncRootDetectionFlag are true; both default to false.
     */
    public Boolean isRootDetectionEnabled() {
        boolean isRootDetectionEnabled = getPreferences()
                .getBoolean("should_detect_rooted_device", false);
        boolean isRootDetectionEnabledExpEnabled = getPreferences()
                .getBoolean("should_detect_rooted_device_exp", false);
        return (isRootDetectionEnabled && isRootDetectionEnabledExpEnabled);
    }

    /**
     * Reports any data stored under the kill-switch-completed key as a KillSwitchExecuted event,
     * with its string form as eventLog. The key is removed only after the event is tracked, so
     * each record is reported once, and a failed attempt leaves it for the next launch; errors are
     * logged, not thrown.
     */
    public void trackKillSwitchCompleted() {
        try {
            KeyValueStore mmkv = KeyValueStore.Companion.getInstance(getInstance());

            Serializable eventObj = mmkv.getSerializable("KILL_SWITCH_COMPLETED_EVENT_DATA");

            if (eventObj != null) {
                String value = eventObj.toString();
                appComponent.getAppManager().trackEvent(new NewEvents("KillSwitchExecuted")
                        .addProperty("eventLog", value));
                mmkv.remove("KILL_SWITCH_COMPLETED_EVENT_DATA");
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public ConfigSync getConfigSync() {
        // Falls back to ConfigSyncs.DEFAULT on first use and keeps it from then on.
        if (configSync == null) {
            configSync = ConfigSyncs.DEFAULT;
        }
        return configSync;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the main process re-applies the theme and forwards the change to React as a
        // CONFIGURATION_CHANGE event; a null map from ConfigurationMapper sends nothing, and
        // getReactContext starts the React host if it isn't running yet.
        if (ProcessUtils.isMainProcess(getPackageName())) {
            ThemeManager.getInstance(getPreferences()).apply(this);
            HashMap<String, Serializable> configData = ConfigurationMapper.Companion.toMap(newConfig);
            if (configData != null)
                ReactEventEmitter.emit(getInstance().getReactContext(), "CONFIGURATION_CHANGE", new BridgePayload.Value.MapValue(configData), true);
        }
    }

    @Override
    public CoreComponent provideCoreComponent() {
        return coreComponent;
    }

    public static Context getContext() {
        return getInstance();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        instance = null;
    }

    public static DownloadManager getDownloadManager() {
        return (DownloadManager) getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Installs an error handler that does nothing with the errors RxJava cannot deliver, such as
     * those from this class's subscribe calls that have no error callback, so they don't reach
     * RxJava's default handler. Once the plugins are locked down the handler can't be changed, so
     * that case is logged instead.
     */
    public void lockDownRxJava() {
        if (!RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler(new Consumer() {
                @Override
                public void accept(Object throwable) throws Exception {

                }
            });
        } else {
            ErrorLogger
                    .logMessage("RxJavaPlugins LockDown");
        }
    }

    public UiHandler getUiHandler() {
        // Created on first use and reused afterwards.
        if (uiHandler == null) uiHandler = new DefaultUiHandler();
        return uiHandler;
    }

    /**
     * Runs the service start-up if onCreate has not (e.g. it stopped early).
     */
    public void initialize() {
        if (!initialized) initServices();
    }

    public KeyValueStore getStorage() {
        return KeyValueStore.Companion.getInstance(this);
    }

    public ReactLifecycleDelegate getScreenTracker() {
        return screenTracker;
    }

    /**
     * Set when the app was opened from a fantasy-cricket deep link; React routes read it.
     */
    public static Boolean isFromFCDeeplink = false;
    /**
     * Cleared on logout.
     */
    public static boolean loggedIn = false;
    /**
     * Set once a deep link has opened the offers screen.
     */
    public static boolean alnerenOffersActive = false;

    /**
     * The application, as a Context for SDKs that take one and for Kotlin callers.
     */
    public static DreamApplication invoke() {
        return getInstance();
    }

    public static Context getContextObject() {
        return getInstance();
    }

    /**
     * True while at least one activity is started.
     */
    public boolean isAppInForeground() {
        return hasStartedActivities();
    }

    public IAppDataProvider getAppDataProvider() {
        return getDataProvider();
    }

    public Activity getActivityReference() {
        return getCurrentActivity();
    }

    /**
     * Whether GraphQL requests go as persisted queries (ids first), from the stored setting.
     */
    public boolean getGraphQLSetting() {
        return getPreferences().getBoolean("is_graphql_apq_enabled", false);
    }

    /**
     * The network layer's debug switch: on only in debug builds.
     */
    public boolean getCustomMetadataValue() {
        return BuildFlags.debugBuild;
    }

    /**
     * Null until services are initialized; then yields the app manager that tracks events.
     */
    public kotlin.jvm.functions.Function0<common.AppManager> getAnalyticsProvider() {
        if (appComponent == null) return null;
        return () -> appComponent.getAppManager();
    }

    /**
     * User-log lines are kept only while user logging is enabled for this user.
     */
    @Override
    public void log(String message) {
        // The setting is read from storage on each call.
        if (getStorage().getBoolean("is_user_logging_enabled_db", false)) {
            synchronized (userLog) {
                userLog.add(message);
            }
        }
    }

    /** The signed-in user (FeatureRegistry's app feature). */
    public common.UserModule getUserModule() {
        return new common.UserModule(o.FeatureRegistry.getInstance().getAppFeature());
    }

    public List<String> getUserLog() {
        // Returns a copy taken under the same lock as log, so callers can iterate it without
        // holding the lock.
        synchronized (userLog) {
            return new ArrayList<>(userLog);
        }
    }

    /**
     * Timers describe themselves for accessibility only while an accessibility service is on.
     */
    @Override
    public boolean getAccessibilityEnabled() {
        android.view.accessibility.AccessibilityManager manager =
                (android.view.accessibility.AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    @Override
    public boolean useContentDescription() {
        return getAccessibilityEnabled();
    }

    @Override
    public long serverTimeMillis() {
        return AppClock.currentTimeMillis();
    }

    @Override
    public long getNowEpochInMs() {
        return AppClock.currentTimeMillis();
    }

    public boolean isReady() {
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static boolean isInitializedGlobal() {
        return initialized;
    }

    /**
     * The flag is set before the state flow emits, so subscribers that check isInitialized see
     * true, and before flushPendingEvents, which does nothing until the flag is set.
     */
    private void markInitialized() {
        initialized = true;
        stateFlow.onNext(true);
        flushPendingEvents();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent appComponent() {
        return getAppComponent();
    }

    /** The device record the network layer reads (its stored settings). */
    public common.Device getDevice() {
        return com.app.dream11.core.factory.ServiceFactory.getInstance().getDevice();
    }

    private final common.ClassInstanceStore classInstances = new common.ClassInstanceStore();

    /** The instances kept by class, which the app's message bus (common.DefaultMessageBroker) clears. */
    public common.ClassInstanceStore mapFromClass() {
        return classInstances;
    }

    public DeviceModule getDeviceModule() {
        return DataHolderFactory.getInstance().getProvider().getDevice();
    }

    /** The device module's storage, as a feature's local storage (o.ModelsProvider). */
    public o.LocalStorage getLocalStorage() {
        return getDeviceModule().getStorage();
    }

    public IAppDataProvider getDataProvider() {
        return DataHolderFactory.getInstance().getProvider();
    }

    /** The running application, as the app's configuration (its data provider) is read from it. */
    public static DreamApplication config() {
        return getInstance();
    }

    public IAppDataProvider dataProvider() {
        return getDataProvider();
    }

    /** Whether API responses are recorded in the API cache: the synced "is_cache_enable" flag; false when never synced. */
    public static boolean isCachingEnabled() {
        return getInstance().getPreferences().getBoolean("is_cache_enable", false);
    }

    /** The API cache's settings: the device, whose version is the cache keys' variant (o.CacheInterceptor). */
    public static DeviceModule cacheSettings() {
        return getInstance().getDeviceModule();
    }

    /** The app's preferences, as the game config loader reads them. */
    public AppPreferences preferences() {
        return getPreferences();
    }

    /**
     * Like the other device and provider getters, this goes through DataHolderFactory, which
     * initServices initializes first.
     */
    public AppPreferences getPreferences() {
        return getDeviceModule().getStorage().getPreferences();
    }

    public void flushPendingEvents() {
        // Does nothing until initialized; after that it empties the launch-event list.
        if (isInitialized()) {
            for (Object object : pendingLaunchEvents) {
            }
            pendingLaunchEvents.clear();
        }
    }


    public Observable<Boolean> getStateFlow() {
        return stateFlow;
    }

    public boolean hasStartedActivities() {
        return startedActivities > 0;
    }

    public Activity getCurrentActivity() {
        // Reads activityTracker, which onCreate creates; in a process that stopped at cleanUp it
        // stays null.
        return activityTracker.getCurrentActivity();
    }

    @Override
    public boolean isDebugBuild() {
        return BuildFlags.debugBuild;
    }

    @Override
    public boolean isInternalBuild() {
        return BuildFlags.internalBuild;
    }

    /**
     * Each callback updates the shared started count and the current activity; Android runs these
     * callbacks on the main thread, so the counter is used without a lock.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity,
                        Bundle savedInstanceState) {
                    activityTracker.setCurrentActivity(activity);
                    // When an activity is created while none is started, the next start counts as
                    // a launch: the started callback then sends the cold-start event instead of
                    // app-opened.
                    if (!hasStartedActivities()) {
                        firstLaunchPending = true;
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    activityTracker.setCurrentActivity(activity);
                    // Incremented before the three helpers, which each check for a count of 1. For
                    // example, a cold start creates A (pending set) and starts it (count 1:
                    // session stamp, cold-start event, no app-opened); stopping A gives 0
                    // (app-closed, pending cleared); starting A again gives 1 and sends
                    // app-opened. Opening B over A goes from 1 to 2, then back to 1 when A stops,
                    // so no event fires.
                    startedActivities++;
                    trackSessionStart();
                    sendAppOpenedEvent();
                    sendFirstLaunchEvent();
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    activityTracker.setCurrentActivity(activity);
                    if (lifecycleObserver != null)
                        lifecycleObserver.onResumed(activity);

                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (lifecycleObserver != null)
                        lifecycleObserver.onPaused(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    // Decremented before sendAppClosedEvent, which sends only when the count
                    // reaches 0.
                    startedActivities--;
                    sendAppClosedEvent();
                    if (lifecycleObserver != null)
                        lifecycleObserver.onStopped(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity,
                        Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };

    private void trackSessionStart() {
        // Stamps a new impression session only on the 0-to-1 change, when the app comes to the
        // foreground.
        if (startedActivities == 1) {
            getPreferences().putString("impression_session", System.currentTimeMillis() + "");
        }
    }

    private void sendAppOpenedEvent() {
        // Skipped during a launch (firstLaunchPending) and for every start except the one that
        // takes the count to 1; the event is dispatched off the main thread.
        if (firstLaunchPending || startedActivities != 1) return;
        TaskRunner.runInBackground(DreamApplication::sendInHouseEvent);
    }

    /**
     * Returns Unit so it can be passed as a background task.
     */
    public static Unit sendInHouseEvent() {
        AnalyticsDispatcher map = ServiceFactory.getInstance().getCoreServices().getAnalyticsDispatcher();
        map.dispatch(new AppOpenedEvent(new EventMetadata(map.getMetadataSource()), null, null),
                ServiceFactory.getInstance().getCoreServices().getUserSession()
                        .getEventProperties(),
                Collections.singletonList(EventTracker.IN_HOUSE));
        return Unit.INSTANCE;
    }

    private void sendAppClosedEvent() {
        // Sends only when no activity is started; clearing firstLaunchPending afterwards lets the
        // next return from the background send app-opened.
        if (hasStartedActivities()) return;
        TaskRunner.runInBackground(() -> {
            AnalyticsDispatcher map = ServiceFactory.getInstance().getCoreServices().getAnalyticsDispatcher();
            map.dispatch(new AppClosedEvent(new EventMetadata(map.getMetadataSource()),
                            null),
                    ServiceFactory.getInstance().getCoreServices().getUserSession()
                            .getEventProperties(),
                    Collections.singletonList(EventTracker.IN_HOUSE));
            return Unit.INSTANCE;
        });
        firstLaunchPending = false;
    }

    @Override
    public NativeHost getNativeHost() {
        // Starts the React host on first use, as getReactContext does.
        if (reactHost == null) ReactHostInitializer.init(this);
        return reactHost.getNativeHost();
    }

    public boolean isNodeReady() {
        return nodeReady;
    }

    @Override
    public void logMarker(ReactMarkerConstants name, String tag, int instanceKey) {
        if (ReactMarkerConstants.RUN_JS_BUNDLE_START.equals(name)) {
            LaunchTimeline.INSTANCE.mark("RUN_JS_BUNDLE_START");
            InstabugHelper.INSTANCE.startTrace(InstabugCustomTrace.BundleLoadTime);
            logTiming("LOADTIME_BUNDLE_START", System.currentTimeMillis());
        }

        if (ReactMarkerConstants.RUN_JS_BUNDLE_END.equals(name)) {
            LaunchTimeline.INSTANCE.mark("RUN_JS_BUNDLE_END");
            InstabugHelper.INSTANCE.endTrace(InstabugCustomTrace.BundleLoadTime);
            logTiming("LOADTIME_BUNDLE_END", System.currentTimeMillis());
            // nodeReady is set and the flush runs on the main thread, not on the thread that
            // reports the marker.
            TaskRunner.runOnMainThread(() -> {
                nodeReady = true;
                flushPendingLoadEvents();
                return null;
            });
            ReactMarker.removeListener(this);
        }
    }

    public void flushPendingLoadEvents() {
        // Does nothing until nodeReady; after that it empties the load-event list.
        if (isNodeReady()) {
            for (Object object : pendingEvents) {
            }
            pendingEvents.clear();
        }
    }

    @Override
    public void logTiming(String key, long time) {
        // Times are stored as decimal strings under their key.
        TimingStore.INSTANCE.put(key, "" + time);
    }

    @Override
    public long getCurrentTime() {
        return AppClock.currentTimeMillis();
    }

    @Override
    public void markEvent(String event) {
        LaunchTimeline.INSTANCE.record(event, System.currentTimeMillis() + "");
    }

    @Override
    public void logEvent(String logEventKey) {
        try {
            // Errors, including the one raised when appComponent is not yet set, are logged rather
            // than thrown.
            appComponent.getAppManager().logEvent(logEventKey);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void logException(Exception exception) {
        ErrorLogger.logException(exception);
    }

    @Override
    public void trackComponentEvent(String event, HashMap<String, Object> data) {
        // An empty name becomes ComponentLoaded. The event is built and tracked in the background
        // with every value turned into a string, so values must be non-null.
        final String eventName = event.isEmpty() ? "ComponentLoaded" : event;
        TaskRunner.runInBackground(() -> {
            NewEvents events = new NewEvents(eventName, EventCategory.$UNKNOWN);
            AnalyticsDispatcher map = ServiceFactory.getInstance().getCoreServices().getAnalyticsDispatcher();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                events.addProperty(entry.getKey(), entry.getValue().toString());
            }
            map.track(events, ServiceFactory.getInstance().getCoreServices().getUserSession().getEventProperties(),
                    EventTracker.IN_HOUSE);
            return Unit.INSTANCE;
        });
    }

    /**
     * Tracks the same way as trackComponentEvent, but on the caller's thread and with the name as
     * given; keys must be Strings and values non-null, and Unit is returned for Kotlin callers.
     */
    public static Unit sendEvent(String event, HashMap data) {
        NewEvents events = new NewEvents(event, EventCategory.$UNKNOWN);
        AnalyticsDispatcher map = ServiceFactory.getInstance().getCoreServices().getAnalyticsDispatcher();
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet())
            events.addProperty((String) entry.getKey(), entry.getValue().toString());
        map.track(events, ServiceFactory.getInstance().getCoreServices().getUserSession().getEventProperties(),
                EventTracker.IN_HOUSE);
        return Unit.INSTANCE;
    }

    private void sendFirstLaunchEvent() {
        // Sends the cold-start event only for the first activity started in a launch, the case
        // sendAppOpenedEvent skipped just before.
        if (firstLaunchPending && startedActivities == 1) {
            ServiceFactory.getInstance().getAppServices().getStartupService().getLaunchTracker().trackColdStart();
        }
    }

    private void saveAsyncPrefsFlag() {
        // Copies the app service's flag into the node-modules preferences file, which
        // getSharedPreferences never wraps; apply writes it asynchronously.
        boolean flag = ServiceFactory.getInstance().appService.get()
                .isEnabled("is_async_shared_pref_enabled");
        SharedPreferences paymentsSharedPrefs = getApplicationContext().getSharedPreferences("Dream11_RN_NodeModules_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = paymentsSharedPrefs.edit();
        editor.putBoolean("is_async_shared_pref_enabled", flag);
        editor.apply();
    }

    public boolean shouldEnableCertificateTransparency() {
        return isCertTransparencyEnabled();
    }

    private boolean isCertTransparencyEnabled() {
        return getPreferences()
                .getBoolean("should_enable_certificate_transparency", false);
    }

    private void registerFetchStatusListeners() {
        // Both status streams run the same steps: they copy the Instabug and root-detection
        // experiment values into preferences, handle the status, and then store it as the last
        // status.
        ExperimentRegistry.INSTANCE.getStatusUpdates().subscribe(this::onFetchStatus);
        RemoteConfigStatus.INSTANCE.getStatusUpdates().subscribe(s -> {
            syncInstabugBugReporting();
            syncRootDetectionFlag();
            handleFetchResult(s);
            RemoteConfigStatus.INSTANCE.setLastStatus(s);
        });
    }

    /**
     * Writing the flags first means they are already in preferences when a successful fetch posts
     * FetchSuccessHandler to the main thread.
     */
    public void onFetchStatus(String status) throws Exception {
        syncInstabugBugReporting();
        syncRootDetectionFlag();
        handleFetchResult(status);
        RemoteConfigStatus.INSTANCE.setLastStatus(status);
    }

    private static void handleFetchResult(String status) {
        // Only the exact status fetchSuccess does anything, and the status must be non-null.
        if (status.equals("fetchSuccess"))
            TaskRunner.runOnMainThread(DreamApplication::handleFetchSuccess);
    }

    public static Unit handleFetchSuccess() {
        FetchSuccessHandler.INSTANCE.onFetchSuccess();
        return null;
    }

    private void syncRootDetectionFlag() {
        // Copies the experiment's isRootedDeviceEnabled variable (false by default) into the
        // preference that isRootDetectionEnabled reads.
        boolean s = ServiceFactory.getInstance().getCoreServices()
                .getConfigModule()
                .getExperiments()
                .getBooleanVariable("should_detect_rooted_device_exp", "isRootedDeviceEnabled", false);
        getPreferences().putBoolean("should_detect_rooted_device_exp", s);
    }

    private void syncInstabugBugReporting() {
        // Writes the experiment's bug-reporting switch into the DRS preference, which initInstabug
        // combines with the feature-flag copy at the next launch.
        boolean isBugReportingEnabled = ServiceFactory.getInstance().getCoreServices()
                .getConfigModule()
                .getExperiments()
                .isFeatureEnabled("is_instabug_bug_reporting_enabled");
        getPreferences().putBoolean("is_instabug_bug_reporting_DRS_enabled", isBugReportingEnabled);
    }

    private Boolean isAsyncPrefsEnabled() {
        // Read once from the node-modules file (true when never saved) and cached; the
        // getSharedPreferences override returns that file unwrapped, which keeps this read from
        // recursing.
        if (asyncPrefsEnabled == null) {
            asyncPrefsEnabled =
                    getApplicationContext().getSharedPreferences("Dream11_RN_NodeModules_Pref", Context.MODE_PRIVATE)
                            .getBoolean("is_async_shared_pref_enabled", true);
        }
        return asyncPrefsEnabled;
    }

}
