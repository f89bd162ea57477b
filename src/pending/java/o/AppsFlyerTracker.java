/*
 * Sends analytics events to AppsFlyer and republishes its attribution data as string maps. init
 * reads string resources for the plan and for the SDK setup, replaces the subject, starts the SDK
 * with the conversion listener and records the start time. getSubject should be subscribed after
 * init, because init swaps the subject out. The listener saves the first-launch flag in the user
 * prefs and pushes first-launch conversion data or app-open data into the subject. getEventValue
 * resolves keys through EventKeyMapping, trackEvent forwards only whitelisted events, and
 * createInviteLink wraps OneLink generation in an Observable.
 */
package o;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerTracker extends TrackerBase {
    private final AppsFlyerConversionListener conversionListener;
    /**
     * Wall-clock milliseconds taken after the SDK starts; it stays 0 if init never runs or throws
     * before that point.
     */
    private long startTime;
    /**
     * Replaced in init; anyone who subscribed before init keeps the old subject and misses later
     * data.
     */
    private PublishSubject<Map<String, String>> subject = PublishSubject.create();
    /**
     * Plan label used until init overwrites it from a string resource.
     */
    private String plan = "Pro";

    @Override
    public void setShortcutProvider(ShortcutProvider shortcutProvider) {
    }

    /**
     * Only builds the listener; no SDK call happens until init.
     */
    public AppsFlyerTracker(Application application, TrackerConfig trackerConfig, TagsRunnable tagsRunnable) {
        super(application, trackerConfig, tagsRunnable);
        AppsFlyerConversionListener listener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
                boolean launchFlag;
                // Stays false when neither launch key is present, so a missing flag is saved as
                // not a first launch.
                boolean firstLaunch = false;
                try {
                    UserPrefs prefs = AppsFlyerTracker.this.subscriptions.getMapInfo().getPrefs();
                    // is_first_launch wins; first_launch is consulted only when the first key is
                    // absent or maps to null.
                    if (map.containsKey("is_first_launch") && map.get("is_first_launch") != null) {
                        // A value that is not a Boolean throws ClassCastException, and the catch
                        // below logs it before the prefs are saved.
                        if (((Boolean) map.get("is_first_launch")) == Boolean.TRUE) {
                            launchFlag = true;
                        } else {
                            launchFlag = false;
                        }
                        firstLaunch = launchFlag;
                    } else if (map.containsKey("first_launch") && map.get("first_launch") != null) {
                        if (((Boolean) map.get("first_launch")) == Boolean.TRUE) {
                            launchFlag = true;
                        } else {
                            launchFlag = false;
                        }
                        firstLaunch = launchFlag;
                    }
                    // Written on every conversion callback, so a later callback overwrites the
                    // stored flag.
                    prefs.setFirstLaunch(firstLaunch);
                    prefs.save();
                    // Only first-launch data is published; for example, {is_first_launch: false}
                    // updates the prefs and emits nothing.
                    if (firstLaunch) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        for (String str : map.keySet()) {
                            Object obj = map.get(str);
                            // Null values are dropped and the rest are converted to strings, so a
                            // Long 5 becomes "5".
                            if (obj != null) {
                                hashMap.put(str, obj.toString());
                            }
                        }
                        AppsFlyerTracker.getSubject(AppsFlyerTracker.this).onNext(hashMap);
                    }
                } catch (Throwable th) {
                    ErrorLogger.log(th);
                }
            }

            @Override
            public void onConversionDataFail(String str) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
                try {
                    // Marks the map as open attribution so subscribers can tell it apart from
                    // conversion data; this changes the map the SDK passed in.
                    map.put("data_type", "open");
                    AppsFlyerTracker.getSubject(AppsFlyerTracker.this).onNext(map);
                } catch (Throwable th) {
                    ErrorLogger.log(th);
                }
            }

            @Override
            public void onAttributionFailure(String str) {
            }
        };
        this.conversionListener = listener;
    }

    @Override
    public void init() {
        this.plan = this.context.getString(2131886328);
        this.subject = PublishSubject.create();
        try {
            AppsFlyerLib.getInstance().init(this.context.getString(2131886244), this.conversionListener, this.context);
            AppsFlyerLib.getInstance().setAppInviteOneLink(this.context.getString(2131886245));
            AppsFlyerLib.getInstance().start(this.context);
            AppsFlyerLib.getInstance().registerConversionListener(this.contextHolder.getContext(), this.conversionListener);
            // Reached only if none of the SDK calls above threw.
            this.startTime = System.currentTimeMillis();
            AppsFlyerLib.getInstance().setImeiData(this.subscriptions.getInfo());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public String getAppsFlyerUid() {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(this.context);
        } catch (Throwable th) {
            ErrorLogger.log(th);
            // Returns an empty string, not null, when the SDK call throws.
            return "";
        }
    }

    @Override
    public void setEventValue(AppConstants.EventKeys eventKeys, Object obj) {
    }

    @Override
    public Object getEventValue(AppConstants.EventKeys eventKeys) {
        try {
            // Case numbers come from EventKeyMapping. 1 gives the AppsFlyer UID, 2 the plan and 3
            // the start time, and any key mapped to 0 returns null.
            int i = EventKeyMapping.KEY_CASES[eventKeys.ordinal()];
            if (i == 1) {
                return getUid();
            }
            if (i == 2) {
                return getPlan();
            }
            if (i != 3) {
                return null;
            }
            return Long.valueOf(getStartTime());
        } catch (Throwable th) {
            ErrorLogger.log(th);
            return null;
        }
    }

    @Override
    public Observable<Map<String, String>> getSubject() {
        return this.subject;
    }

    @Override
    public void onAuthResponse(AuthResponse authResponse) {
        try {
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(authResponse.getUserId()));
        } catch (Throwable th) {
            ErrorLogger.log(th);
        }
    }

    public Observable<String> createInviteLink(String str) {
        // The work runs once per subscription. An exception thrown while setting up the link is
        // only logged, and the emitter then receives nothing.
        return Observable.create((StreamSource<String>) emitter -> {
            try {
                LinkGenerator generateInviteUrl = ShareInviteHelper.generateInviteUrl(this.contextHolder.getContext());
                // The referral code is concatenated onto the af_adset value; for example, code ABC
                // makes the value end with referralCode=ABC.
                generateInviteUrl.addParameter("af_adset", "redirectUrl_https://www.app.example/referral?referralCode=" + str);
                // The listener emits the generated link and completes, or signals an error.
                generateInviteUrl.generateLink(this.context, new LinkResponseListener(emitter));
            } catch (Throwable th) {
                ErrorLogger.log(th);
            }
        });
    }

    private String getUid() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(this.context);
    }

    private String getPlan() {
        return this.plan;
    }

    @Override
    public boolean trackEvent(NewEvents newEvents) {
        // Events whose names are not whitelisted are dropped; the return value tells the caller
        // whether AppsFlyer received the event.
        if (!EventWhitelist.allowedEvents.contains(newEvents.getEventName())) {
            return false;
        }
        AppsFlyerLib.getInstance().logEvent(this.contextHolder.getContext(), newEvents.getEventName(), newEvents.getPropertiesMap());
        return true;
    }

    private long getStartTime() {
        return this.startTime;
    }

    /**
     * The anonymous listener uses this to read the field on each callback, so it emits into
     * whichever subject init installed last.
     */
    static PublishSubject getSubject(AppsFlyerTracker appsFlyerTracker) {
        return appsFlyerTracker.subject;
    }
}
