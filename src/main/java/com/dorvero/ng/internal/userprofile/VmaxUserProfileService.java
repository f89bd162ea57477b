/*
 * Keeps one process-wide service that posts the VmaxUser's identifiers, demographics and location
 * to the user-profile URL and caches the JSON reply in memory. updateUserProfileService is the
 * entry point. It parses the cached reply, compares its expiry with the current time, and calls
 * fetchUserProfileInfo only when nothing is cached or the data has expired. fetchUserProfileInfo
 * reads user fields and keys from VmaxManager and sends them with an X-AUTH header; its listener
 * stores a reply only if Gson can parse it as a Profile. getUser reads the same cached string, so
 * it returns null until a reply has been stored.
 */
package com.dorvero.ng.internal.userprofile;

import com.google.gson.Gson;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.core.VmaxUser;
import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxCoreException;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener;
import com.dorvero.ng.internal.userprofile.request.Demographics;
import com.dorvero.ng.internal.userprofile.request.Identifiers;
import com.dorvero.ng.internal.userprofile.request.UserProfileRequestData;
import com.dorvero.ng.internal.userprofile.response.Geo;
import com.dorvero.ng.internal.userprofile.response.Profile;
import com.dorvero.ng.internal.userprofile.response.User;
import com.dorvero.ng.network.VmaxHttpClientController;
import com.dorvero.ng.network.VmaxHttpClientModel;
import com.dorvero.ng.utilities.Constant;
import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Vmax user profile service to send user information to ups server
 */
public final class VmaxUserProfileService {
    private static final String USER_PROFILE_PREFS = "UserProfile_Prefs";
    /**
     * Created lazily by Companion.getInstance and never reset in this class.
     */
    private static VmaxUserProfileService singletonInstance;
    /**
     * Raw JSON of the last stored reply, held only in memory; it is null until a fetch succeeds.
     */
    private String userProfileResponseData;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static void getInstance$annotations() {
        }

