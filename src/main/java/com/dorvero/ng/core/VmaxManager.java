package com.dorvero.ng.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.error.VmaxCoreException;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener;
import com.dorvero.ng.interfaces.VmaxAdsInsertionProcessListener;
import com.dorvero.ng.interfaces.VmaxAppConfigHandler;
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener;
import com.dorvero.ng.internal.VmaxAdSpotManager;
import com.dorvero.ng.internal.VmaxRemoteAdsConfig;
import com.dorvero.ng.internal.VmaxServicesManager;
import com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService;
import com.dorvero.ng.internal.memory.VmaxMemoryMonitor;
import com.dorvero.ng.internal.sourceconfig.VmaxSourceConfiguration;
import com.dorvero.ng.internal.userprofile.VmaxUserProfileService;
import com.dorvero.ng.network.VmaxHttpClientController;
import com.dorvero.ng.network.VmaxHttpClientModel;
import com.dorvero.ng.request.VmaxAdsInsertionRequest;
import com.dorvero.ng.request.VmaxRequest;
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdsInsertionRequestBuilder;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdspotRequestBuilder;
import com.dorvero.ng.utilities.Constant;
import com.dorvero.ng.utilities.NetworkUtil;
import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * <p>
 * Entry point of the SDK. The initialize method fetches the source configuration from the server
 * and then sets up the services and the ad spot inventory data.
 */
public final class VmaxManager {
    /**
     * Single process-wide instance, created lazily by Companion.getInstance() and shared by every
     * caller.
     */
    private static VmaxManager singletonInstance = null;

    private String accountKey;
    private String appId;
    private String keyId;
    private String privateKey;
    private Context applicationContext;
    private String limitAdTracking;
    private String advertisingId;
    private String asSecretKey;
    private String upsSecretKey;
    private String dgsSecretKey;
    /**
     * Set from outside through setRemoteAdsConfig; this class only stores and returns it.
     */
    private VmaxRemoteAdsConfig remoteAdsConfig;   // remote ads configuration
    /**
     * Boxed, so setAppMuted(null) is stored and isAppMuted() returns null rather than false.
     */
    private Boolean isAppMuted = false;
    /**
     * Set only after both the services and the ad spot inventory initialize; createVmaxAdSpace
     * refuses to build ad spaces while it is false.
     */
    private boolean isAppInitialized;
    private JSONObject appConfigObject;
    private Integer appConfigExpiry;
    private Timer appConfigExpiryTimer;

    /**
     * One handler per app config key; registering the same key again replaces the earlier handler.
     */
    private HashMap<String, VmaxAppConfigHandler> handlerMap = new HashMap<String, VmaxAppConfigHandler>();
    private InitializationStatusListener initializationListener;

    public static final Companion Companion = new Companion(null);

    /**
     * <p>
     * An interface to notify the callback result after Initialize method. The expected results to be received in scenarios below are:
     * <pre>
     * <b>onSuccess()</b>  -   emitted when the vmax sdk is initialised properly and is ready to make an ad call
     * <b>onFailure()</b>  -   emitted when initialise fails and vmax sdk cannot be used to make an ad call
     * </pre>
     */
    public interface InitializationStatusListener {
        /**
         * Emitted when sdk is initialised properly
         */
        public void onSuccess();

        /**
         * Emitted when sdk initialization fails
         */
        public void onFailure(VmaxError vmaxError);
    }

    public static final class Companion {
        /**
         * Synchronized so that concurrent first calls cannot create two instances.
         */
        public final synchronized VmaxManager getInstance() {
            if (null == singletonInstance)
                singletonInstance = new VmaxManager();
            return singletonInstance;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public static /* synthetic */ void getInstance$annotations() {
        }
    }

    private VmaxManager() {
    }

