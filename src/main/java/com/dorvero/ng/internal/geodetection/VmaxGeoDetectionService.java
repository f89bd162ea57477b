/*
 * Keeps geo-detection data in memory and refreshes it from the remote geo service when none is
 * cached or its expiry time has passed. updateGeoService is the entry point: it decides whether to
 * call fetchGeoInfo, which builds the request URL from the GEO_DETECTION_URL constant and the
 * account key, signs the request when a dgs secret key is set, and sends a GET. The success
 * callback stores the raw response string, and getGeo parses that string into GeoData on each call
 * to return its Geo. One instance is shared through the synchronized Companion accessor.
 */
package com.dorvero.ng.internal.geodetection;

import com.google.gson.Gson;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxCoreException;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener;
import com.dorvero.ng.network.VmaxHttpClientController;
import com.dorvero.ng.network.VmaxHttpClientModel;
import com.dorvero.ng.utilities.Constant;
import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VmaxGeoDetectionService {
    private static VmaxGeoDetectionService singletonInstance = null;
    public static final Companion Companion = new Companion();
    /**
     * Raw JSON of the last accepted geo response; null until a fetch succeeds, and kept only in
     * memory.
     */
    private String geoResponseData;
    private static final String GEO_PREFS = "Geo_Prefs";

    private VmaxGeoDetectionService() {

    }


    private final void fetchGeoInfo() {
        VmaxLogger.Companion.showDebugLog("GeoDetection service : Fetching data");
        VmaxManager vmaxManager = VmaxManager.Companion.getInstance();
        Intrinsics.checkNotNull(vmaxManager);
        String url = Constant.VmaxUrlConstant.companion.getGEO_DETECTION_URL();
        // The replacement ignores case, so the placeholder is matched in any letter case.
        String finalUrl = StringsKt.replace(url, "{account-key}", vmaxManager.getAccountKey(), true);
        VmaxLogger.Companion.showDebugLog("GeoDetection service : Url - " + finalUrl);

        Map<String, String> heaserMap = new HashMap<>();


        if (vmaxManager.getDgsSecretKey$VmaxNGCore_alneren() != null) {
            String key = vmaxManager.getAccountKey().toString();
            String secret = vmaxManager.getDgsSecretKey$VmaxNGCore_alneren();
            Intrinsics.checkNotNull(secret);
            // The header carries an HMAC of the account key computed with the dgs secret; without
            // a dgs secret the request goes out with no X-AUTH header.
            String secretHashKey = Utility.calculateHMAC(key, secret);
            Intrinsics.checkNotNull(secretHashKey);
            heaserMap.put("X-AUTH", secretHashKey);
        }
        VmaxHttpClientController httpRequestController;

        VmaxHttpClientModel httpClientModel = new VmaxHttpClientModel(finalUrl, null, VmaxHttpMethod.GET, 10L, heaserMap);
        httpRequestController = new VmaxHttpClientController(httpClientModel, new VmaxHttpClientStatusListener() {
            @Override
            public void onSuccess(String responseStr, HashMap<String, String> headers) {
                VmaxLogger.Companion.showDebugLog("GeoDetection service : response received " + responseStr);
                VmaxGeoDetectionService service = VmaxGeoDetectionService.this;
                Intrinsics.checkNotNull(responseStr);
                // Only responses Gson can parse as GeoData are stored; a failed request or a
                // network exception leaves the previously cached data untouched.
                if (service.isValidJson(responseStr))
                    service.storeGeoResponse(responseStr);
                else
                    VmaxLogger.Companion.showDebugLog("GeoDetection service : invalid response received");
            }

            @Override
            public void onFailure(VmaxError error) {
                VmaxLogger.Companion.showDebugLog("GeoDetection service : failed to fetch data");
            }
        });
        try {
            httpRequestController.request();
        } catch (VmaxCoreException vmaxCoreException) {
            VmaxLogger.Companion.showDebugLog("GeoDetection service : network failed to fetch data");
        }
    }

    public static final synchronized VmaxGeoDetectionService getInstance() {
        return Companion.getInstance();
    }

    /**
     * Returns true whenever Gson does not throw; the fields of the parsed object are not checked.
     */
    private final boolean isValidJson(String json) {
        try {
            GeoData geoData = new Gson().fromJson(json, GeoData.class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private final void storeGeoResponse(String responseStr) {
        if (responseStr == null)
            return;
        VmaxLogger.Companion.showDebugLog("GeoDetection service : storing data");
        geoResponseData = responseStr;
    }


    public final static class Companion {
        private Companion() {
        }


        public final synchronized VmaxGeoDetectionService getInstance() {
            if (singletonInstance == null) {

                singletonInstance = new VmaxGeoDetectionService();
            }
            return singletonInstance;
        }
    }

    /**
     * Parses the cached string again on every call and returns null when nothing is cached.
     */
    public final Geo getGeo() {
        if (geoResponseData == null || geoResponseData.length() == 0)
            return null;
        else {
            GeoData geoData = new Gson().fromJson(geoResponseData, GeoData.class);
            return geoData.getGeo();
        }

    }

    public final void release() {
        VmaxLogger.Companion.showDebugLog("VmaxGeoDetectionService :: release()");

    }

    public final void updateGeoService() {
        try {
            // An absent or empty cache triggers a fetch without any parsing.
            if (geoResponseData == null || geoResponseData.length() == 0)
                fetchGeoInfo();
            else {

                VmaxLogger.Companion.showDebugLog("GeoData :: " + geoResponseData);
                GeoData geoData = new Gson().fromJson(geoResponseData, GeoData.class);
                if (geoData == null) {
                    return;
                }
                long expiryTime = geoData.getExpiry();
                long currentTime = System.currentTimeMillis();
                VmaxLogger.Companion.showDebugLog("expiry is " + expiryTime + " and currentTime is " + currentTime);

                // The expiry is compared directly with System.currentTimeMillis, so it is read as
                // epoch milliseconds; for example, expiry 1000 with a current time of 1500
                // triggers a fetch, while expiry 2000 does not.
                if (expiryTime < currentTime) {
                    VmaxLogger.Companion.showDebugLog("GeoDetection service : Data is expired!");
                    fetchGeoInfo();
                } else
                    VmaxLogger.Companion.showDebugLog("GeoDetection service : Data is not expired!");
            }

        } catch (Exception e) {
            // Parse or fetch errors are only logged, and the cached string stays as it was.
            VmaxLogger.Companion.showErrorLog("Error in Geo Detection service");
        }

    }

}
