/*
 * Converts plain Java collections into React Native bridge maps and arrays, and parses bridge maps
 * sent from JavaScript into player configuration and video source objects. convertMap and
 * convertList call each other for nested values and copy only the value types they recognise.
 * parseConfig and parseVideoSource read each key only when it is present, so absent keys leave the
 * target object's own defaults in place. parseVideoSource fills a VideoSource in a fixed order:
 * identity and URL, watermark, DRM, session, video type, server-side ads, protocol, extra data and
 * headers, player type, then client-side ads.
 */
package app;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.common.base.Splitter;
import com.alneren.video.base.CSAI;
import com.alneren.video.base.DAI;
import com.alneren.video.base.DAISDKType;
import com.alneren.video.base.ExoPlayerConfig;
import com.alneren.video.base.IMA;
import com.alneren.video.base.SSAI;
import com.alneren.video.base.VMAX;
import com.alneren.video.base.VMAXVastTag;
import com.alneren.video.base.VideoSource;
import com.alneren.video.base.WMDetails;
import com.alneren.video.csl.SessionDetails;
import com.alneren.video.drm.DRMDetails;
import com.alneren.video.drm.DRMProvider;
import com.alneren.video.models.PlayerType;
import com.alneren.video.models.VideoType;
import o.LoggerProvider;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReadableMapConverters {

    /**
     * Each entry is copied according to the runtime type of its value. A value of any type not
     * tested here, including null, is skipped and gets no entry. Lists and maps recurse through
     * convertList and convertMap, so the nesting depth follows the input.
     */
    public static WritableMap convertMap(Map<String, Object> map) {
        WritableMap writableMap = Arguments.createMap();
        Set<String> keySet = map.keySet();
        for (String key: keySet) {
            Object value = map.get(key);
            if (value instanceof String) {
                writableMap.putString(key, (String) value);
            } else if (value instanceof Integer) {
                writableMap.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                // A Long is narrowed with intValue, so a value outside the int range wraps; for
                // example, 4294967297L becomes 1.
                writableMap.putInt(key, ((Long) value).intValue());
            } else if (value instanceof Boolean) {
                writableMap.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                writableMap.putDouble(key, (Double) value);
            } else if (value instanceof URI) {
                // A URI is stored as its string form.
                writableMap.putString(key, value.toString());
            } else if (value instanceof List) {
                writableMap.putArray(key, convertList((List) value));
            } else if (value instanceof Map) {
                writableMap.putMap(key, convertMap((Map) value));
            }
        }
        return writableMap;
    }

    /**
     * Elements are pushed in iteration order. An element of a type not tested here, including
     * null, is dropped, so the output can be shorter than the input and later elements move to
     * lower indexes.
     */
    public static WritableArray convertList(List list) {
        WritableArray writableArray = Arguments.createArray();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (value instanceof String) {
                writableArray.pushString((String) value);
            } else if (value instanceof Integer) {
                writableArray.pushInt((Integer) value);
            } else if (value instanceof Boolean) {
                writableArray.pushBoolean((Boolean) value);
            } else if (value instanceof Double) {
                writableArray.pushDouble((Double) value);
            } else if (value instanceof Float) {
                // A Float is widened to double before it is pushed.
                writableArray.pushDouble(((Float) value).doubleValue());
            } else if (value instanceof URI) {
                writableArray.pushString(value.toString());
            } else if (value instanceof Map) {
                writableArray.pushMap(convertMap((Map) value));
            }
        }
        return writableArray;
    }
    /**
     * Builds a player config from an optional set of keys, and each setter runs only when its key
     * is present. Bitrate values are read as int and widened to long. If any read throws, parsing
     * stops at that key and the method returns the object with only the fields set before it.
     */
    public static ExoPlayerConfig parseConfig(ReadableMap config) {
        ExoPlayerConfig configObject = new ExoPlayerConfig();
        try {
            if(config.hasKey("configId")) configObject.setConfigId(config.getString("configId"));
            if (config.hasKey("initialMaxBitRate4G"))
                configObject.setInitialBitRate4G((long) config.getInt("initialMaxBitRate4G"));
            if (config.hasKey("initialMaxBitRateWIFI"))
                configObject.setInitialBitRateWifi((long) config.getInt("initialMaxBitRateWIFI"));
            if (config.hasKey("initialBitRateReels"))
                configObject.setInitialBitRateReels((long) config.getInt("initialBitRateReels"));
            if (config.hasKey("maxBitRatePreRollAds"))
                configObject.setMaxBitRatePreRollAds((long) config.getInt("maxBitRatePreRollAds"));
            if (config.hasKey("vastLoadTimeout"))
                configObject.setVastLoadTimeout(config.getInt("vastLoadTimeout"));
            if (config.hasKey("adMediaLoadTimeout"))
                configObject.setAdMediaLoadTimeout(config.getInt("adMediaLoadTimeout"));
            if (config.hasKey("minOffsetToLiveEdge"))
                configObject.setMinOffsetToLiveEdge(config.getInt("minOffsetToLiveEdge"));
            if (config.hasKey("maxOffsetToLiveEdge"))
                configObject.setMaxOffsetToLiveEdge(config.getInt("maxOffsetToLiveEdge"));
            if (config.hasKey("minBufferMs"))
                configObject.setMinBufferMs(config.getInt("minBufferMs"));
            if (config.hasKey("maxBufferMs"))
                configObject.setMaxBufferMs(config.getInt("maxBufferMs"));
            if (config.hasKey("bufferForPlaybackMs"))
                configObject.setBufferForPlaybackMs(config.getInt("bufferForPlaybackMs"));
            if (config.hasKey("bufferForPlaybackAfterRebufferMs"))
                configObject.setBufferForPlaybackAfterRebufferMs(config.getInt("bufferForPlaybackAfterRebufferMs"));
            if(config.hasKey("targetBufferBytes"))
                configObject.setTargetBufferBytes(config.getInt("targetBufferBytes"));
            if(config.hasKey("minDurationForQualityIncreaseMs"))
                configObject.setMinDurationForQualityIncreaseMs(config.getInt("minDurationForQualityIncreaseMs"));
            if(config.hasKey("maxDurationForQualityDecreaseMs"))
                configObject.setMaxDurationForQualityDecreaseMs(config.getInt("maxDurationForQualityDecreaseMs"));
            if(config.hasKey("minDurationToRetainAfterDiscardMs"))
                configObject.setMinDurationToRetainAfterDiscardMs(config.getInt("minDurationToRetainAfterDiscardMs"));
            // A fraction of 0 counts as unset and leaves the default. Other values are narrowed
            // from double to float, so 0.7 becomes the nearest float value.
            if(config.hasKey("bandwidthFraction") && config.getDouble("bandwidthFraction") != 0)
                configObject.setBandwidthFraction((float) config.getDouble("bandwidthFraction"));
            if(config.hasKey("bufferedFractionToLiveEdgeForQualityIncrease") && config.getDouble("bufferedFractionToLiveEdgeForQualityIncrease") != 0)
                configObject.setBufferedFractionToLiveEdgeForQualityIncrease((float) config.getDouble("bufferedFractionToLiveEdgeForQualityIncrease"));
        } catch (Exception e) {
            // Failures are printed and logged under the Converters tag rather than rethrown, so
            // the caller gets a partly filled config instead of an exception.
            e.printStackTrace();
            LoggerProvider.getInstance().getLogger().log(4, "Converters", e.getMessage());
        }
        return configObject;
    }
    /**
     * Builds a VideoSource from the bridge map. Each block checks hasKey first, so a missing key
     * leaves that field at the VideoSource default. packageName is used only at the end, to decide
     * whether params get an app_name entry.
     */
    public static VideoSource parseVideoSource(ReadableMap source, String packageName) {
        VideoSource videoSourceObject = new VideoSource();
        if(source.hasKey("videoId")) videoSourceObject.setContentId(source.getString("videoId"));
        if (source.hasKey("contextParams")) {
            // The contextParams map is copied over as a HashMap through toHashMap.
            videoSourceObject.setContextParams(source.getMap("contextParams").toHashMap());
        }
        if (source.hasKey("title")) videoSourceObject.setTitle(source.getString("title"));
        if (source.hasKey("description"))
            videoSourceObject.setDescription(source.getString("description"));
        if (source.hasKey("posterUrl"))
            videoSourceObject.setPosterUrl(source.getString("posterUrl"));

        // The raw URL is stored here and read again further down to derive the video type.
        if (source.hasKey("url")) videoSourceObject.setUrlString(source.getString("url"));
        if (source.hasKey("wm")) {
            ReadableMap readableWMMap = source.getMap("wm");
            // Watermark details are attached only when enabled is true and wmToken, wmUrl and
            // wmKey are all present; otherwise no WMDetails is set.
            if (readableWMMap != null && readableWMMap.hasKey("enabled") && readableWMMap.getBoolean("enabled")) {
                if (readableWMMap.hasKey("wmToken") && readableWMMap.hasKey("wmUrl") && readableWMMap.hasKey("wmKey")) {
                    videoSourceObject.setWmDetails(new WMDetails(readableWMMap.getBoolean("enabled"),
                            readableWMMap.getString("wmToken"),
                            readableWMMap.getString("wmUrl"),
                            readableWMMap.getString("wmKey")
                    ));
                }
            }
        }
        if (source.hasKey("drm")) {
            ReadableMap drmMap = source.getMap("drm");
            Map<String, String> drmHeadersMap = new HashMap<>();
            // DRM needs a non-null licenceUrl and a provider key. Without them no DRMDetails is
            // set at all, even when headers are present.
            if (drmMap != null && drmMap.hasKey("licenceUrl") && drmMap.getString("licenceUrl") != null && drmMap.hasKey("provider")) {
                if (drmMap.hasKey("headers") && drmMap.getArray("headers") != null) {
                    ReadableArray headersReadableArray = drmMap.getArray("headers");
                    for (int i = 0; i < headersReadableArray.size(); i++) {
                        ReadableMap headerReadableMap = headersReadableArray.getMap(i);
                        // Header entries without a non-null name are skipped. A repeated name
                        // keeps the last value, because HashMap.put replaces the earlier one.
                        if (headerReadableMap.hasKey("name") && headerReadableMap.getString("name") != null && headerReadableMap.hasKey("value")) {
                            drmHeadersMap.put(headerReadableMap.getString("name"), headerReadableMap.getString("value"));
                        }

                    }
                }
                String licenceURLTemp = drmMap.getString("licenceUrl");
                // A null provider string falls back to DRMProvider.NONE.
                DRMProvider drmProviderTemp = drmMap.getString("provider") != null
                        ? DRMProvider.fromValue(drmMap.getString("provider"))
                        : DRMProvider.NONE;
                videoSourceObject.setDrmDetails(new DRMDetails(licenceURLTemp, drmHeadersMap, drmProviderTemp));
            }
        }
        if (source.hasKey("session")) {
            ReadableMap sessionMap = source.getMap("session");
            // Session details are built only when baseUrl, sessionId and ttl are all present.
            if (sessionMap != null && sessionMap.hasKey("baseUrl") && sessionMap.hasKey("sessionId") && sessionMap.hasKey("ttl")) {
                String baseURL = sessionMap.getString("baseUrl");
                String sessionId = sessionMap.getString("sessionId");
                int ttl = sessionMap.getInt("ttl");
                videoSourceObject.setSessionDetails(new SessionDetails(baseURL, sessionId, ttl));
            }
        }
        // When there is no url key, an empty string is passed, so VideoType.getVideoType always
        // receives a non-null url.
        String url = source.hasKey("url") ? source.getString("url") : "";
        if (source.hasKey("deliveryType")) {
            videoSourceObject.setVideoType(VideoType.getVideoType(source.getString("deliveryType"), url));
        } else {
            // Without deliveryType, the string form of UNKNOWN is passed along with the url.
            videoSourceObject.setVideoType(VideoType.getVideoType(VideoType.UNKNOWN.toString(), url));
        }
        // SSAI is first reset to disabled with an empty provider, so a source without a usable
        // ssai block ends up with SSAI off.
        videoSourceObject.getSsai().setEnabled(false);
        videoSourceObject.getSsai().setProvider("");
        if (source.hasKey("ssai")) {
            ReadableMap ssaiMap = source.getMap("ssai");
            if (ssaiMap != null && ssaiMap.hasKey("enabled") && ssaiMap.hasKey("provider")) {
                boolean isSSAIEnabled = ssaiMap.getBoolean("enabled");
                String provider = ssaiMap.getString("provider");
                // The DAI path needs enabled set to true, a provider equal to SSAI.daiType(), and
                // an extraData map holding assetKey and sdkType. If any of these is missing, SSAI
                // stays disabled from the reset above.
                if (isSSAIEnabled && SSAI.daiType().equals(provider) && ssaiMap.hasKey("extraData")) {
                    ReadableMap ssaiExtraDataReadableMap = ssaiMap.getMap("extraData");
                    if (ssaiExtraDataReadableMap != null && ssaiExtraDataReadableMap.hasKey("assetKey") && ssaiExtraDataReadableMap.hasKey("sdkType")) {
                        DAI dai = new DAI();
                        dai.setEnabled(true);
                        dai.setProvider(provider);
                        dai.setDaiSdkType(DAISDKType.Companion.invoke(ssaiExtraDataReadableMap.getString("sdkType")));
                        // The asset key is stored on the source itself, not on the DAI object.
                        videoSourceObject.setAssetKey(ssaiExtraDataReadableMap.getString("assetKey"));
                        if (ssaiExtraDataReadableMap.hasKey("queryParams")) {
                            dai.setQueryParams(ssaiExtraDataReadableMap.getString("queryParams"));
                        }
                        if (ssaiExtraDataReadableMap.hasKey("adTagParams")) {
                            dai.setAdTagParams(ssaiExtraDataReadableMap.getMap("adTagParams").toHashMap());
                        }
                        videoSourceObject.setSsai(dai);
                        videoSourceObject.getSsai();
                    }
                } else if (isSSAIEnabled && provider != null && !SSAI.daiType().equals(provider)) {
                    // Any other SSAI provider is stored as-is on the source
                    videoSourceObject.getSsai().setEnabled(true);
                    videoSourceObject.getSsai().setProvider(provider);
                }
            }
        }

        // The protocol defaults to HTTP/1.1 when the key is absent or its value is null.
        if (source.hasKey("networkProtocol") && source.getString("networkProtocol") != null) {
            videoSourceObject.setNetworkProtocol(source.getString("networkProtocol"));
        } else {
            videoSourceObject.setNetworkProtocol("HTTP/1.1");
        }
        if (source.hasKey("extraData")) {
            try {
                // Only string values are copied into extraData, and other value types are skipped.
                // An exception stops the copy but keeps the entries already added.
                Iterator<Map.Entry<String, Object>> entryIterator = source.getMap("extraData").getEntryIterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, Object> entry = entryIterator.next();
                    if (entry.getValue() instanceof String) {
                        videoSourceObject.getExtraData().put(entry.getKey(), (String) entry.getValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (source.hasKey("requestHeaders")) {
            try {
                // The same rule as for extraData applies here: only string values are copied, and
                // a partial copy survives an exception.
                Iterator<Map.Entry<String, Object>> entryIterator = source.getMap("requestHeaders").getEntryIterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, Object> entry = entryIterator.next();
                    if (entry.getValue() instanceof String) {
                        videoSourceObject.getRequestHeaders().put(entry.getKey(), (String) entry.getValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (source.hasKey("playerType"))
            videoSourceObject.setPlayerType(PlayerType.fromValue(source.getString("playerType")));

        // Client-side ads need enabled set to true plus the extraData and provider keys. The
        // provider then selects IMA or VMAX, and any other provider leaves csai unset.
        if(source.hasKey("csai")) {
            ReadableMap csaiMap = source.getMap("csai");
            if(csaiMap != null && csaiMap.hasKey("enabled") && csaiMap.getBoolean("enabled")) {
                if(csaiMap.hasKey("extraData") && csaiMap.hasKey("provider")){
                    if(CSAI.imaProvider().equals(csaiMap.getString("provider"))) {
                        IMA imaObject = new IMA();
                        // The IMA object starts disabled and is attached even when adTagUrl is
                        // missing or null, so in that case csai is set but off.
                        imaObject.setEnabled(false);
                        ReadableMap extraDataReadableMap = csaiMap.getMap("extraData");
                        if(extraDataReadableMap != null && extraDataReadableMap.hasKey("adTagUrl") && extraDataReadableMap.getString("adTagUrl") != null) {
                            imaObject.setEnabled(true);
                            imaObject.setAdTagUrl(extraDataReadableMap.getString("adTagUrl"));
                        }
                        videoSourceObject.setCsai(imaObject);
                    } else if (CSAI.vmaxProvider().equals(csaiMap.getString("provider"))) {
                        VMAX vmaxObject = new VMAX();
                        ReadableMap extraDataReadableMap = csaiMap.getMap("extraData");
                        // Pre-roll needs preRollEnabled to be true, while mid-roll only needs the
                        // midRollVastTagIds key to be present.
                        boolean preRoll = extraDataReadableMap != null && extraDataReadableMap.hasKey("preRollEnabled")
                                && extraDataReadableMap.getBoolean("preRollEnabled");
                        boolean midRoll = extraDataReadableMap != null &&
                                extraDataReadableMap.hasKey("midRollVastTagIds");
                        // Mid-rolls only count when the source supports them
                        boolean isAdTypeSupported = preRoll || (midRoll && videoSourceObject.isMidRollSupported());
                        // When neither ad type qualifies, this block is skipped and the VMAX
                        // object is still attached at the end, with no fields set by this method.
                        if(isAdTypeSupported) {
                            vmaxObject.setEnabled(true);
                            // The mid-roll condition is checked again here, so a pre-roll-only
                            // source skips this block when mid-roll tags exist but the source does
                            // not support mid-rolls.
                            if (midRoll && videoSourceObject.isMidRollSupported()) {
                                ReadableArray midRollVastTagIds = extraDataReadableMap.getArray("midRollVastTagIds");
                                // Each tag entry supplies vastTagId and vastTagType, and the list
                                // keeps the array's order.
                                List<VMAXVastTag> csaiMidRolls = new ArrayList<>(midRollVastTagIds.size());
                                for(int i=0; i<midRollVastTagIds.size(); i++) {
                                    ReadableMap vastTag = midRollVastTagIds.getMap(i);
                                    csaiMidRolls.add(new VMAXVastTag(vastTag.getString("vastTagId"), vastTag.getString("vastTagType")));
                                }
                                vmaxObject.setMidRollVastTagIds(csaiMidRolls);
                                if (extraDataReadableMap.hasKey("midRollMaxDuration"))
                                    vmaxObject.setMidRollMaxDuration(extraDataReadableMap.getInt("midRollMaxDuration"));
                                // The live ad break interval is read from the top-level source
                                // map, not from extraData, and only on the mid-roll path.
                                if (source.hasKey("timerBasedAdInterval"))
                                    vmaxObject.setLiveAdBreakInterval(source.getInt("timerBasedAdInterval"));
                            }
                            if (extraDataReadableMap.hasKey("adTagParams") && extraDataReadableMap.getMap("adTagParams") != null && extraDataReadableMap.getMap("adTagParams").hasKey("cust_params") && extraDataReadableMap.getMap("adTagParams").getString("cust_params") != null) {
                                try {
                                    // cust_params is split like a query string: "a=1& b=2&&c=3"
                                    // becomes {a=1, b=2, c=3}, with each piece trimmed and empty
                                    // pieces dropped. An entry without '=' or a repeated key
                                    // throws IllegalArgumentException, which is caught, so
                                    // adTagParams stays unset. The result is copied into a HashMap
                                    // because the Guava splitter returns an unmodifiable map.
                                    Map<String, String> customParams = Splitter.on('&').trimResults().omitEmptyStrings().withKeyValueSeparator('=').split(extraDataReadableMap.getMap("adTagParams").getString("cust_params"));
                                    vmaxObject.setAdTagParams(new HashMap<String, String>(customParams));
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Pre-roll settings are applied only when preRollEnabled was true. The
                            // timeout, the max duration and the tag list each stay at the VMAX
                            // default if their key is absent.
                            if (preRoll) {
                                vmaxObject.setPreRollEnabled(true);
                                if (extraDataReadableMap.hasKey("preRollTimeOut"))
                                    vmaxObject.setPreRollTimeOut(extraDataReadableMap.getInt("preRollTimeOut"));
                                if (extraDataReadableMap.hasKey("preRollMaxDuration"))
                                    vmaxObject.setPreRollMaxDuration(extraDataReadableMap.getInt("preRollMaxDuration"));
                                if (extraDataReadableMap.hasKey("preRollVastTagIds")) {
                                    ReadableArray preRollVastTagIds = extraDataReadableMap.getArray("preRollVastTagIds");
                                    List<VMAXVastTag> csaiPreRolls = new ArrayList<>(preRollVastTagIds.size());
                                    for(int i=0; i<preRollVastTagIds.size(); i++) {
                                        ReadableMap vastTag = preRollVastTagIds.getMap(i);
                                        csaiPreRolls.add(new VMAXVastTag(vastTag.getString("vastTagId"), vastTag.getString("vastTagType")));
                                    }
                                    vmaxObject.setPreRollVastTagIds(csaiPreRolls);
                                }
                            }
                        }
                        // Whenever the provider matches VMAX, the VMAX object becomes the source's
                        // csai value, whether or not it was enabled.
                        videoSourceObject.setCsai(vmaxObject);
                    }
                }
            }
        }
        // The package name is added to params under app_name only when it contains the marker
        // substring checked here.
        if (packageName.contains("com.dream11sportsguru"))
            videoSourceObject.params().put("app_name",packageName);
        return videoSourceObject;
    }
}
