package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.IAppDataProvider;

import app.DeepLinkRouter;
import io.reactivex.Observable;
import com.app.dream11.model.AppInit;
import io.reactivex.ObservableSource;
import shared.AppController;
import o.LoginFeature;
import o.MobileVerifyViewModel;
import o.VerificationFeature;

/**
 * The app-level objects built once services exist: the app manager and the session parts.
 */
public final class AppComponent {
    private static AppComponent instance;

    private final AppManager appManager;
    private final SessionStore sessionStore;
    private final SessionConfig sessionConfig;
    private final IAppDataProvider dataProvider;
    private DeepLinkRouter deepLinkRouter;
    private final app.DeepLinkParser deepLinkParser = new app.DeepLinkParser();

    private AppComponent(ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        AppPreferences preferences = dataHolderFactory.getProvider().getDevice().getStorage().getPreferences();
        this.appManager = new AppManager(preferences,
                serviceFactory.getCoreServices().getAnalyticsDispatcher());
        this.sessionStore = new SessionStore(preferences);
        this.sessionConfig = new SessionConfig(SessionConfig.DEFAULT_TIMEOUT_MILLIS);
        this.dataProvider = dataHolderFactory.getProvider();
    }

    public static synchronized void init(ServiceFactory serviceFactory, DataHolderFactory dataHolderFactory) {
        instance = new AppComponent(serviceFactory, dataHolderFactory);
    }

    public static synchronized AppComponent getInstance() {
        return instance;
    }

    public AppManager getAppManager() {
        return appManager;
    }

    public SessionStore getSessionStore() {
        return sessionStore;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public LoginFeature loginFeature() {
        return new LoginFeature(ServiceFactory.getInstance().getProvider(), dataProvider);
    }

    /** The profile feature: the feature registry's, one per process. */
    public o.ProfileFeature profileFeature() {
        return o.FeatureRegistry.getInstance().getProfileFeature();
    }

    /** The panel items' feature: the feature registry's, one per process. */
    public o.PanelItemsFeature getPanelFeature() {
        return o.FeatureRegistry.getInstance().getPanelItems();
    }

    /** The app feature, as the app's accessor names it. */
    public o.AppFeature appFeature() {
        return getAppFeature();
    }

    /** The feature switches over the remote configuration. */
    public app.FeatureToggles featureToggles() {
        return new app.FeatureToggles(ServiceFactory.getInstance().getProvider().getAppService());
    }

    public app.DeepLinkParser deepLinkParser() {
        return deepLinkParser;
    }

    /** The device's sign-in over the app's preferences. */
    public app.DeviceAuth deviceAuth() {
        return new app.DeviceAuth(dataProvider.getDevice().getStorage().getPrefs());
    }

    public app.UserSettings userSettings() {
        return new app.UserSettings(dataProvider.getDevice().getStorage().getPrefs());
    }

    /** The app feature: the feature registry's, one per process. */
    public o.AppFeature getAppFeature() {
        return o.FeatureRegistry.getInstance().getAppFeature();
    }

    /** The deep-link router, built on first use over the app's data and services; one per app start. */
    public synchronized DeepLinkRouter deepLinkRouter() {
        if (deepLinkRouter == null) {
            deepLinkRouter = new DeepLinkRouter(dataProvider, ServiceFactory.getInstance().getProvider());
        }
        return deepLinkRouter;
    }

    public VerificationFeature verificationFeature() {
        return new VerificationFeature(ServiceFactory.getInstance().getProvider(), dataProvider);
    }

    /** A new presenter of the mobile-verification sheet, for each sheet. */
    public MobileVerifyViewModel mobileVerifyPresenter() {
        return new MobileVerifyViewModel(loginFeature(), verificationFeature(),
                new ResourceProvider(DreamApplication.getInstance()));
    }

    /** The app-init request: each create starts a new read of it. */
    public o.cleanup apiService() {
        return () -> {
            Observable<AppInit> request = new AppController(DreamApplication.getInstance()).getAppInitRequest();
            return request::subscribe;
        };
    }

    /** The app's cache: the cache feature, one per process. */
    public o.initializePanelDecor cacheStore() {
        return o.FeatureRegistry.getInstance().getCacheFeature();
    }

    /** The update and feature toggles over the feature services, for each caller. */
    public o.createToggleButton toggles() {
        return new o.createToggleButton((o.dispatchKeyShortcutEvent) ServiceFactory.getInstance().getProvider(), dataProvider);
    }

    /** The session's flags: the invalidate-cache feature's, one per process. */
    public o.invalidateCache sessionFlags() {
        return o.FeatureRegistry.getInstance().getInvalidateCacheFeature();
    }

    public com.app.dream11.chat.interfaces.IChatFeature chatFeature() {
        return o.FeatureRegistry.getInstance().getChatFeature();
    }

    /** Builds the features this component hands out. */
    public void initialize() {
        o.FeatureRegistry registry = o.FeatureRegistry.getInstance();
        registry.getAppFeature();
        registry.getCacheFeature();
        registry.getInvalidateCacheFeature();
    }
}
