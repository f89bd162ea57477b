/*
 * Wraps the CleverTap SDK as an analytics service. invoke() sets up the SDK with two config
 * values, registers an inbox listener, initialises ShareTarget and, on Android O and later,
 * creates a notification channel group and its channels. Later calls send login and profile maps,
 * events and the stored FCM token, and read notification and deep-link data from intents. The
 * inbox listener feeds inboxSubject, which getInboxCountStream hands out. Most methods fetch the
 * default CleverTap instance on each call and return quietly when it is null or a call throws; the
 * static counters are shared by every instance and method.
 */
package o;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;
import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import java.util.Map;

import o.TextViewCompat$Api17Impl;
import o.getPosition;
import o.notifyFirst64;

/**
 * The application and RxSubscriptions fields used throughout are inherited from ActivityResultKt;
 * RxSubscriptions supplies the config values, device info, guest id and preference store that the
 * methods below read.
 */
public class ActivityResultLauncher extends ActivityResultKt implements AnalyticsService {
    // Keys used by decodeString
    private static char cipherKeyA = 0x12cf;
    private static char cipherKeyB = 0x854D;
    private static char cipherKeyC = 0x2667;
    private static char cipherKeyD = 0xB160;
    // Rolling counters; on some parities a method deliberately throws
    private static int stateIndex = 0;
    private static int stateCounter = 1;

    /**
     * Created once in the constructor and never replaced, so every subscriber to
     * getInboxCountStream sees the same stream; each inbox initialisation emits one single-entry
     * map keyed CTNotificationCount.
     */
    private final notifyFirst64<Map<String, String>> inboxSubject;
    /**
     * Built in the constructor but only handed to CleverTap inside setupCleverTap, so no inbox
     * callbacks arrive before invoke() runs.
     */
    private InboxListener listener;

    public ActivityResultLauncher(Application application, AppConfig appConfig, ConfigProvider configProvider) {
        super(application, appConfig, configProvider);

        // The anonymous listener reads inboxSubject only when a callback fires, so it is safe to
        // build it before the final field is assigned two statements later.
        InboxListener listener = new InboxListener() {
            @Override
            public void inboxDidInitialize() {
                CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(DreamApplication.invoke());
                Map<String, String> map = new HashMap<>();
                // The count from OnnxJavaType$1() becomes a String by concatenation with "",
                // because the subject carries Map<String, String>.
                map.put("CTNotificationCount", cleverTapAPI.OnnxJavaType$1() + "");
                inboxSubject.onNext(map);

            }

            @Override
            public void inboxMessagesDidUpdate() {

            }
        };
        this.listener = listener;
        // inboxSubject is assigned once here; it stays final for the life of the object.
        this.inboxSubject = notifyFirst64.values();
    }

