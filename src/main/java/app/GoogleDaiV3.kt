/*
 * Translates ad events from the Google interactive media ads SDK into named VideoEvent objects and
 * fires each one with a flat map of ad details. fromEvent chooses an event name for each AdEvent
 * type. On ad start it may hide the ad view group, then builds the data map through adToMap.
 * adToMap reads the Ad's fields, pod position, wrapper chain and companion ads, and merges values
 * that parseTrafficking takes from the trafficking parameters string; jsonToMap turns the
 * actionData entry into nested maps. The preroll helpers test an event's name and its
 * adBreakPosition param.
 */
package app

import kotlin.Pair
import android.view.View
import androidx.media3.common.AdViewProvider
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.impl.data.zzc
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

object GoogleDaiV3 {
    /**
     * Holds no state: every function works only on its arguments, so the functions can be called
     * in any order.
     */
    object AdEventMapper {
        /**
         * Returns null for a null event or an unmapped type. CONTENT_PAUSE_REQUESTED and
         * AD_BREAK_STARTED both give adBreakStarted, and AD_BREAK_ENDED and
         * CONTENT_RESUME_REQUESTED both give adBreakEnded.
         */
        fun fromEvent(adEvent: AdEvent?, videoContainerWrapper: AdViewProvider, autoCloseNative: Boolean): VideoEvent? {
            log(2, "onAdEvent", "event $adEvent")
            var videoEvent: VideoEvent? = null
            if (adEvent != null) {
                try {
                    when (adEvent.type) {
                        AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                            adEvent.ad?.isUiDisabled
                            videoEvent = VideoEvent("adBreakStarted")
                        }
                        AdEvent.AdEventType.AD_BREAK_STARTED -> {
                            videoEvent = VideoEvent("adBreakStarted")
                        }
                        AdEvent.AdEventType.AD_BREAK_ENDED -> {
                            videoEvent = VideoEvent("adBreakEnded")
                        }
                        AdEvent.AdEventType.STARTED -> {
                            videoEvent = VideoEvent("adStarted")
                            // This map is built only to read nativeOverlayVisible; a second map is
                            // built for fire below.
                            val dataMap: Map<String, Any?> = adToMap(adEvent.ad)

                            // With autoCloseNative, the container is hidden only when the ad flags nativeOverlayVisible
                            if (!autoCloseNative || (dataMap.containsKey("nativeOverlayVisible") && dataMap["nativeOverlayVisible"] as Boolean)) {
                                videoContainerWrapper.adViewGroup?.visibility = View.GONE
                            }

                        }
                        AdEvent.AdEventType.COMPLETED -> {
                            videoEvent = VideoEvent("adEnded")
                        }
                        AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                            videoEvent = VideoEvent("adBreakEnded")
                        }
                        AdEvent.AdEventType.TAPPED -> {
                            videoEvent = VideoEvent("adTapped")
                        }
                        AdEvent.AdEventType.SKIPPED -> {
                            videoEvent = VideoEvent("adSkipped")
                        }
                        AdEvent.AdEventType.CLICKED -> {
                            videoEvent = VideoEvent("adClicked")
                        }
                        else -> {
                        }
                    }
                    // Errors from building the map or from fire are caught and logged, and
                    // videoEvent is returned even when fire threw.
                    if (videoEvent != null) {
                        videoEvent.fire(adToMap(adEvent.ad))
                    }
                } catch (ex: Exception) {
                    log(6, "onAdEvent","exception in firing ads ")
                }
            }
            return videoEvent
        }


        /**
         * True only for adStarted events whose adBreakPosition param equals "preroll", the value
         * adToMap gives for pod index 0.
         */
        fun isPrerollStart(videoEvent: VideoEvent): Boolean {
            return videoEvent.name == "adStarted" &&
                    videoEvent.params["adBreakPosition"] == "preroll"
        }

        fun isPrerollEnd(videoEvent: VideoEvent): Boolean {
            return videoEvent.name == "adEnded" &&
                    videoEvent.params["adBreakPosition"] == "preroll"
        }

        /**
         * Never throws. A null ad gives an empty map, and an exception partway returns only the
         * keys set so far, so later keys such as nativeOverlayVisible can be absent; fromEvent's
         * containsKey check handles that case.
         */
        private fun adToMap(ad: Ad?): HashMap<String, Any?> {
            val data = HashMap<String, Any?>()
            try {
                if (ad == null)
                    return data
                var firstAdSystem: String
                var firstAdId: String
                var firstCreativeId: String
                val traffickingParameters = parseTrafficking(ad.traffickingParameters)
                data["adId"] = ad.adId
                data["adDuration"] = ad.duration
                data["adBreakDuration"] = ad.duration
                data["adRemainingTime"] = ad.duration
                data["adBreakRemainingTime"] = ad.duration
                data["adIsSkippable"] = ad.isSkippable
                data["adPodTimeOffset"] = ad.adPodInfo.timeOffset
                data["adSkipTimeOffset"] = ad.skipTimeOffset
                data["adBreakLinear"] = ad.isLinear
                data["adType"] = ad.contentType
                data["title"] = ad.title
                data["height"] = ad.height
                data["width"] = ad.width
                data["streamUrl"] = ad.surveyUrl
                // Pod index 0 maps to preroll and -1 to postroll, and every other index maps to
                // midroll; for example, podIndex 2 gives midroll.
                data["adBreakPosition"] = if (ad.adPodInfo.podIndex == 0) "preroll" else if (ad.adPodInfo.podIndex == -1) "postroll" else "midroll"

                // The last entry of the wrapper lists is treated as the first ad in the chain. For
                // ids [a, b, c] the index is 2 and c is used, and the systems and creative lists
                // are read at that same index.
                if (ad.adWrapperIds.isNotEmpty()) {
                    val index = ad.adWrapperIds.size - 1
                    firstAdSystem = ad.adWrapperSystems[index]
                    firstAdId = ad.adWrapperIds[index]
                    firstCreativeId = ad.adWrapperCreativeIds[index]
                } else {
                    firstAdSystem = ad.adSystem
                    firstAdId = ad.adId
                    firstCreativeId = ad.creativeId
                }
                data["firstAdSystem"] = firstAdSystem
                data["firstAdId"] = firstAdId
                data["firstCreativeId"] = firstCreativeId
                data["creativeId"] = ad.creativeId
                data["title"] = ad.title
                data["description"] = ad.description
                // A companion ad's resource value takes priority over the iconUrl trafficking
                // parameter, which is used only when there are no companions and the parameter is
                // a String.
                if (ad.companionAds.isNotEmpty()) {
                    log(level = 4, context = "adCompanionAds", text = ad.companionAds.javaClass.toString())
                    data["iconUrl"] = ad.companionAds.first().resourceValue
                    log(level = 4, context = "adCompanionAds",
                        text = ad.companionAds.first().resourceValue)
                } else if (traffickingParameters["iconUrl"] is String) {
                    data["iconUrl"] = traffickingParameters["iconUrl"] as String
                }

                log(level = 4, context = "adClass",text = ad.javaClass.toString())
                // nativeOverlayVisible is true only when the ad is a zzc whose click-through URL
                // contains hideDAIOverlay; every other ad gets false.
                if (ad is zzc) {
                    log(level = 4, context ="adClickThroughUrl", text =(ad as zzc).clickThruUrl)
                    data["linkFallback"] = (ad as zzc).clickThruUrl
                    data["nativeOverlayVisible"] = (ad as zzc).clickThruUrl.contains("hideDAIOverlay")
                } else {
                    data["nativeOverlayVisible"] = false
                }

                // The cast succeeds when parseTrafficking stored a map. If the stored value is a
                // plain string, the cast throws, the outer catch logs it, and actionData is left
                // out.
                if (traffickingParameters["actionData"] != null) {
                    data["actionData"] = traffickingParameters["actionData"] as HashMap<String, Any?>
                }
            } catch (ex: Exception) {
                log(level = 6, context = "dai_sdk",text = "exception in creating analytics map " + ex.message)
            }

            return data
        }

        /**
         * Splits the string on commas into key=value pairs and URL-decodes each value as UTF-8.
         * For example, "iconUrl=a%2Fb,x=1" gives iconUrl -> "a/b" and x -> "1". A pair that does
         * not split into exactly two parts on '=' is skipped, and a repeated key overwrites the
         * earlier value.
         */
        private fun parseTrafficking(trafficking: String?): HashMap<String, Any?> {
            val result = hashMapOf<String, Any?>()

            try {
                if (trafficking != null) {
                    val trafficArray = trafficking.split(",").toTypedArray()
                    if (trafficArray.isNotEmpty()) {
                        for (keyValue in trafficArray) {
                            val keyValueArray = keyValue.split("=").toTypedArray()

                            if (keyValueArray.size == 2) {
                                // A malformed percent escape throws out of the whole loop, and the
                                // outer catch keeps the entries parsed before it.
                                val decoded = URLDecoder.decode(keyValueArray[1], "UTF-8")
                                var value: Any = decoded
                                // Only actionData is parsed as JSON. If parsing fails, the decoded
                                // string is stored instead.
                                if (keyValueArray[0] == "actionData") {
                                    try {
                                        val jObj = JSONObject(decoded)
                                        value = jsonToMap(jObj)
                                    } catch (ex: Exception) {
                                        log(level = 6, context = "dai_sdk", text ="exception in parsing trafficking data action data JSON String ${ex.message}")
                                    }
                                }

                                result[keyValueArray[0]] = value
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                log(level = 6, context ="dai_sdk", text ="exception in parsing trafficking data ${ex.message}")
            }

            return result
        }

        //Extract all keys from the JSON object and its values to create a map
        private fun jsonToMap(json: JSONObject): Map<String, Any?> {
            val keys = json.keys()
            // An array is rebuilt as an object keyed "0", "1" and so on, converted recursively,
            // and its values are collected into a list, so nested arrays and objects inside arrays
            // also become lists and maps.
            return keys.asSequence().associate { key ->
                val value = when (val value = json[key]) {
                    is JSONArray -> jsonToMap(JSONObject((0 until value.length()).associate { Pair(it.toString(), value[it]) })).values.toList()
                    is JSONObject -> jsonToMap(value)
                    // JSONObject.NULL is matched by equality, so an explicit JSON null becomes a
                    // Kotlin null rather than the sentinel object.
                    JSONObject.NULL -> null
                    else -> value
                }
                key to value
            }
        }

        /**
         * Every message goes to the player SDK logger under the fixed tag GoogleDAIV3Manager, with
         * context and text joined by a space; this object passes levels 2, 4 and 6.
         */
        private fun log(level: Int, context: String, text: String) { core.PlayerSdk.getInstance().getLogger().log(level, "GoogleDAIV3Manager", "$context $text") }
    }
}
