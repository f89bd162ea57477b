/*
 * Base class that gives each feature shared access to local preferences, remote config flags, the
 * active game configuration, event tracking, file uploads and API error mapping. The constructor
 * takes storage, platform services, game config and event services from the data and service
 * providers, and most methods delegate to them. Two RxJava PublishSubjects let code push flow
 * states and feature updates to whoever has subscribed. Error mapping uses static state shared by
 * all instances. The policies in errorpolicy.json are loaded once on first use and indexed by API
 * URL. They are then matched by message code and, failing that, by HTTP code before a message and
 * an action are chosen.
 */
package o;

import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.app.dream11.core.ApiErrorPolicy;
import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.core.ErrorPolicies;
import com.app.dream11.core.device.store.database.EventUserParams;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.UTMParams;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.DefaultErrorMessage;
import com.app.dream11.model.ErrorMessage;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.StateErrorMessage;
import com.app.dream11.utils.NameValuePair;
import com.app.dream11.utils.Strings;
import com.app.dream11Pro.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class BaseFeature {
    public static final String ALL = "ALL";
    /**
     * Policies grouped by their API URL and shared by every instance; a URL named by several
     * policies keeps them in file order, and entries stored under ALL are added for every
     * endpoint.
     */
    private static Map<String, List<ApiErrorPolicy>> apiErrorPolicies = new HashMap<>();
    /**
     * Stays null until the first error is mapped; getErrorPolicies fills it under the class lock
     * and retries on a later call if the storage read returned null.
     */
    private static ErrorPolicies errorPolicies;
    /**
     * Static, so a value set through one feature instance is seen by all others for the life of
     * the process.
     */
    private static boolean isUserFromLoginSelection = false;
    public PlatformServices platformServices;
    public ServiceProvider serviceProvider;
    public static String PREF_IS_SYNCED = "pref_is_synced";
    protected final LocalStorage database;
    protected FeatureLogger logger;
    private final GameConfigService gameConfigService;
    private final EventService eventService;
    public IAppDataProvider dataProvider;
    /**
     * Hot subject: a subscriber receives only updates posted after it subscribes.
     */
    private PublishSubject<FeatureUpdate> featureUpdatePublishSubject;
    private PublishSubject<FlowState> flowStatePublishSubject;
    /**
     * Endpoint-keyed texts that replace the error message for 5xx responses in
     * getErrorFeatureResponse.
     */
    private HashMap<String, String> errorMessages = ErrorMessages.INSTANCE.getMessages();


    /**
     * Every dependency is read once here, so later calls use the services in place at construction
     * time; both subjects exist from the start, so subscribing is possible before anything is
     * posted.
     */
    public BaseFeature(IAppDataProvider dataProvider, ServiceProvider serviceProvider) {
        this.flowStatePublishSubject = PublishSubject.create();
        this.logger = new FeatureLogger(this);
        this.featureUpdatePublishSubject = PublishSubject.create();
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
        this.database = dataProvider.getDevice().getStorage();
        this.platformServices = serviceProvider.getPlatformServices();
        this.gameConfigService = serviceProvider.getGameConfigService();
        this.eventService = serviceProvider.getEventService();
    }

    /**
     * Sends the content behind the URI as the body of a blocking HTTP PUT with 120 second connect,
     * read and write timeouts; returns true only for a 2xx response and false when the call
     * throws.
     */
    public Boolean uploadFileViaUri(Uri uri, String url) {
        RequestBody requestBody = RequestUtils.createRequestBody(DreamApplication.getInstance(), uri);
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build();
        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            // Closing in finally releases the connection on both the success and the exception
            // path.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Same PUT as uploadFileViaUri, but the body is built from the file's path; execute blocks the
     * calling thread until the exchange ends or a timeout fires.
     */
    public Boolean uploadFile(File file, String url) {
        RequestBody requestBody = RequestUtils.createRequestBody(file.getPath());
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build();
        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Wraps the flow-state subject; states posted through updateFlowState before a subscription
     * are not replayed to it.
     */
    public TextViewCompat$Api17Impl<FlowState> subcribeFlowStateChange() {
        return new TextViewCompat$Api17Impl<>(flowStatePublishSubject);
    }

    /** Publishes the state to this feature's flow-state subscribers (subcribeFlowStateChange). */
    public void updateFlowState(FlowState state) {
        flowStatePublishSubject.onNext(state);
    }

    /**
     * Login selection is checked after onboarding, so it wins: with both true the value is
     * LaunchScreen, and with neither it is the empty string.
     */
    public String getUserFlowValue() {
        String userFlow = "";
        if (isOnBoarding()) {
            userFlow = "RafOnb";
        }
        if (isUserFromLoginSelection()) {
            userFlow = "LaunchScreen";
        }
        return userFlow;
    }

    /**
     * The remote disable_onboarding flag overrides the stored preference, so onboarding is off
     * whenever that flag is set, even after setIsOnBoarding(true).
     */
    public boolean isOnBoarding() {
        if (serviceProvider.getRemoteConfig().getBoolean("disable_onboarding")) {
            return false;
        }
        return this.database.getPrefs().getBoolean("shouldShowOnboarding", false);
    }

    /**
     * Writes the preference that isOnBoarding reads; it has no visible effect while
     * disable_onboarding is on.
     */
    public void setIsOnBoarding(boolean isOnBoarding) {
        this.database.getPrefs().putBoolean("shouldShowOnboarding", isOnBoarding);


    }

    public boolean isUserFromLoginSelection() {
        return isUserFromLoginSelection;
    }

    public void setIsUserFromLoginSelection(boolean status) {
        isUserFromLoginSelection = status;
    }

    public GameConfig getActiveGameConfig() {
        return gameConfigService.getActiveConfig();
    }

    @Deprecated
    public Observable<GameConfig> getActiveGameConfigs() {
        // Observable.create defers the lookup, so each subscriber reads the active config at
        // subscribe time; a null config is logged through pushLogsDataHighway and ends the stream
        // with an error instead of emitting.
        return Observable.create(emitter -> {
            GameConfig gameConfig = gameConfigService.getActiveConfig();
            if (gameConfig != null) {
                emitter.onNext(gameConfig);
                emitter.onComplete();
            } else {
                Exception e = new Exception("getActiveGameConfig is null");
                pushLogsDataHighway("BaseFeature", "getActiveGameConfig is null");
                emitter.onError(e);
            }
        });
    }



    /**
     * Logged in means both the access token and the refresh token are non-blank; if either is
     * missing, the result is false.
     */
    public boolean isUserLoggedIn() {
        PreferenceStore prefs = database.getPrefs();
        boolean isEmpty_at = RequestUtils.isBlank(prefs.getAccessToken());
        boolean isEmpty_rt = RequestUtils.isBlank(prefs.getRefreshToken());
        return !(isEmpty_at || isEmpty_rt);

    }

    public boolean isMobileNumberVerified() {
        return this.database.getPrefs().getBoolean("is_mobile_number_phone_verified", false);
    }

    /**
     * Kept as an alias of getActiveGameConfigs.
     */
    @Deprecated
    protected Observable<GameConfig> getActiveGameObservable() {
        return getActiveGameConfigs();
    }

    /**
     * Builds a Campaign Landing event only when utmParamsObject is present and landingPage
     * contains the text utm, and optString fills absent UTM keys with empty strings. Example: a
     * page with utm_source in its query plus a JSON holding utm_source gives an event whose
     * landingPage is the URI path and whose additionalInfo is the full string. Every other case,
     * including any exception, returns null, so callers must check the result.
     */
    public NewEvents getLandingSourceEvent(String landingPage, boolean is_loggedIn, JSONObject utmParamsObject) {
        try {
            Uri deeplinkUri = Uri.parse(landingPage);
            if ((utmParamsObject != null && landingPage != null && landingPage.contains("utm"))) {
                NewEvents newEvents = new NewEvents("Campaign Landing", EventCategory.$UNKNOWN);
                newEvents.addProperty("landingSource", utmParamsObject.optString("utm_source"));
                newEvents.addProperty("landingMedium", utmParamsObject.optString("utm_medium"));
                newEvents.addProperty("landingContent", utmParamsObject.optString("utm_content"));
                newEvents.addProperty("landindCampaign", utmParamsObject.optString("utm_campaign"));
                newEvents.addProperty("landingTerm", utmParamsObject.optString("utm_term"));
                newEvents.addProperty("landingRefId", utmParamsObject.optString("utm_ref"));
                newEvents.addProperty("additionalInfo", landingPage);
                newEvents.addProperty("landingPage", deeplinkUri.getPath());
                newEvents.addProperty("isLoggedIn", is_loggedIn);
                return newEvents;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public String getStringById(int resourceId, Object... args) {
        return platformServices.getString(resourceId, args);
    }

    public String getStringById(int resourceId) {
        return platformServices.getString(resourceId);
    }

    public ErrorModel getDefaultErrorModel() {
        return new ErrorModel(
                Strings.DefaultError.get(this));

    }

    /**
     * Loading the policies first ensures the static map is filled before lookup. The throwable
     * becomes an ErrorModel, then a message-code match is tried for its endpoint, and the
     * HTTP-code range is tried only when none is found. A null policy still yields a response from
     * getErrorFeatureResponse.
     */
    public ErrorResponse mapError(Throwable throwable) {
        getErrorPolicies();
        ErrorModel errorModel = getErrorModel(throwable);
        List<ApiErrorPolicy> apiErrorPolicies = getApplicableErrorPoliciesForApi(errorModel.getError().getApiEndPoint());
        ApiErrorPolicy errorPolicy = getErrorPolicyForMsgCode(apiErrorPolicies, errorModel.getError().getMsgCode());
        if (errorPolicy == null) {
            errorPolicy = getErrorPolicyForHttpCode(apiErrorPolicies, errorModel.getError().getHttpCode());
        }
        return getErrorFeatureResponse(errorPolicy, errorModel);
    }

    public Observable<FeatureUpdate> subscribeFeatureUpdate() {
        return featureUpdatePublishSubject;
    }

    public void postFeatureUpdate(FeatureUpdate featureUpdate) {
        featureUpdatePublishSubject.onNext(featureUpdate);
    }

    /**
     * 0 when no user id has been stored.
     */
    public int getUserId() {
        return this.database.getPrefs().getInt("user_id", 0);
    }

    public String getUserTeamName() {
        return this.database.getPrefs().getString("team_name", "");
    }

    /**
     * Appends each policy with a non-blank API URL to the list for that URL; blank URLs are
     * skipped, so the empty string is never a key. Runs only from getErrorPolicies, under the
     * class lock, right after the policies are first loaded.
     */
    private void prepareApiPolicyMap() {
        if (errorPolicies != null && errorPolicies.getApiErrorPolicies() != null) {
            for (ApiErrorPolicy apiErrorPolicy : errorPolicies.getApiErrorPolicies()) {
                if (!RequestUtils.isBlank(apiErrorPolicy.getApiUrl())) {
                    if (apiErrorPolicies.containsKey(apiErrorPolicy.getApiUrl())) {
                        apiErrorPolicies.get(apiErrorPolicy.getApiUrl()).add(apiErrorPolicy);
                    } else {
                        List<ApiErrorPolicy> data = new ArrayList<>();
                        data.add(apiErrorPolicy);
                        apiErrorPolicies.put(apiErrorPolicy.getApiUrl(), data);
                    }
                }
            }
        }
    }

    /**
     * Loads the policies and builds the URL map in one locked step, so both are filled together;
     * when the storage read returns null, the map stays empty and the next call tries again.
     */
    private ErrorPolicies getErrorPolicies() {
        synchronized (BaseFeature.class) {
            if (errorPolicies == null) {
                errorPolicies = database.getObject("errorpolicy.json", ErrorPolicies.class);
                prepareApiPolicyMap();
            }
            return errorPolicies;
        }
    }


    public ErrorModel getErrorModel(Throwable throwable) {
        return ErrorMapper.getInstance().toErrorModel(throwable);
    }


    /**
     * Finds a stored URL key contained in the lower-cased endpoint and returns its policies
     * followed by those under ALL. A key matches only if it equals its own lower-case form, so ALL
     * itself is never picked here and its policies are not added twice. When several keys match,
     * HashMap iteration order decides. A null endpoint becomes empty, and since no key is blank,
     * only ALL policies are returned.
     */
    private List<ApiErrorPolicy> getApplicableErrorPoliciesForApi(String apiEndPoint) {
        List<ApiErrorPolicy> applicableErrorPolicies = new ArrayList<>();
        String toBeStripped = "";
        if (apiEndPoint == null) {
            apiEndPoint = "";
        }
        if (apiErrorPolicies != null) {
            for (String key : apiErrorPolicies.keySet()) {
                if (apiEndPoint.toLowerCase().contains(key)) {
                    toBeStripped = key;
                    break;
                }
            }
            if (apiErrorPolicies.containsKey(toBeStripped)) {
                applicableErrorPolicies.addAll(apiErrorPolicies.get(toBeStripped));
            }
            if (apiErrorPolicies.containsKey(ALL)) {
                applicableErrorPolicies.addAll(apiErrorPolicies.get(ALL));
            }
            return applicableErrorPolicies;
        }
        return applicableErrorPolicies;
    }

    /**
     * Case-insensitive match on the message code, where the first matching policy wins.
     * Endpoint-specific policies sit before ALL ones in the list, so they take precedence. A blank
     * code skips the search.
     */
    private ApiErrorPolicy getErrorPolicyForMsgCode(List<ApiErrorPolicy> applicableErrorPolicies, String msgCode) {
        if (!RequestUtils.isEmpty(applicableErrorPolicies) && !RequestUtils.isBlank(msgCode)) {
            for (ApiErrorPolicy errorPolicy : applicableErrorPolicies) {
                if (msgCode.equalsIgnoreCase(errorPolicy.getMsgCode())) {
                    return errorPolicy;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first policy whose inclusive code range contains httpCode and whose message code
     * is null, empty or ALL, so policies tied to a specific message code never match here.
     * Example: a range of 500 to 599 with an empty message code matches 503 but not 404.
     */
    private ApiErrorPolicy getErrorPolicyForHttpCode(List<ApiErrorPolicy> applicableErrorPolicies, int httpCode) {
        if (!RequestUtils.isEmpty(applicableErrorPolicies)) {
            for (ApiErrorPolicy errorPolicy : applicableErrorPolicies) {
                if ((errorPolicy.getCodeRange().getLowerBound() <= httpCode
                        && errorPolicy.getCodeRange().getUpperBound() >= httpCode)
                        && (errorPolicy.getMsgCode() == null || errorPolicy.getMsgCode().isEmpty()
                        || errorPolicy.getMsgCode().equalsIgnoreCase(ALL))) {
                    return errorPolicy;
                }
            }
        }
        return null;
    }

    /**
     * With a policy, the action is the policy's and the message is the default for that action or
     * one built from the model. Without a policy, the model's own message is shown with
     * SHOW_ERROR_MESSAGE. With no message at all, the localized something_went_wrong title is
     * used.
     */
    private ErrorResponse getErrorFeatureResponse(ApiErrorPolicy applicablePolicy, ErrorModel errorModel) {
        ErrorResponse errorResponse = new ErrorResponse();
        ErrorMessage errorMessage = null;
        if (applicablePolicy != null && errorModel != null) {
            errorMessage = getDefaultErrorMessage(errorModel, applicablePolicy.getActionEnum());
            if (errorMessage == null) {
                errorMessage = ErrorMessage.createFromErrorModel(errorModel);
            }
            errorResponse.setPolicyApplied(true);
            errorResponse.setAction(applicablePolicy.getActionEnum());
        } else if (errorModel != null) {
            errorMessage = ErrorMessage.createFromErrorModel(errorModel);
            errorResponse.setAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
        }
        if (errorMessage == null) {
            String title = dataProvider.getDevice().getApplicationContext().getString(R.string.something_went_wrong);
            errorMessage = new ErrorMessage("", title);
            errorResponse.setAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
        }
        if (errorModel != null && errorModel.getError() != null) {
            errorResponse.setApiEndPoint(errorModel.getError().getApiEndPoint());
            errorResponse.setHttpCode(errorModel.getError().getHttpCode());
        }
        // For a 5xx status on an endpoint listed in errorMessages, the chosen text is replaced by
        // the mapped one while the action stays as set above. Example: 503 on a listed endpoint
        // shows the mapped text, while 404 on the same endpoint keeps the earlier message.
        ErrorMessage errorMessageObj = errorModel != null && errorModel.getError() != null && errorModel.getError().getApiEndPoint() != null && !errorModel.getError().getApiEndPoint().isEmpty() && errorMessages.containsKey(errorModel.getError().getApiEndPoint())
                && (errorModel.getError().getHttpCode() >= 500 && errorModel.getError().getHttpCode() <= 599) ? new ErrorMessage("", errorMessages.get(errorModel.getError().getApiEndPoint())) : errorMessage;
        errorResponse.setErrorMessage(errorMessageObj);
        return errorResponse;
    }

    /**
     * Scans default messages whose inclusive code range contains the model's HTTP code and keeps
     * the message of the last state entry found that lists the given action. It returns null when
     * nothing matches or no policies are loaded, and the caller then falls back to the model's
     * message.
     */
    private ErrorMessage getDefaultErrorMessage(ErrorModel errorModel, ErrorActionEnum actionEnum) {
        ErrorPolicies errorPolicies = getErrorPolicies();
        ErrorMessage defaultErrorMessage = null;
        if (errorPolicies != null) {
            List<DefaultErrorMessage> defaultErrorMessages = errorPolicies.getDefaultMessages();
            for (DefaultErrorMessage defaultErrorMessage1 : defaultErrorMessages) {
                if (defaultErrorMessage1.getCodeRange() != null && defaultErrorMessage1.getCodeRange().getLowerBound() <= errorModel.getError().getHttpCode()
                        && defaultErrorMessage1.getCodeRange().getUpperBound() >= errorModel.getError().getHttpCode()) {
                    List<StateErrorMessage> stateErrorMessages = defaultErrorMessage1.getMessages();
                    if (stateErrorMessages != null) {
                        for (StateErrorMessage stateErrorMessage : stateErrorMessages) {
                            if (stateErrorMessage != null) {
                                for (ErrorActionEnum errorActionEnum : stateErrorMessage.getActionEnums()) {
                                    if (errorActionEnum == actionEnum) {
                                        defaultErrorMessage = stateErrorMessage.getMessage();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return defaultErrorMessage;
    }


    public void shareText(String text, String subject) {
        platformServices.share(text, subject);
    }


    /**
     * Each tracking call attaches the current active game config and passes the trackers as a
     * list, which is empty when none are given.
     */
    public void trackEvent(NewEvents event, EventTracker... eventTrackers) {
        eventService.trackEvent(event,
                getActiveGameConfig(),
                Arrays.asList(eventTrackers));
    }

    public void trackEvent(EventPayload event, EventTracker... eventTrackers) {
        eventService.trackEvent(event,
                getActiveGameConfig(),
                Arrays.asList(eventTrackers));
    }

    /** An event of the generated analytics classes: sent as its payload map. */
    public void trackEvent(AnalyticsEvent event, EventTracker... eventTrackers) {
        trackEvent(event instanceof EventPayload ? (EventPayload) event : new EventPayload() {
            @Override
            public Map<String, Object> invoke() {
                return event.invoke();
            }
        }, eventTrackers);
    }

    /**
     * Same route as trackEvent, but through the event service's trackCodegenEvent.
     */
    public void trackCodegenEvent(NewEvents analyticsEvent, EventTracker... trackers) {
        eventService.trackCodegenEvent(analyticsEvent, getActiveGameConfig(), Arrays.asList(trackers));
    }


    public void setScreenName(String screenName, EventTracker... eventTrackers) {
        eventService.setScreenName(screenName);
    }

    /**
     * Compares with the stored user_id, which defaults to 0, so id 0 matches when no user id is
     * stored.
     */
    public boolean isSelfProfile(int id) {
        return null != database
                && id == database.getPrefs().getInt("user_id", 0);
    }

    public void setActiveGame(String game_id) {
        serviceProvider.getGameConfigService().setActiveGame(game_id);
    }

    public GameConfig getGameByWlsId(String game_id) {
        return serviceProvider.getGameConfigService().getGameByWlsId(game_id);
    }

    public List<GameConfig> getGames() {
        return serviceProvider.getGameConfigService().getGames();
    }

    public GameConfig getGameByWlsSlug(String wlsSlug) {
        return serviceProvider.getGameConfigService().getGameByWlsSlug(wlsSlug);
    }

    public TextViewCompat$Api17Impl<List<GameConfig>> getGamesObservable() {
        return new TextViewCompat$Api17Impl<>(serviceProvider.getGameConfigService().getGamesObservable());
    }

    public String getCurrentScreenName() {
        return eventService.getScreenName();
    }

    public String getActiveScreenNameForCLEvents() {
        return eventService.getActiveScreenName();
    }

    public GameConfig getGameByGameId(String gameId) {
        return serviceProvider.getGameConfigService().getGameByGameId(gameId);
    }

    /**
     * Assumes an active game config exists; isDreamTeamEnabled, by contrast, returns false when it
     * is null.
     */
    public String getSite() {
        return getActiveGameConfig().getWLSSlug();
    }

    public boolean isDreamTeamEnabled() {
        GameConfig gameConfig = getActiveGameConfig();
        if (gameConfig != null) {
            return gameConfig.isDreamTeamEnabled();
        }
        return false;
    }

    public String getGameId() {
        return getActiveGameConfig().getGameId();
    }



    /**
     * Reading the flag has a side effect: when true, every call hands the localisation manager the
     * remote list of disabled languages.
     */
    public boolean isLocalisationEnabled() {
        boolean isLocalisationEnabled = serviceProvider.getRemoteConfig().getBoolean("is_localisation_enabled");
        if (isLocalisationEnabled) {
            LocalisationManager.getInstance().setLanguages(dataProvider.getDevice().getApplicationContext(), getDisabledLanguages());
        }
        return isLocalisationEnabled;
    }

    public List<String> getDisabledLanguages() {
        return serviceProvider.getRemoteConfig().getObject("disabled_languages", ArrayList.class);
    }

    public boolean shouldSendBackgroundActivityEvent() {
        return serviceProvider.getRemoteConfig().getBoolean("should_send_bkg_activity_event");
    }

    /**
     * Splits the remote comma-separated value into a mutable list. For example, 1,4,7 gives three
     * ids, while an empty string gives one empty entry.
     */
    public List<String> getBannedStateIds() {
        String stateIds = serviceProvider.getRemoteConfig().getString("banned_state_ids_list");
        return new ArrayList<>(Arrays.asList(stateIds.split(",")));
    }


    public boolean shouldRemoveNonAsciiChar() {
        return serviceProvider.getRemoteConfig().getBoolean("remove_unsafe_char");
    }

    /**
     * True only when the flag is on in both the main remote config and the experiments' remote
     * config.
     */
    public boolean isRNBottomTabsEnabled() {
        return serviceProvider.getRemoteConfig().getBoolean("is_rn_bottom_tabs_side_drawer_enabled") && serviceProvider.getExperiments().getRemoteConfig().getBoolean("is_rn_bottom_tabs_side_drawer_enabled");
    }

    public boolean isPhoneBookSynced() {
        return dataProvider.getDevice().getStorage().getPrefs().getBoolean(PREF_IS_SYNCED, false);
    }

    /**
     * Returns the value of the first utm_source pair with a non-null value from the session's UTM
     * params. No params, no such pair or any exception gives the empty string.
     */
    public String getUtmRedirection() {
        String utmSourceValue = "";
        try {
            AppSessionProvider appSessionProvider = new AppSessionProvider();
            AppSession appSession = appSessionProvider.getAppSession();
            UTMParams utmParams = appSession.getUtmParams();
            if (utmParams != null) {
                for (NameValuePair pair : utmParams.getNamedValuePair()) {
                    if (pair.getName().equals("utm_source") && pair.getValue() != null)
                        return pair.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return utmSourceValue;
    }

    /**
     * Inverts NotificationManagerCompat.areNotificationsEnabled, so true means notifications for
     * the app are turned off.
     */
    public Boolean isNotificationUnsubscribed() {
        return !NotificationManagerCompat.from(dataProvider.getDevice().getApplicationContext()).areNotificationsEnabled();
    }

    public Long getTokenReqCoolOffPeriodInMillis() {
        return serviceProvider.getRemoteConfig().getLong("token_req_cool_off_in_millis");
    }
    /**
     * Joins app name, signing key, package and build type with ### and returns the device's hash
     * of that string, so a change in any of the four changes the result.
     */
    public String getAppSHA1() {
        String sha1Str = dataProvider.getDevice().getAppName() + "###" +
                dataProvider.getDevice().getSigningKey() + "###" +
                dataProvider.getDevice().getAppPackage() + "###" +
                dataProvider.getDevice().getBuildType();
        return dataProvider.getDevice().hash(sha1Str);
    }

    /**
     * Wraps the tag and message in a LogEvent and sends it through trackEvent with no explicit
     * trackers.
     */
    public void pushLogsDataHighway(String tag, String message) {
        trackEvent(new LogEvent(new LogMessage(message), new LogTag(tag)));
    }

   public EventUserParams getUserPropertyBlob(){
        return database.getPrefs().getUserParams();
    }
}