    @Override
    public void invoke() {
        // CleverTap is set up before ShareTarget and before any channel is created, so the SDK has
        // its config values and listener before it is asked to build channels.
        setupCleverTap(RxSubscriptions);
        initialize(application);
        // Notification channels exist only from API 26, so this block is skipped on older devices;
        // a failure here is caught and does not stop the counter update below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stateIndex = (stateCounter + 77) % 128;
            try {
                // The group is created first because every channel below passes its id as the
                // group argument.
                CleverTapAPI.createNotificationChannelGroup(application, "dream11.category", "Categories");

                // Two of the channels pass an extra sound file name as the last argument, while
                // the rest keep the default sound; promotions and payments use IMPORTANCE_MAX, and
                // the others use IMPORTANCE_HIGH.
                CleverTapAPI.createNotificationChannel(application, "matchalerts", "Match Alerts", "Includes notifications about deadlines. Play every match and win BIG!", NotificationManager.IMPORTANCE_HIGH, "dream11.category", true);
                CleverTapAPI.createNotificationChannel(application, "ipllineupalerts", "Lineup Alerts", "Includes lineup updates. Use this to make sure you have picked the right players for every match!", NotificationManager.IMPORTANCE_HIGH, "dream11.category", true, "dream11_ipl_tune.wav");

                CleverTapAPI.createNotificationChannel(application, "promotions", "Promotions", "Includes notifications about Cash Bonuses, Free Entries & more!", NotificationManager.IMPORTANCE_MAX, "dream11.category", true);
                CleverTapAPI.createNotificationChannel(application, "recommendations", "Personalised Recommendations", "Includes notifications customised just for YOU!", NotificationManager.IMPORTANCE_HIGH, "dream11.category", true, "congrats.wav");

                CleverTapAPI.createNotificationChannel(application, "payments", "Payments", "Includes notifications about payments, withdrawals and other Fanzone transactions", NotificationManager.IMPORTANCE_MAX, "dream11.category", true);

                CleverTapAPI.createNotificationChannel(application, "others", "Others", "Includes notifications about everything else you need to know", NotificationManager.IMPORTANCE_HIGH, "dream11.category", true);
            } catch (Exception e) {
                getPosition._2 logger = getPosition.CampaignStorageManager$storage$2;
                getPosition._2.valueOf(e);
            }
        }
        stateCounter = (stateIndex + 83) % 128;
        if (stateCounter % 2 == 0) {
            int crash = 72 / 0;
        }
    }

    /**
     * Static, so it can be called without an instance. It registers a new PushNotificationHandler
     * through CleverTapAPI.invoke, and any exception from that call is swallowed.
     */
    public static void registerPushHandler() {
        try {
            CleverTapAPI.invoke(new PushNotificationHandler());
            stateCounter = (stateIndex + 35) % 128;
        } catch (Exception e) {
        }
        stateIndex = (stateCounter + 31) % 128;
        if (stateIndex % 2 != 0) {
            int crash = 15 / 0;
        }
    }

    /**
     * Stores the provider in RxSubscriptions first, so later methods read the same one. It then
     * passes two config values, looked up under keys produced by decodeString, to
     * CleverTapAPI.CampaignStorageManager$storage$2. If the default instance is null, the method
     * returns before the listener is registered. Any exception also returns silently, skipping the
     * final counter update.
     */
    private void setupCleverTap(ConfigProvider configProvider) {
        stateCounter = (stateIndex + 73) % 128;
        try {
            this.RxSubscriptions = configProvider;
            char[] chars = new char[]{};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            CleverTapAPI.CampaignStorageManager$storage$2(
                    configProvider.getConfigValue(decodeString(chars, (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 24).intern()),
                    configProvider.getConfigValue(decodeString(new char[]{}, 20 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()));
            CleverTapAPI cleverTapHelper = CleverTapAPI.getDefaultInstance(DreamApplication.invoke());
            if (cleverTapHelper == null) {
                return;
            }
            cleverTapHelper.getName();
            // This overload of $values takes the inbox listener; onLogin calls $values with a
            // profile map instead.
            cleverTapHelper.$values(this.listener);
            cleverTapHelper.getMapValues();
        } catch (Exception e) {
            return;
        }
        stateCounter = (stateIndex + 11) % 128;
    }

    /**
     * Any exception from ShareTarget.init is swallowed, so invoke() carries on to channel
     * creation.
     */
    private static void initialize(Application application) {
        stateCounter = (stateIndex + 71) % 128;
        try {
            ShareTarget.init(application);
        } catch (Exception e) {
            return;
        }
        stateCounter = (stateIndex + 47) % 128;
    }

    /**
     * Only CT_PUSH_PROFILE is acted on, and every other key is ignored. The value is cast to
     * String, so a value of another type throws ClassCastException, which is swallowed. The map
     * holds only guest-id and no Identity, so pushProfile's Identity checks let it through.
     */
    @Override
    public void handleEvent(AppConstants.EventKeys eventKeys, Object eventValue) {
        try {
            if (AppConstants.EventKeys.CT_PUSH_PROFILE.equals(eventKeys)) {
                Map<String, Object> map = new HashMap<>();
                map.put("guest-id", (String) eventValue);
                pushProfile(map);
                stateCounter = (stateIndex + 63) % 128;
            }
        } catch (Exception e) {
        }
        stateCounter = (stateIndex + 57) % 128;
        if (stateCounter % 2 == 0) {
            int crash = 54 / 0;
        }
    }


    @Override
    public TextViewCompat$Api17Impl<Map<String, String>> getInboxCountStream() {
        stateIndex = (stateCounter + 27) % 128;
        stateCounter = (stateIndex + 101) % 128;
        return inboxSubject;
    }

    @Override
    public void onLogin(AuthResponse authResponse) {
        try {
            Map<String, Object> map = new HashMap<>();
            ProfileHelper helper = new ProfileHelper();
            map.put("teamName", authResponse.getTeamName());
            map.put("fullName", authResponse.getUserDetails().getUserInfo().getUserFullName());
            map.put("verificationStatus", authResponse.getUserDetails().getVerifiedStatus());
            map.put("userSegment", authResponse.getUserDetails().getUserInfo().getUserSegment());
            map.put("deviceID", RxSubscriptions.getInfo());
            map.put("Identity", authResponse.getUserId());
            map.put("Name", helper.mapFromClass());
            map.put("firstName", authResponse.getFirstName());
            // Phone is the prefix plus the number; an empty number gives an empty prefix, so Phone
            // becomes "" rather than a bare prefix.
            map.put("Phone", getPhonePrefix(authResponse.getUserDetails().getUserInfo().getMobileNum()) + authResponse.getUserDetails().getUserInfo().getMobileNum());
            // appType is decoded from the 12-char array. The length argument is 11 minus the group
            // of packed position 0L, which is 0, so the first 11 decoded chars are kept.
            map.put("appType", decodeString(new char[]{'\ue533', '\u0ef0', '\u271a', '\u368e', '\uda84', '\u5d35', '\ua2b8', '\u63f0', '\ufa87', '\u1ff6', '\u2259', '\ue72b'}, 11 - ExpandableListView.getPackedPositionGroup(0L)).intern());
            map.put("app_inbox_flag", helper.getInboxFlag());
            // Email is added only when it is not blank, so the profile never carries an empty
            // Email; a null email throws and aborts the push.
            if (!authResponse.getEmail().isBlank()) {
                stateCounter = (stateIndex + 111) % 128;
                map.put("Email", authResponse.getEmail());
            }
            CleverTapAPI cleverTapHelper = CleverTapAPI.getDefaultInstance(DreamApplication.invoke());
            if (!(cleverTapHelper == null)) {
                stateIndex = (stateCounter + 95) % 128;
                cleverTapHelper.$values(map);
                if (stateIndex % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Returns "" when CommonUtils.isEmpty reports the string empty, and "+91" otherwise, whatever
     * the string holds; for example, "9876543210" yields "+91", so callers store "+919876543210".
     */
    private static String getPhonePrefix(String str) {
        stateIndex = (stateCounter + 91) % 128;
        if (CommonUtils.isEmpty(str)) {
            stateIndex = (stateCounter + 51) % 128;
            if (stateIndex % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return "";
        }
        return "+91";
    }

    @Override
    public boolean pushEvent(NewEvents newEvent) {
        stateIndex = (stateCounter + 55) % 128;
        try {
            CleverTapAPI cleverTapHelper = CleverTapAPI.getDefaultInstance(DreamApplication.invoke());
            if (cleverTapHelper == null) {
                return false;
            }
            cleverTapHelper.pushEvent(newEvent.getEventName(), newEvent.getPropertiesMap());
            stateCounter = (stateIndex + 13) % 128;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void updateProfile(UserProfile user) {
        try {
            Map<String, Object> map = user.getProperties();
            ProfileHelper helper = new ProfileHelper();
            map.put("Identity", user.getIdentity());
            // A second ProfileHelper is created here for Name, while helper is used only for
            // app_inbox_flag below.
            map.put("Name", new ProfileHelper().mapFromClass());
            map.put("guest-id", RxSubscriptions.getGuestId());
            map.put("appLanguage", LanguageManager.getInstance().getSelectedLanguage().getLangKey());
            if (user.getProperties().containsKey("phone")) {
                // The phone value is turned into a String with + "" before the prefix check, and
                // the stored Phone is prefix plus the raw value.
                map.put("Phone", getPhonePrefix(user.getProperties().get("phone") + "") + user.getProperties().get("phone"));
                map.remove("phone");
            }
            if (user.getProperties().containsKey("email")) {
                Object ob = user.getProperties().get("email");
                if (ob != null && !ob.toString().isBlank()) {
                    stateIndex = (stateCounter + 3) % 128;
                    map.put("Email", ob);
                    if (stateIndex % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                map.remove("email");
            }
            map.put("app_inbox_flag", helper.getInboxFlag());
            if (user.getProperties().containsKey("firstName")) {
                stateCounter = (stateIndex + 113) % 128;
                map.put("firstName", user.getProperties().get("firstName"));
                if (stateCounter % 2 == 0) {
                    int crash = 52 / 0;
                }
            }
            pushProfile(map);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Sends the map through ck.valueOf. It skips the send when there is no instance, when Identity
     * is not a Long (the cast throws), when the Identity key is present with a null value, or when
     * Identity is 0. Maps without Identity, such as the guest-id-only map from handleEvent, are
     * sent. For example, {Identity: 0L} is dropped and {Identity: 42L} is sent.
     */
    private static void pushProfile(Map<String, Object> map) {
        CleverTapAPI ck;
        Long ob;
        try {
            ck = CleverTapAPI.getDefaultInstance(DreamApplication.invoke());
            ob = (Long) map.get("Identity");
            if (ck == null) {
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        stateCounter = (stateIndex + 29) % 128;
        if (stateCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (ob == null && map.containsKey("Identity")) {
            return;
        }
        try {
            if (ob != null && ob.longValue() == 0) {
                return;
            }
            stateIndex = (stateCounter + 41) % 128;
            ck.valueOf(map);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void pushFcmToken() {
        try {
            // The token is read from the preference key fcm_token with a default of "", so a
            // missing token and an empty token both skip the push.
            String str = RxSubscriptions.getPreferenceStore().getPreferences().getString("fcm_token", "");
            if (!TextUtils.isEmpty(str)) {
                stateCounter = (stateIndex + 75) % 128;
                CleverTapAPI ob = CleverTapAPI.getDefaultInstance(DreamApplication.invoke());
                if (ob == null) {
                    return;
                }
                // The second argument true registers the token with CleverTap; a null instance
                // returns without pushing.
                ob.pushFcmRegistrationId(str, true);
                stateCounter = (stateIndex + 87) % 128;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean isCleverTapNotification(Intent ob) {
        stateCounter = (stateIndex + 87) % 128;
        if (ob == null) {
            stateCounter = (stateIndex + 35) % 128;
            return false;
        }
        try {
            return CleverTapAPI.getNotificationInfo(ob.getExtras()).valueOf;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    @Override
    public String getDeepLink(Intent ob) {
        if (ob == null) {
            return "";
        }
        try {
            if (ob.getExtras() == null) {
                if (ob.getData() == null) {
                    return "";
                }
                stateCounter = (stateIndex + 117) % 128;
                boolean hasDeepLink = CommonUtils.hasDeepLink(ob);
                if (stateCounter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (hasDeepLink) {
                    stateCounter = (stateIndex + 25) % 128;
                    return CommonUtils.invoke(ob);
                }
                String value = ob.getDataString();
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // From here the intent has extras. If there is no deep link, the string form of one extras
        // entry is returned; if that entry is absent, toString throws and the catch returns "".
        stateIndex = (stateCounter + 39) % 128;
        String value;
        try {
            if (!(CommonUtils.hasDeepLink(ob))) {
                return ob.getExtras().get("").toString();
            }
            value = CommonUtils.invoke(ob);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        stateCounter = (stateIndex + 121) % 128;
        if (stateCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public Object getEventValue(AppConstants.EventKeys eventKeys) {
        stateIndex = (stateCounter + 99) % 128;
        stateIndex = (stateCounter + 7) % 128;
        if (stateIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    // Decodes the char array in pairs and returns the first Length chars
    private static String decodeString(char[] Seed, int Length) {
        // The lock is needed because DecoderState.position is a static shared index; without it,
        // two threads would overwrite each other's position mid-loop. Chars are taken two at a
        // time, and each pair goes through 16 rounds. In each round one half is reduced by a mix
        // of the other half, two of the four keys and a running delta, and the delta drops by a
        // fixed step after every round. Char arithmetic wraps modulo 65536. The result keeps only
        // the first Length decoded chars, so Length must not exceed the array length.
        synchronized (DecoderState.lock) {
            char[] Holder = new char[Seed.length];
            DecoderState.position = 0;
            char[] Holder2 = new char[2];
            while (DecoderState.position < Seed.length) {
                Holder2[0] = Seed[DecoderState.position];
                Holder2[1] = Seed[DecoderState.position + 1];
                int Delta = 58224;
                for (int Index = 0; Index < 16; Index++) {
                    Holder2[1] -= (Holder2[0] + Delta) ^ ((Holder2[0] << 4) + cipherKeyA) ^ ((Holder2[0] >>> 5) + cipherKeyC);
                    Holder2[0] -= (Holder2[1] + Delta) ^ ((Holder2[1] << 4) + cipherKeyB) ^ ((Holder2[1] >>> 5) + cipherKeyD);
                    Delta -= 40503;
                }
                Holder[DecoderState.position] = Holder2[0];
                Holder[DecoderState.position + 1] = Holder2[1];
                DecoderState.position += 2;
            }
            return new String(Holder, 0, Length);
        }
    }
}