        /**
         * Creates the instance on the first call, synchronized on the Companion so that concurrent
         * first calls share one object.
         */
        public final synchronized VmaxUserProfileService getInstance() {
            if (singletonInstance == null) {
                singletonInstance = new VmaxUserProfileService();
            }
            return singletonInstance;
        }
    }

    /**
     * Locks the class before delegating, so callers take the class lock first and the Companion
     * lock second.
     */
    public static final VmaxUserProfileService getInstance() {
        VmaxUserProfileService vmaxUserProfileService;
        synchronized (VmaxUserProfileService.class) {
            vmaxUserProfileService = Companion.getInstance();
        }
        return vmaxUserProfileService;
    }

    /**
     * A string counts as valid if Gson parses it as a Profile without throwing; the parsed object
     * is discarded and its fields are not checked.
     */
    private final boolean isValidJson(String info) {
        try {
            new Gson().fromJson(info, Profile.class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null reply is ignored, which leaves any earlier cache in place.
     */
    private final void storeUserProfileResponse(String info) {
        if (info != null) {
            VmaxLogger.Companion.showDebugLog("UserProfile service : storing data");
            userProfileResponseData = info;
        }
    }

    public final User getUser() {
        CharSequence userProfileResponseData2 = userProfileResponseData;
        User user = null;
        // A null or empty cache yields null without parsing; otherwise the string is parsed again
        // on every call.
        if (!((userProfileResponseData2 == null || userProfileResponseData2.length() == 0) ? true : false)) {
            Profile profile = new Gson().fromJson(userProfileResponseData, Profile.class);
            user = profile != null ? profile.getUser() : null;
        }
        return user;
    }

    private final void fetchUserProfileInfo() {
        VmaxLogger.Companion.showDebugLog("UserProfile service : Fetching data");
        VmaxManager instance = VmaxManager.Companion.getInstance();
        String advertisingId = instance.getAdvertisingId();
        VmaxManager instance2 = VmaxManager.Companion.getInstance();
        VmaxUser vmaxUser = instance2.getVmaxUser();
        String id = vmaxUser.getId();
        String gender = vmaxUser.getGender();
        String age = vmaxUser.getAge();
        String country = vmaxUser.getCountry();
        String region = vmaxUser.getRegion();
        String city = vmaxUser.getCity();
        String zipCode = vmaxUser.getZipCode();
        Identifiers identifiers = new Identifiers(id, advertisingId);
        // Geo gets null as its first argument; only country, region, city and zip code come from
        // the user.
        Demographics demographics = new Demographics(gender, age, new Geo(null, country, region, city, zipCode));
        VmaxManager instance3 = VmaxManager.Companion.getInstance();
        String accountKey = instance3.getAccountKey();
        VmaxManager instance4 = VmaxManager.Companion.getInstance();
        String upsSecretKey = instance4.getUpsSecretKey$VmaxNGCore_alneren();
        // Without the ups key no request is sent and the cache stays as it was.
        if (upsSecretKey == null) {
            VmaxLogger.Companion.showErrorLog("UserProfile service  : failed :: ups secret key not present");
            return;
        }
        // The HMAC of the account key under the ups key becomes the X-AUTH header.
        String calculateHMAC = Utility.calculateHMAC(accountKey.toString(), upsSecretKey);
        Map headers = new HashMap();
        headers.put("X-AUTH", calculateHMAC);
        CharSequence userProfileResponseData2 = userProfileResponseData;
        Profile profile = null;
        // The previously cached Profile, if there is one, is echoed back inside the request; with
        // no cache that field is null.
        if (!((userProfileResponseData2 == null || userProfileResponseData2.length() == 0) ? true : false)) {
            profile = new Gson().fromJson(userProfileResponseData, Profile.class);
        }
        UserProfileRequestData userProfileRequestData = new UserProfileRequestData(accountKey, identifiers, demographics, profile);
        String json = new Gson().toJson(userProfileRequestData);
        VmaxLogger.Companion.showDebugLog("UserProfile service request data string :: " + json);
        // Fills the {account-key} placeholder, matching case-insensitively because the last
        // argument is true.
        String replace = StringsKt.replace(Constant.VmaxUrlConstant.companion.getUSER_PROFILE_URL(), "{account-key}", accountKey, true);
        VmaxLogger.Companion.showDebugLog("UserProfile service : Url - " + replace);
        VmaxHttpClientController vmaxHttpClientController = new VmaxHttpClientController(new VmaxHttpClientModel(replace, json, VmaxHttpMethod.POST, 10L, headers), new VmaxHttpClientStatusListener() {
            @Override // com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
            public void onSuccess(String response, HashMap<String, String> headers2) {
                VmaxLogger.Companion.showDebugLog("UserProfile service : response received " + response);
                VmaxUserProfileService vmaxUserProfileService = VmaxUserProfileService.this;
                // Only replies that pass isValidJson replace the cache; invalid replies and
                // failures keep the old data.
                if (vmaxUserProfileService.isValidJson(response)) {
                    VmaxUserProfileService.this.storeUserProfileResponse(response);
                } else {
                    VmaxLogger.Companion.showDebugLog("UserProfile service : invalid response received");
                }
            }

            @Override // com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
            public void onFailure(VmaxError error) {
                VmaxLogger.Companion.showDebugLog("UserProfile service : failed to fetch data");
            }
        });
        try {
            vmaxHttpClientController.request();
        } catch (VmaxCoreException e) {
            VmaxLogger.Companion.showDebugLog("UserProfile service : network failed to fetch data");
        }
    }

    /**
     * Only logs; the singleton and its cached data stay in place.
     */
    public final void release() {
        VmaxLogger.Companion.showDebugLog("VmaxUserProfile :: release()");
    }

    public final void updateUserProfileService() {
        try {
            CharSequence userProfileResponseData2 = userProfileResponseData;
            if (!((userProfileResponseData2 == null || userProfileResponseData2.length() == 0) ? true : false)) {
                Profile fromJson = new Gson().fromJson(userProfileResponseData, Profile.class);
                if (fromJson == null) {
                    return;
                }
                // Expiry is compared with System.currentTimeMillis, so it is treated as epoch
                // milliseconds. For example, expiry 1000 with now 2000 is expired and leads to a
                // refetch, while expiry 2000 with now 2000 is still valid.
                long expiry = fromJson.getExpiry();
                long currentTimeMillis = System.currentTimeMillis();
                VmaxLogger.Companion.showDebugLog("expiry is " + expiry + " and currentTime is " + currentTimeMillis);
                if (expiry >= currentTimeMillis) {
                    VmaxLogger.Companion.showDebugLog("UserProfile service : Data is not expired");
                    return;
                }
                VmaxLogger.Companion.showDebugLog("UserProfile service : Data is expired");
            }
            // Reached when the cache is null or empty, or when the cached expiry is already past.
            fetchUserProfileInfo();
        } catch (Exception e) {
            VmaxLogger.Companion.showErrorLog("Error in User profile service");
        }
    }
}