    public VmaxManager(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final synchronized VmaxManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * Get the limit tracking on the advertising ID
     *
     * @return limit ad tracking value
     */
    public final String getLimitAdTracking() {
        return this.limitAdTracking;
    }

    /**
     * Gets the advertising identifier.
     *
     * @return Advertising Id
     */
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    /**
     * Get the application id under vmax account
     *
     * @return unique application id
     */
    public final String getAppId() {
        return this.appId;
    }

    /**
     * Get the key for vmax account
     *
     * @return Unique id for the corresponding account
     */
    public final String getKeyId() {
        return this.keyId;
    }

    /**
     * Get the secret key for vmax account
     *
     * @return Private key for the corresponding account
     */
    public final String getPrivateKey() {
        return this.privateKey;
    }

    /**
     * Get the mute state of the app
     *
     * @return true if app muted otherwise false
     */
    public final Boolean isAppMuted() {
        return this.isAppMuted;
    }

    /**
     * Get the context of the application
     *
     * @return application context
     */
    public final Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Get the vmax user object
     *
     * @return vmax user object
     */
    public final VmaxUser getVmaxUser() {
        // Throws NullPointerException rather than handing callers a null user.
        return Objects.requireNonNull(VmaxUser.Companion.getInstance$VmaxNGCore_alneren());
    }

    /**
     * Get the vmax device object
     *
     * @return vmax device object
     */
    public final VmaxDevice getVmaxDevice() {
        // Throws NullPointerException rather than handing callers a null device.
        return Objects.requireNonNull(com.dorvero.ng.core.VmaxDevice.Companion.getInstance$VmaxNGCore_alneren());
    }

    /**
     * Get the vmax application object
     *
     * @return vmax application object
     */
    public final VmaxApplication getVmaxApplication() {
        // Throws NullPointerException rather than handing callers a null application.
        return Objects.requireNonNull(com.dorvero.ng.core.VmaxApplication.Companion.getInstance());
    }

    public final String getDgsSecretKey$VmaxNGCore_alneren() {
        return dgsSecretKey;
    }

    /**
     * <p>
     * Creates a VmaxAdspotRequestBuilder which is used to build an ad request.
     *
     * @return VmaxAdspotRequestBuilder : A new adspot request builder which is used to place ad request
     */
    public final VmaxAdspotRequestBuilder createAdspotRequestBuilder() {
        return new VmaxAdspotRequestBuilder();
    }

    /**
     * <p>
     * Creates a VmaxAdsInsertionRequestBuilder which is used to build an ads insertion request.
     *
     * @return VmaxAdsInsertionRequestBuilder : A new adsInsertion request builder which is used to place ad request
     */
    public final VmaxAdsInsertionRequestBuilder createAdsInsertionRequestBuilder() {
        return new VmaxAdsInsertionRequestBuilder();
    }

    public final String getUpsSecretKey$VmaxNGCore_alneren() {
        return upsSecretKey;
    }

    public final String getAsSecretKey$VmaxNGCore_alneren() {
        return asSecretKey;
    }

    public final VmaxRemoteAdsConfig getRemoteAdsConfig() {
        return remoteAdsConfig;
    }

    /**
     * <p>
     * Initialize VMAX SDK with vmax credentials.
     *
     * @param accountKey            vmax account key
     * @param appId                 vmax app id
     * @param privateKey            vmax private key
     * @param keyId                 vmax key id
     * @param applicationContext    application context
     * @param initializationListener Returns the initialization status if success or failure
     */
    public final void initialize(String accountKey, String appId, String privateKey, String keyId, Context applicationContext, InitializationStatusListener initializationListener) {

        try {
            // Credentials are stored before any check, so a call that later fails still overwrites
            // the earlier values.
            this.accountKey = accountKey;
            this.appId = appId;
            this.privateKey = privateKey;
            this.keyId = keyId;
            // Keeps the application-wide context rather than the one passed in, so the singleton
            // does not hold on to a shorter-lived context. A null context throws here and is
            // reported by the catch below.
            this.applicationContext = applicationContext.getApplicationContext();
            this.initializationListener = initializationListener;

            // Connectivity is checked before the parameters, and both failures use code 1001, so
            // the message is the only way to tell them apart.
            if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
                initializationListener.onFailure(new VmaxCoreError(1001, "Please check your internet connection"));
                return;
            }

            // Empty strings are rejected here. A null argument throws NullPointerException, which
            // the catch below turns into onFailure.
            if ((appId.length() <= 0) || (accountKey.length() <= 0) || (privateKey.length() <= 0) || (keyId.length() <= 0)) {
                initializationListener.onFailure(new VmaxCoreError(1001, "Mandatory parameters are missing"));
                return;
            }

            Utility.computeUserAgent(applicationContext);
            // Runs in the background and is not awaited, so the advertising id and
            // limit-ad-tracking values may still be unset when the source config callback fires.
            fetchAdvertisingId();

            VmaxSourceConfiguration sourceConfiguration = VmaxSourceConfiguration.Companion.getInstance();
            // Java assertions are not enabled by default, so a null here would surface as a
            // NullPointerException on the next call instead.
            assert sourceConfiguration != null;
            sourceConfiguration.fetchSourceConfig$VmaxNGCore_alneren(new VmaxSourceConfiguration.SourceConfigStatusListener() {
                @Override
                public void onSuccess() {
                    VmaxServicesManager vmaxServicesManager = VmaxServicesManager.Companion.getInstance();
                    assert vmaxServicesManager != null;
                    // Both initializers run before the combined check, so the inventory data is
                    // initialized even when the services manager fails.
                    boolean isServiceManagerInitialized = vmaxServicesManager.initialize();
                    VmaxAdSpotManager vmaxAdSpotManager = VmaxAdSpotManager.Companion.getInstance();
                    assert vmaxAdSpotManager != null;
                    boolean isInventoryDataInitialized = vmaxAdSpotManager.initialize();

                    if (isServiceManagerInitialized && isInventoryDataInitialized) {
                        isAppInitialized = true;
                        // The memory monitor is started only on full success, and before the
                        // listener is told.
                        VmaxMemoryMonitor vmaxMemoryMonitor = VmaxMemoryMonitor.Companion.getInstance();
                        assert vmaxMemoryMonitor != null;
                        vmaxMemoryMonitor.initialize(applicationContext);
                        initializationListener.onSuccess();
                    } else {
                        initializationListener.onFailure(new VmaxCoreError(1001, "Service domains or tag id inventory data not found"));
                        isAppInitialized = false;
                    }
                }

                @Override
                public void onFailure(VmaxError vmaxError) {
                    // A source config failure leaves isAppInitialized unchanged.
                    initializationListener.onFailure(vmaxError);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            initializationListener.onFailure(new VmaxCoreError(1001, null, 2, null));
        }
    }

    private void fetchAdvertisingId() {
        // Gives the advertising id lookup its own thread so that initialize returns without
        // waiting for it.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(() -> {

            VmaxManager instance = VmaxManager.Companion.getInstance();
            Pair<String, String> advertisingDetail = Utility.computeAdvertisingId(instance != null ? instance.applicationContext : null);
            // The pair order is fixed: the first component is the limit-ad-tracking value and the
            // second is the advertising id.
            limitAdTracking = advertisingDetail.component1();
            advertisingId = advertisingDetail.component2();

            // Also copied into the device request attributes, so ad requests carry the values
            // without reading them back from this class.
            VmaxDevice.Companion.getInstance$VmaxNGCore_alneren().getAdvertisingIdRequestAttribute().value = advertisingId;
            VmaxDevice.Companion.getInstance$VmaxNGCore_alneren().getLimitAdTrackingRequestAttribute().value = limitAdTracking;
        });
        singleThreadExecutor.shutdown();
    }

    /**
     * Sets the mute state of the app
     *
     * @param appMuted boolean value to mute the app
     */
    public final void setAppMuted(Boolean appMuted) {
        isAppMuted = appMuted;
    }

    /**
     * Returns null, and only logs, when the SDK is not initialized or the tag id is empty or not
     * alphanumeric.
     */
    public final VmaxAdSpace createVmaxAdSpace(String tagId, Context context) {
        // Logs the reason and returns null when the ad space can't be created.
        VmaxAdSpace vmaxAdSpace = null;
        if (!isAppInitialized) {
            VmaxLogger.Companion.showErrorLog("App is not initialized yet");
        } else if (tagId.length() == 0) {
            VmaxLogger.Companion.showErrorLog("Provide valid tagId");
        } else if (!Utility.isAlphanumeric(StringsKt.trim(tagId).toString())) {
            VmaxLogger.Companion.showErrorLog("TagId should be alphanumeric value");
        } else {
            VmaxLogger.Companion.showDebugLog("Creating VmaxAdSpace object");
            vmaxAdSpace = new VmaxAdSpace(StringsKt.trim(tagId).toString(), context);
        }
        return vmaxAdSpace;
    }

    public final void process(VmaxRequest vmaxRequest) {
        vmaxRequest.processAdRequest();
    }

    public final void process(VmaxAdsInsertionRequest adsInsertionRequest, ViewGroup contentPlayerView, Object exoPlayer, ViewGroup adContainer, int duration, VmaxAdsInsertionProcessListener playerListener, VmaxAdsInsertionListener listener) {
        adsInsertionRequest.processAdsInsertionRequest(contentPlayerView, exoPlayer, adContainer, duration, playerListener, listener);
    }

    /**
     * Stored as passed, unlike initialize, which keeps the application-wide context.
     */
    public final void setApplicationContext(Context context) {
        this.applicationContext = context;
    }

    public final String getAccountKey() {
        return accountKey;
    }

    public final void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public final void setLimitAdTracking(String limit_ad_tracking) {
        this.limitAdTracking = limit_ad_tracking;
    }

    public final void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public final void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public final void setAsSecretKey$VmaxNGCore_alneren(String asSecretKey) {
        this.asSecretKey = asSecretKey;
    }

    public final void setUpsSecretKey$VmaxNGCore_alneren(String upsSecretKey) {
        this.upsSecretKey = upsSecretKey;
    }

    public final void setDgsSecretKey$VmaxNGCore_alneren(String dgsSecretKey) {
        this.dgsSecretKey = dgsSecretKey;
    }

    public final void setRemoteAdsConfig(VmaxRemoteAdsConfig remoteAdsConfig) {
        this.remoteAdsConfig = remoteAdsConfig;
    }

    /**
     * <p>
     * <b>Note:</b> Get the SourceConfiguration value by passing the corresponding key.
     *
     * @param key key to be passed to get its value
     * @return value for the corresponding key
     */
    public final String getSourceConfiguration(String key) {
        VmaxSourceConfiguration sourceConfiguration = VmaxSourceConfiguration.Companion.getInstance();
        assert sourceConfiguration != null;
        return sourceConfiguration.getConfig$VmaxNGCore_alneren(key);
    }

    /**
     * <p>
     * Registers a handler for the given app config key.
     *
     * @param key     key to be passed in hashmap
     * @param handler handler to be added in hashmap
     * @see VmaxAppConfigHandler
     */
    public final void register(String key, VmaxAppConfigHandler handler) {
        // Handlers receive the value of their key from each successful app config fetch, as long
        // as the key is still registered then.
        this.handlerMap.put(key, handler);
    }

    /**
     * <p>Releases the SDK services, clears the registered app config handlers and cancels the app config expiry timer.
     */
    public final void release() {
        VmaxLogger.Companion.showDebugLog("VmaxManager release()");

        VmaxGeoDetectionService geoLocationService = VmaxGeoDetectionService.Companion.getInstance();
        assert geoLocationService != null;
        geoLocationService.release();

        VmaxUserProfileService userProfileService = VmaxUserProfileService.Companion.getInstance();
        assert userProfileService != null;
        userProfileService.release();

        VmaxRequestAdvisorManager vmaxRequestAdvisorManager = VmaxRequestAdvisorManager.Companion.getInstance();
        assert vmaxRequestAdvisorManager != null;
        vmaxRequestAdvisorManager.release();

        VmaxMemoryMonitor vmaxMemoryMonitor = VmaxMemoryMonitor.Companion.getInstance();
        assert vmaxMemoryMonitor != null;
        vmaxMemoryMonitor.release();

        // Handlers must be registered again after release, because later app config fetches
        // deliver only to keys still in the map.
        handlerMap.clear();
        if (appConfigExpiryTimer != null)
            appConfigExpiryTimer.cancel();
        appConfigExpiryTimer = null;
    }
    
    private final void fetchAppConfig() {
        String url = Constant.VmaxUrlConstant.companion.getAPP_CONFIG_QUERY_URL();
        VmaxManager instance = VmaxManager.Companion.getInstance();
        assert instance != null;
        String str = instance.accountKey;
        assert str != null;
        // The account key placeholder is matched ignoring case, while the other placeholders must
        // match exactly. The endpoint version is always "1.0.0".
        url = StringsKt.replace(StringsKt.replace(url, "{account-key}", str.toString(), true), "{acs-endpoint-version}", "1.0.0", false);
        // String.valueOf turns a null app id into the literal text "null" in the URL.
        url = StringsKt.replace(url, "{app-id}", String.valueOf(this.appId), false);
        VmaxLogger.Companion.showDebugLog("App Config service : Fetching data - " + url);
        VmaxHttpClientController controller = new VmaxHttpClientController(new VmaxHttpClientModel(url, null, VmaxHttpMethod.GET),
                new VmaxHttpClientStatusListener() {
                    public void onFailure(VmaxError vmaxError) {
                        VmaxLogger.Companion.showDebugLog("App Config service : failed to fetch data vmaxError: " + (vmaxError != null ? vmaxError.getErrorDescription() : null));
                    }

                    public void onSuccess(String data, HashMap<String, String> headers) {
                        VmaxLogger.Companion companion;
                        String errorMessage;
                        VmaxLogger.Companion.showDebugLog("App Config service : response received");
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                appConfigObject = new JSONObject(data);
                                Iterator<String> keys = appConfigObject.keys();
                                Intrinsics.checkNotNullExpressionValue(keys, "appConfigObject!!.keys()");
                                
                                // This loop leaves only by returning, so the error log after the
                                // try is reached only on a parse failure or an empty response.
                                while (true) {
                                    if (!keys.hasNext())
                                        return;

                                    String key = keys.next();
                                    Object value = appConfigObject.get(key);
                                    Intrinsics.checkNotNullExpressionValue(value, "appConfigObject!!.get(key)");

                                    // A numeric "expiry" value starts a refetch timer. A
                                    // non-integer value throws, which the catch below logs.
                                    if (Intrinsics.areEqual(key, "expiry")) {
                                        appConfigExpiry = Integer.valueOf((Integer) value);
                                        startAppConfigExpiryTimer();
                                    }
                                    
                                    // Keys without a registered handler are ignored.
                                    if (!handlerMap.containsKey(key)) {
                                        continue;
                                    }
                                    
                                    Object handler = handlerMap.get(key);
                                    Intrinsics.checkNotNull(handler);
                                    ((VmaxAppConfigHandler) handler).onConfigReceived((JSONObject) value);
                                }
                            } catch (Exception e) {
                                companion = VmaxLogger.Companion;
                                errorMessage = "Error parsing app config json : " + e;
                            }
                        } else {
                            companion = VmaxLogger.Companion;
                            errorMessage = "App config not found";
                        }

                        companion.showErrorLog(errorMessage);
                    }
                });

        try {
            controller.request();
        } catch (VmaxCoreException e) {
            // A request failure is only logged; no retry is scheduled from here.
            VmaxLogger.Companion.showDebugLog("App config : network failed to fetch data");
        }
    }
    
    private final void startAppConfigExpiryTimer() {

        // An absent or non-positive expiry schedules no refetch.
        if (appConfigExpiry != null && appConfigExpiry.intValue() > 0) {
            appConfigExpiryTimer = new Timer();
            appConfigExpiryTimer.schedule(new TimerTask() {

                public void run() {
                    VmaxLogger.Companion.showDebugLog("App Config data expired");
                    // The cached config is cleared before the refetch, so it stays null until the
                    // new response is parsed.
                    appConfigObject = null;
                    fetchAppConfig();
                }

            }, appConfigExpiry.intValue());
        }
    }
}
