/*
 * Holds the SDK's process-wide state in one lazily created singleton: flags, the user id and
 * attributes, the Room database, the activity tracker, listeners and the settings taken from the
 * init answer. Static entry points such as init, logEvent, startSession and setDefaults reach that
 * state through getInstance() and pass the work on to classes like EventTracker,
 * FullLifecycleObserver and AttributeUploader. getLifecycleActivity and getLifecycleFragments
 * return null until activityCallbacks is set, which initTracking does on its first call with a
 * context. Most getters hand out the live collections, so a caller that changes one changes the
 * shared state; getRecentEvents is the exception and returns a copy.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.Database.UserDatabase;

public class ComputableLiveData {
    /**
     * Set by the first getInstance() call and read by every static method in this class.
     */
    public static ComputableLiveData instance;
    public UserDatabase database;
    /**
     * reset() turns this back to false.
     */
    public Boolean loggingEnabled = false;
    /**
     * Stays "NONE" until setGraphName gets a non-null name; setMetricType writes it and getValue
     * reads it.
     */
    public String graphName = "NONE";
    public ScreenSession activeSession;
    /**
     * shouldTrack ORs this with enabled, and isBlocked returns it.
     */
    public Boolean forceEnabled = false;
    /**
     * Written by the static setEnabled, which also resets ActivityCallbacks when the value is
     * true.
     */
    public Boolean enabled = false;
    /**
     * initialiseProviders returns this, so it decides whether unknown identify keys get
     * registered.
     */
    public Boolean trackingEnabled = false;
    public Boolean showDebugInfo = true;
    public Boolean showFlag = false;
    public int pendingCount;
    /**
     * Default of one second until setRetryDelayMs replaces it.
     */
    public long retryDelayMs = 1000;
    /**
     * Default of half a second until setBatchDelayMs replaces it.
     */
    public long batchDelayMs = 500;
    public String userId = "";
    public String currentEvent = "";
    /**
     * Starts at -1 and changes only through setCurrentSlideIndex.
     */
    public int currentSlideIndex = -1;
    /**
     * Counts incrementVersion calls; it only moves while targetVersion is not 0, and resetVersion
     * sets it back to 0.
     */
    public int currentVersion;
    public FastOutSlowInInterpolator helper = new FastOutSlowInInterpolator();
    /**
     * 0 turns version counting off: incrementVersion then does nothing and isVersionReached
     * returns false.
     */
    public int targetVersion = 0;
    public String apiPrefix = "";
    public String apiUrl = "https://api.sdk.example";
    public Set<String> allowedDomains;
    public Boolean autoTrack = false;
    public String platform = "NATIVE";
    public JsonArrayData.Callback callback;
    public Boolean strictMode = true;
    /**
     * resetValues swaps in a new list instead of clearing this one, so code that still holds the
     * old list keeps its contents.
     */
    public List<Object> values = new ArrayList<>();
    public Set<String> trackedNames;
    public HashMap<String, ArrayList<JSONObject>> graphs;
    /**
     * Field initializers run before this body, including those written below it, so only these
     * three collections are created here.
     */
    public ComputableLiveData(){
        allowedDomains = new HashSet<String>();
        graphs = new HashMap<>();
        trackedNames = new HashSet<>();
    }
    /**
     * storeValues fills its five text fields.
     */
    public TextStore store = new TextStore();
    public EventQueue eventQueue;
    /**
     * Null until setSettings runs; getFlags returns null while it is null.
     */
    public JSONObject settings = null;
    public SessionId id = new SessionId();
    public Overrides overrides = new Overrides();
    public List<FragmentStatePagerAdapter> queuedEvents = new ArrayList<>();
    public WakefulIntent wakefulIntent = new WakefulIntent();
    public Set<String> ignoredIds = new HashSet<>();
    public Set<String> activeIds = new HashSet<>();
    /**
     * mergeUserAttributes and clearUserAttributes both replace the object instead of changing it,
     * so older references keep the old contents.
     */
    public JSONObject userAttributes = new JSONObject();
    /**
     * addRecentEvent keeps this at no more than 100 entries.
     */
    public List<android.util.Pair<String, JSONObject>> recentEvents = new ArrayList<>();
    public ClassesInfoCache classesCache = new ClassesInfoCache();
    public String locale = "en";
    public Set<String> removedIds = new HashSet<>();
    public DataListener dataListener;
    public SessionListener sessionListener = null;
    public Listeners.EventListener eventListener = null;
    public SpecialEffectsController effectsController = null;
    public ActivityCallbacks activityCallbacks;
    public Map<android.util.Pair<String, String>, ProguardDetection> properties = new HashMap<>();
    public Set<String> tags = new HashSet<>();
    public List<StateEntry> stateList = new ArrayList<>();
    /** The attribute dispatchers registered through AttributeDispatcher.register. */
    public List<AttributeDispatcher> listeners = new ArrayList<>();

    /**
     * Returns the live list, so additions made through it are seen by everyone who reads it.
     */
    public List<AttributeDispatcher> getListeners() {
        return listeners;
    }
    public Controller controller = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ComputableLiveData getInstance(){
        if (instance == null) {
            instance = new ComputableLiveData();
        }
        return instance;
    }

    public void setLoggingEnabled(Boolean loggingEnabled){
        this.loggingEnabled = loggingEnabled;
    }

    /**
     * A null argument is ignored and the previous set stays. The given set is stored as it is, so
     * later changes the caller makes to it show up here too.
     */
    public void setAllowedDomains(Set<String> allowedDomains){
        if (allowedDomains != null) {
            this.allowedDomains = allowedDomains;
        }
    }

    public Map<android.util.Pair<String, String>, ProguardDetection> getProperties(){
        return properties;
    }

    public void setEventListener(Listeners.EventListener eventListener){
        this.eventListener = eventListener;
    }

    public HashMap<String, ArrayList<JSONObject>> getGraphs() {
        return graphs;
    }
    public void setCurrentSlideIndex(int slideIndex){
        currentSlideIndex = slideIndex;
    }

    public void setRetryDelayMs(long retryDelayMs){
        this.retryDelayMs = retryDelayMs;
    }

    public void setShowDebugInfo(Boolean showDebugInfo){
        this.showDebugInfo = showDebugInfo;
    }

    /**
     * The field is updated before the listener is told, so a listener that reads getCurrentEvent
     * sees the new value. startSession calls this with the prefixed name.
     */
    public void setCurrentEvent(String currentEvent){
        this.currentEvent = currentEvent;
        if (eventListener != null) {
            eventListener.onEvent(currentEvent);
        }
    }
    // Keeps at most the 100 latest events
    public void addRecentEvent(String event, JSONObject properties){
        // Any exception is printed and the event is dropped, so callers never see it fail.
        try {
            android.util.Pair<String, JSONObject> p = new android.util.Pair<>(event, properties);
            // With 100 entries, the oldest one at index 0 is removed before the new one is added,
            // so the size stays at 100.
            if (this.recentEvents.size() >= 100) {
                this.recentEvents.remove(0);
            }
            this.recentEvents.add(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActiveIds(Set<String> activeIds) {
        if (activeIds != null) {
            this.activeIds = activeIds;
        }
    }

    /**
     * The object that JsonMerger.merge returns replaces the current attributes.
     */
    public void mergeUserAttributes(JSONObject attrs){
        this.userAttributes = JsonMerger.merge(this.userAttributes, attrs);
    }

    public String getPlatform() {
        return this.platform;
    }

    /** Whether views covered by another visible fragment are left out; off unless set. */
    public boolean coverCheckEnabled;

    public boolean isCoverCheckEnabled() {
        return coverCheckEnabled;
    }

    /** Gets the attributes of a campaign's CALLBACK action. */
    public interface CallbackListener {
        void setAttributes(java.util.Map<String, String> attributes);
    }

    public interface ScreenNameListener {
        void onScreenName(String name);
    }

    public boolean floatingButtonEnabled;
    public String fallbackUrl;
    public CallbackListener callbackListener;
    public ScreenNameListener screenNameListener;
    public CampaignInfo campaignInfo = new CampaignInfo();

    public boolean isFloatingButtonEnabled() { return floatingButtonEnabled; }
    public void setFloatingButtonEnabled(Boolean enabled) { floatingButtonEnabled = enabled; }
    /** The feature flags of the init answer, or null. */
    public JSONObject getFlags() { return settings != null ? settings.optJSONObject("flags") : null; }
    public String getScreenName() { return screenName; }
    public void setScreenNameChangeListener(ScreenNameListener listener) { screenNameListener = listener; }
    public CampaignInfo getCampaignInfo() { return campaignInfo; }
    public String getFallbackUrl() { return fallbackUrl; }
    public CallbackListener getCallbackListener() { return callbackListener; }
    public void setCallbackListener(CallbackListener listener) { callbackListener = listener; }

    public void clearUserAttributes(){
        this.userAttributes = new JSONObject();
    }

    public void setTargetVersion(int version){
        targetVersion = version;
    }

    /**
     * A null map is ignored, and the map given is kept as it is, not copied.
     */
    public void setGraphs(HashMap<String, ArrayList<JSONObject>> graphs) {
        if (graphs != null) {
            this.graphs = graphs;
        }
    }

    public void setIgnoredIds(Set<String> ignoredIds){
        if (ignoredIds != null) {
            this.ignoredIds = ignoredIds;
        }
    }

    public void setCallback(JsonArrayData.Callback callback){
        this.callback = callback;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setSettings(JSONObject settings) {
        this.settings = settings;
    }

    public void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
    }

    public String getApiPrefix() {
        return this.apiPrefix;
    }

    public void setApiUrl(String url) {
        this.apiUrl = url;
    }
    /**
     * Returns null when activityCallbacks has not been set or there is no current activity;
     * otherwise returns the fragment list that ActivityCallbacks keeps.
     */
    public List<androidx.fragment.app.Fragment> getLifecycleFragments() {
        if (activityCallbacks == null || activityCallbacks.getCurrentActivity() == null) {
            return null;
        }
        return activityCallbacks.getFragments();
    }

    public UserDatabase getDatabase() {
        return database;
    }

    public DataListener getDataListener() {
        return dataListener;
    }

    public JSONObject getSettings() {
        return settings;
    }

    /**
     * Returns null under the same two conditions as getLifecycleFragments.
     */
    public Activity getLifecycleActivity() {
        if (activityCallbacks == null || activityCallbacks.getCurrentActivity() == null) {
            return null;
        }
        return activityCallbacks.getCurrentActivity();
    }

    /**
     * Reads the field through getInstance(), which returns this same object once the singleton
     * exists.
     */
    public SessionListener getSessionListener() {
        return getInstance().sessionListener;
    }

    /**
     * Returns a shallow copy, so callers can iterate over it while addRecentEvent keeps changing
     * the real list; the pairs and their JSON objects are still shared.
     */
    public List<android.util.Pair<String, JSONObject>> getRecentEvents() {
        return new ArrayList<>(this.recentEvents);
    }

    public Set<String> getRemovedIds() {
        return this.removedIds;
    }

    /**
     * Swaps in a new list, so copies made earlier by getRecentEvents are left alone.
     */
    public void clearRecentEvents() {
        this.recentEvents = new ArrayList<>();
    }

    public void setForceEnabled(Boolean forceEnabled) {
        this.forceEnabled = forceEnabled;
    }

    public void setPlatform(String platform){
        this.platform = platform;
    }

    public ActivityCallbacks getActivityCallbacks() {
        return this.activityCallbacks;
    }

    /**
     * The field is set first, then {"locale": locale} goes out as a user attribute through
     * sendAttributes. The JSONException that put declares is swallowed, and the stored locale
     * stays set.
     */
    public void setLocale(String locale) {
        this.locale = locale;
        try {
            JSONObject localeProps = new JSONObject().put("locale", locale);
            ComputableLiveData.sendAttributes(localeProps);
        } catch (JSONException e) {

        }
    }

    public Set<String> getAllowedDomains() {
        return allowedDomains;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Set<String> getActiveIds() {
        return this.activeIds;
    }

    public JSONObject getUserAttributes(){
        return this.userAttributes;
    }

    public int getCurrentSlideIndex(){
        return currentSlideIndex;
    }

    public String getUserId(){
        return userId;
    }

    public ClassesInfoCache getClassesCache() {
        return classesCache;
    }
    public Set<String> getTrackedNames() {
        return trackedNames;
    }

    /**
     * Unboxes both flags and is true when either one is set.
     */
    public Boolean shouldTrack() {
        return (forceEnabled || enabled);
    }

    /**
     * Example: with targetVersion 3, this becomes true after three incrementVersion calls
     * (currentVersion 3). With targetVersion 0 it stays false whatever currentVersion holds.
     */
    public boolean isVersionReached() {
        try{
            return targetVersion != 0 && currentVersion >= targetVersion;
        } catch (Exception e) {}
        return false;
    }

    public String getLocale(){
        return this.locale;
    }

    public JsonArrayData.Callback getCallback() {
        return this.callback;
    }

    public SpecialEffectsController getEffectsController(){
        return getInstance().effectsController;
    }

    public long getRetryDelayMs(){
        return this.retryDelayMs;
    }

    public long getBatchDelayMs(){
        return this.batchDelayMs;
    }
    public String getApiUrl() {
        return this.apiUrl;
    }

    public SessionId getSessionId() {
        return this.id;
    }

    public Boolean getTrackingEnabled() {
        return this.trackingEnabled;
    }
    public boolean mapValues = false;
    /** The survey sheet's greatest height in landscape, in dp; -1: no limit. */
    public int maxHeightDp = -1;
    public int getMaxHeightDp() {
        return maxHeightDp;
    }
    public boolean isMapValues () {
        return mapValues;
    }
    public Set<String> getTags() {
        return this.tags;
    }
    public FastOutSlowInInterpolator getHelper() {
        return helper;
    }
    public List<Object> getValues() {
        return this.values;
    }
    public Boolean getShowFlag() {
        return this.showFlag;
    }

    public Boolean getLoggingEnabled() {
        return this.loggingEnabled;
    }

    public TextStore getStore(){
        return store;
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }

    /**
     * Turns showFlag into the text "yes" or "no".
     */
    public String getFlagText(){
        return showFlag ? "yes" : "no";
    }

    public Set<String> getIgnoredIds(){
        return ignoredIds;
    }

    public WakefulIntent getWakefulIntent() {
        return wakefulIntent;
    }

    public String getGraphName() {
        return this.graphName;
    }

    public Boolean getStrictMode() {
        return strictMode;
    }

    /**
     * The application context is saved first because getName reads it later. The lock on this
     * makes sure the database is built only once, and later calls keep the existing one.
     */
    public void initDatabase(Context context) {
        appContext = context.getApplicationContext();
        synchronized (this) {
            if (database == null) {
                // Room needs one migration for each schema step between the version of an older
                // file and the version declared on UserDatabase. These five cover the steps from
                // 1→2 up to 5→6, and the file name stays the same across all of them.
                WidgetDataMigration migration1 = new WidgetDataMigration(1, 2);
                InitDataMigration migration2 = new InitDataMigration(2, 3);
                StoryViewMigration migration3 = new StoryViewMigration(3, 4);
                InitDataTtlMigration migration4 = new InitDataTtlMigration(4, 5);
                StoredEventsMigration migration5 = new StoredEventsMigration(5, 6);
                database = Room.databaseBuilder(
                                context.getApplicationContext(),
                                UserDatabase.class,
                                "event-db-4")
                        .addMigrations(migration1, migration2, migration3, migration4, migration5)
                        .build();
            }
        }
    }
    /**
     * Counts and saves only while targetVersion is set. Any exception, including one from
     * VersionStore.save, is swallowed and the counter keeps its new value.
     */
    public void incrementVersion() {
        try {
            if (targetVersion != 0) {
                ++currentVersion;
                VersionStore.save();
            }
        } catch (Exception e) {

        }
    }

    public List<StateEntry> getStateList() {
        return this.stateList;
    }
    public Boolean getShowDebugInfo() {
        return showDebugInfo;
    }
    public void setPendingCount(int size) {
        pendingCount = size;
    }
    public ScreenSession getActiveSession() {
        return activeSession;
    }

    public String getCurrentEvent() {
        return currentEvent;
    }

    public Controller getController(){
        return getInstance().controller;
    }

    public EventQueue getEventQueue(){
        return eventQueue;
    }

    public void resetVersion() {
        currentVersion = 0;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public void setBatchDelayMs(long batchDelayMs){
        this.batchDelayMs = batchDelayMs;
    }

    public void setStrictMode(Boolean strictMode){
        this.strictMode = strictMode;
    }

    public void setShowFlag(Boolean showFlag){
        this.showFlag = showFlag;
    }

    public void resetValues(){
        this.values = new ArrayList<>();
    }

    public void setApiPrefix(String apiPrefix){
        this.apiPrefix = apiPrefix;
    }

    public void setStateList(List<StateEntry> stateList){
        this.stateList = stateList;
    }

    /**
     * Writes the five texts into the shared TextStore one after another, replacing what it held
     * before.
     */
    public void storeValues(String title, String theme, String ctaLabel,
                            String ctaUrl, String returnUrl){
        getStore().setTitle(title);
        getStore().setTheme(theme);
        getStore().setCtaLabel(ctaLabel);
        getStore().setCtaUrl(ctaUrl);
        getStore().setReturnUrl(returnUrl);
    }

    public void setTrackedNames(Set<String> trackedNames){
        if (trackedNames != null) {
            this.trackedNames = trackedNames;
        }
    }
    public void setRemovedIds(Set<String> removedIds) {
        if (removedIds != null) {
            this.removedIds = removedIds;
        }
    }

    public void setEventQueue(EventQueue queue){
        this.eventQueue = queue;
    }

    public List<FragmentStatePagerAdapter> getQueuedEvents(){
        return queuedEvents;
    }

    public void setGraphName(String graphName) {
        if (graphName != null) {
            this.graphName = graphName;
        }
    }

    /**
     * Runs the two-argument startSession with no activity; a null name does nothing.
     */
    public static void startSession(String sessionName) {
        if (sessionName != null) {
            ComputableLiveData.startSession(sessionName, null);
        }
    }
    /**
     * Passes the call straight to EventTracker.track.
     */
    public static void track(Context context, String screen, String properties){
        EventTracker.track(context, screen, properties);
    }

    /**
     * Shows a sample survey built from Question.sample(). It returns without showing anything when
     * FullLifecycleObserver.$values finds no activity for the context.
     */
    public static void showMockStudy(Context context) {
        List<Question> questions = Question.sample();
        Activity activity = FullLifecycleObserver.$values(context);
        if (activity == null)
            return;
        ModalDialog.create(activity, "mockStudy", questions, Boolean.TRUE,
                "Thanks for your input", Boolean.FALSE).show();
    }

    /**
     * The custom URL is set before initTracking runs, so it is already in place during
     * initialisation; a null URL keeps the current apiUrl.
     */
    public static void init(Context context, String apiKey, String attribution, String customUrl) {
        if (customUrl != null){
            getInstance().setApiUrl(customUrl);
        }
        ComputableLiveData.initTracking(context, apiKey, attribution);
    }
    /**
     * Steps: on the first call with a usable context, create ActivityCallbacks, record the
     * activity that is already running, and register the callbacks with the Application. Then
     * initialise the helper with the attribution, and run Initializer only if both the context and
     * the apiKey are non-null.
     */
    public static void initTracking(Context context, String apiKey,
                                String attribution){
        if (context != null && context.getApplicationContext() != null){
            if (getInstance().activityCallbacks == null){
                getInstance().activityCallbacks = new ActivityCallbacks();
                // Casts the application context to Application, so the context passed in has to
                // belong to a normal Android application.
                Application app = (Application)context.getApplicationContext();
                final Activity activity = FullLifecycleObserver.$values(context);
                if (activity != null) {
                    if (getInstance().activityCallbacks != null) {
                        try {
                            // Registering lifecycle callbacks only reports events that happen
                            // afterwards, so the activity that is already open is recorded by hand
                            // on the main thread.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(() -> {
                                try {
                                    getInstance().activityCallbacks.setCurrentActivity(activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (getInstance().activityCallbacks != null){
                    app.registerActivityLifecycleCallbacks(getInstance().activityCallbacks);
                }

            }
        }
        // This runs even when the context is null or activityCallbacks already exists, so every
        // call initialises the helper again.
        getInstance().getHelper().init(context, attribution);
        if (context != null && apiKey != null) {
            Initializer.initialize(context, apiKey,
                    getInstance().getHelper().getValue());
        }
    }

    /**
     * A null name is dropped; any other name goes to FullLifecycleObserver.invoke with no
     * properties and no context.
     */
    public static void logEvent(String name) {
        if (name != null){
            FullLifecycleObserver.invoke(name);
        }
    }

    /**
     * Passes the name and properties to FullLifecycleObserver.Instrument; a null name is dropped.
     */
    public static void logEvent(String name, JSONObject properties) {
        if (name != null){
            FullLifecycleObserver.Instrument(name, properties);
        }
    }
    /**
     * Uses the three-argument invoke with null properties so the context can be passed along.
     */
    public static void logEventWithContext(String name, Context context) {
        if (name != null){
            FullLifecycleObserver.invoke(name, null, context);
        }
    }

    public static void logEvent(String name, JSONObject properties, Context context) {
        if (name != null){
            FullLifecycleObserver.invoke(name, properties, context);
        }
    }
    public static void enableAutoTrack(boolean value) {
        getInstance().setAutoTrack(value);
    }

    /**
     * Turns logging off, resets DataListener, EventQueue and ActivityCallbacks in that order, then
     * processes an empty JSON array through DataProcessor.
     */
    @Deprecated(forRemoval = true)
    public static void reset() {
        getInstance().setLoggingEnabled(false);
        DataListener.reset();
        EventQueue.clear();
        ActivityCallbacks.reset();
        DataProcessor.process(new JsonArrayData(new JSONArray()));
    }

    /**
     * Turning tracking on also resets ActivityCallbacks; turning it off only stores the value.
     */
    public static void setEnabled(Boolean value) {
        getInstance().enabled = value;
        if (value) {
            ActivityCallbacks.reset();
        }
    }

    public static void setEffectsController(SpecialEffectsController controller) {
        getInstance().effectsController = controller;
    }

    /**
     * Sets the locale in memory, which also sends it as an attribute, and then saves it with
     * putString under the key "locale". A null locale does nothing.
     */
    public static void applyLocale(Context context, String locale) {
        if (locale != null){
            getInstance().setLocale(locale);
            PlotlinePrefs.putString(context, "locale", locale);
        }
    }

    /**
     * A null object is dropped; anything else goes to AttributeUploader.upload.
     */
    public static void sendAttributes(JSONObject attributes) {
        if (attributes != null) {
            AttributeUploader.upload(attributes);
        }
    }

    /**
     * Passes non-null overrides to the shared Overrides object.
     */
    public static void setOverrides(JSONObject overrides){
        if (overrides != null) {
            getInstance().overrides.add(overrides);
        }
    }

    public static void updatePlatform(String platform) {
        if (platform != null) {
            getInstance().setPlatform(platform);
        }
    }

    // Session names are stored and tracked with an "a:" prefix
    public static void startSession(String sessionName, Activity activity){
        if (sessionName != null) {
            // Example: "home" becomes "a:home", while "a:home" stays as it is, so the prefix is
            // never added twice.
            if (!sessionName.startsWith("a:")) {
                sessionName = "a:" + sessionName;
            }
            // The name is stored and logged as an event before the new session starts.
            getInstance().setCurrentEvent(sessionName);
            ComputableLiveData.logEvent(sessionName);
            // Any session that is still running is cancelled before it is replaced, so this field
            // only ever holds one session.
            if (getInstance().activeSession != null) {
                getInstance().activeSession.cancel(true);
            }
            // The new session is started with the activity passed in, which is null when called
            // through startSession(String).
            getInstance().activeSession = new ScreenSession(sessionName);
            getInstance().activeSession.start(activity);
        }
    }

    /**
     * Ends the current session but keeps the reference, so activeSession still points to it
     * afterwards.
     */
    public static void endSession() {
        if (getInstance().activeSession != null) {
            getInstance().activeSession.end();
        }
    }

    public static void setSessionListener(SessionListener listener) {
        getInstance().sessionListener = listener;
    }

    public static void setMapValues(boolean value) {
        getInstance().mapValues = value;
    }

    // The init answer's settings, as o.ConfigFetchTask applies them.
    public long searchIntervalMs;
    public long scrollIntervalMs;
    public JSONObject productColors;
    public int landscapeWidth;
    public JourneyDecisionTask journeyTask;
    public JSONObject pageCapture;
    public EventBatcher batcher;
    public List<String> storedEvents = new ArrayList<>();
    public List<String> storedAttributes = new ArrayList<>();
    public List<String> metricEvents = new ArrayList<>();
    public int sessionLimit;
    public int minVideoDuration;
    public List<String> userEvents = new ArrayList<>();
    public List<String> userAttributeNames = new ArrayList<>();
    public JSONObject defaults = new JSONObject();
    public JSONObject pendingDefaults = new JSONObject();
    public List<Object> pendingItems = new ArrayList<>();
    public AppSessionTracker sessionTracker = new AppSessionTracker();

    public void setSearchInterval(long ms) { this.searchIntervalMs = ms; }
    public void setScrollInterval(long ms) { this.scrollIntervalMs = ms; }
    /**
     * Unlike the setters around it, this one is static and writes to the singleton.
     */
    public static void setProductColors(JSONObject colors) { getInstance().productColors = colors; }
    public void setLandscapeWidth(int width) { this.landscapeWidth = width; }
    public JourneyDecisionTask getJourneyTask() { return journeyTask; }
    public void setJourneyTask(JourneyDecisionTask task) { this.journeyTask = task; }
    public void setPageCapture(JSONObject capture) { this.pageCapture = capture; }
    /** The init answer's metric events type, which the event path reads as the graph name. */
    public void setMetricType(String type) { setGraphName(type); }
    public EventBatcher getBatcher() { return batcher; }
    /**
     * Changed by the static setScreenName; getScreenName and getCurrentScreen read it.
     */
    public String screenName = "";
    public String customScreenName = "";
    public boolean backPressCallbackDisabled = false;
    public SessionTimer sessionTimer = new SessionTimer();
    public List<WidgetData> widgetData = new ArrayList<>();
    public WidgetDataSaver.WidgetDataListener widgetDataListener;
    /** Sends what the metric batcher holds. */
    public void flushEvents() { if (batcher != null) batcher.flush(); }
    public String getSdkType() { return platform; }
    /**
     * The name is stored before the listener is told, so the listener can read it back from the
     * instance.
     */
    public static void setScreenName(String name) {
        getInstance().screenName = name;
        if (getInstance().screenNameListener != null) getInstance().screenNameListener.onScreenName(name);
    }
    public String getCustomScreenName() { return customScreenName; }
    public boolean isBackPressCallbackDisabled() { return backPressCallbackDisabled; }
    public SessionTimer getSessionTimer() { return sessionTimer; }
    /** Keeps the widget data just received and has the widgets shown fetch theirs again. */
    public void onWidgetData(List<WidgetData> data) {
        // The list is stored as it is before the shown widgets are asked to refresh, so their
        // fetch already sees the new data.
        this.widgetData = data;
        WidgetRefreshRegistry.getInstance().refreshAll();
    }
    public WidgetDataSaver.WidgetDataListener getWidgetDataListener() { return widgetDataListener; }
    public void setBatcher(EventBatcher batcher) { this.batcher = batcher; }
    public void setStoredEvents(List<String> names) { this.storedEvents = names; }
    public void setStoredAttributes(List<String> names) { this.storedAttributes = names; }
    public void setMetricEvents(List<String> names) { this.metricEvents = names; }
    public void setSessionLimit(int limit) { this.sessionLimit = limit; }
    public void setMinVideoDuration(int seconds) { this.minVideoDuration = seconds; }
    public void setUserEvents(List<String> names) { this.userEvents = names; }
    public void setUserAttributes(List<String> names) { this.userAttributeNames = names; }
    /** Ready once the init answer is applied: the event path then lets events through (mapValues). */
    public boolean isReady() { return mapValues; }
    /**
     * Writes mapValues, the same field that setMapValues and isReady use.
     */
    public void setReady(boolean ready) { this.mapValues = ready; }
    /** Whether the init answer asks for events and attributes to be registered. */
    public void setTrackingEnabled(Boolean trackingEnabled) { this.trackingEnabled = trackingEnabled; }
    /** The default properties; set before the SDK is ready, they wait as pending defaults. */
    public static void setDefaults(JSONObject defaults) {
        // Example: before the SDK is ready, the call goes to pendingDefaults and defaults keeps
        // its old value, which starts as an empty object; after that it replaces defaults
        // directly.
        if (getInstance().mapValues) {
            getInstance().defaults = defaults;
        } else {
            getInstance().pendingDefaults = defaults;
        }
    }
    public JSONObject getPendingDefaults() { return pendingDefaults; }
    /** Sends the defaults as user attributes. */
    public void sync() {
        // The pending defaults are reset to an empty object before the current defaults field is
        // sent; sendAttributes skips it if it is null.
        pendingDefaults = new JSONObject();
        sendAttributes(defaults);
    }
    public List<Object> getPendingItems() { return pendingItems; }
    /** Flushes the event batcher, if there is one. */
    public void flush() {
        // Does the same as flushEvents, and does nothing while no batcher has been set.
        if (batcher != null) {
            batcher.flush();
        }
    }
    public AppSessionTracker getSessionTracker() { return sessionTracker; }

    // The identify task's reads (o.IdentifyTask).
    public Context appContext;
    /**
     * Static accessor that returns the singleton.
     */
    public static ComputableLiveData CampaignStorageManager$storage$2() { return getInstance(); }
    public boolean getMapValues() { return mapValues; }
    /** Identify properties given while values are not mapped wait with the pending items. */
    public void CampaignStorageManager$storage$2(JSONObject properties) { pendingItems.add(properties); }
    /** The device and app: app version, manufacturer, model, OS level, OS, then (j) version code and (k) Android version. */
    public extractCUDA<String, String, String, String, String, Object, Object, Object, Object, String, String> getName() {
        String versionName = "";
        String versionCode = "";
        try {
            // If the lookup fails, including when appContext is still null, the exception is
            // printed and both version strings stay "".
            android.content.pm.PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = String.valueOf(info.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The four nulls fill the sixth through ninth slots, between the OS name "android" and
        // versionCode.
        return new extractCUDA<>(versionName, android.os.Build.MANUFACTURER, android.os.Build.MODEL,
                String.valueOf(android.os.Build.VERSION.SDK_INT), "android", null, null, null, null,
                versionCode, android.os.Build.VERSION.RELEASE);
    }
    /**
     * Returns the current locale.
     */
    public String extractTensorRT() { return getLocale(); }
    /**
     * Builds a new Product from the current userId on each call.
     */
    public Product getLongKeys() { return new Product(userId); }
    /** The user attribute names the SDK knows. */
    public List<String> ah$b() { return userAttributeNames; }
    /** Unknown identify keys are registered while the init answer asks for registration. */
    public boolean initialiseProviders() { return trackingEnabled; }
    /**
     * Null until initDatabase has run.
     */
    public UserDatabase OnnxJavaType() { return database; }
    /**
     * Returns graphName, which is "NONE" unless it has been set.
     */
    public String getValue() { return graphName; }
    /**
     * Returns the list from setStoredAttributes, which starts empty.
     */
    public List<String> OnnxRuntime() { return storedAttributes; }

    // The session's flow steps (o.ActionBarDrawerToggle$SetIndicatorInfo) and the screen tracker's
    // reads (o.dispatchAndEnqueue).
    public ActionBarDrawerToggle$SetIndicatorInfo sessionState = new ActionBarDrawerToggle$SetIndicatorInfo();
    public ActionBarDrawerToggle$SetIndicatorInfo getSessionState() { return sessionState; }
    /** The current session event, which a step with decision rules must list among its triggers. */
    public String mapFromInt() { return currentEvent; }
    /**
     * Returns null under the same conditions as getLifecycleActivity.
     */
    public Activity getCurrentActivity() { return getLifecycleActivity(); }
    /**
     * Returns null under the same conditions as getLifecycleFragments.
     */
    public List<androidx.fragment.app.Fragment> getFragments() { return getLifecycleFragments(); }
    public String getCurrentScreen() { return screenName; }
    public boolean isEnabled() { return enabled; }
    /** True while a campaign is on screen. */
    public boolean isBlocked() { return forceEnabled; }
    /** How often the screen tracker checks the screen. */
    public long getDelayMillis() { return searchIntervalMs; }
    /** How long scrolling must have settled before the screen tracker collects impressions. */
    public long getIntervalMillis() { return scrollIntervalMs; }
}
