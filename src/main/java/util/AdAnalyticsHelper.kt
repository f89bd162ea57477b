/*
 * Turns a VmaxAdInfo into a log line and into a flat key/value map for analytics, with all output
 * going through one shared logger. printAdMeta writes every field on a single INFO line.
 * createAnalyticsMap copies the ad fields, then lets the first companion override the icon and
 * link or merge in its JSON parameters, and finally merges the ad-break parameters. Neither method
 * lets an exception escape: printAdMeta prints the stack trace, while createAnalyticsMap logs an
 * error and returns whatever the map held at that point.
 */
package util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.vasthelper.model.Companion
import o.LoggerProvider

object AdAnalyticsHelper {

    @JvmStatic
    fun printAdMeta(adInfo: VmaxAdInfo?) {
        try {
            // Every access is null-safe, so a null adInfo still logs the full line, with "null"
            // printed for each field.
            log(Log.INFO, "printAdMeta", "adId :: " + adInfo?.adId + " campaignId :: " + adInfo?.campaignId + " adName :: "
                    + adInfo?.adName + " campaignName :: " + adInfo?.campaignName + " orderId :: " + adInfo?.orderId + " orderName :: "
                    + adInfo?.orderName + "marketerId :: " + adInfo?.marketerId + " marketerName :: " + adInfo?.marketerName + " adTitle :: "
                    + adInfo?.adTitle + "adSystem :: " + adInfo?.adSystem + " adDescription :: " + adInfo?.adDescription + " adDuration :: "
                    + adInfo?.adDuration + "agency :: " + adInfo?.agency + " brand :: " + adInfo?.brand + " Skipoffset :: " + adInfo?.skipOffset
                    + " isCTAAvailable :: " + adInfo?.isCTAAvailable + "adClickUrl :: " + adInfo?.adClickUrl + " companionAdIconUrls :: "
                    + adInfo?.companionResourceUrls
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    @JvmStatic
    fun createAnalyticsMap(
        adBreakParams: Map<String, Any>,
        adInfo: VmaxAdInfo?
    ): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()

        try {
            // When adInfo is null the result is an empty map, and adBreakParams are not merged
            // either, because that merge sits inside this branch.
            if (null != adInfo) {
                map["adId"] = adInfo.adId
                map["adDuration"] = adInfo.adDuration
                // The remaining time starts out equal to the full duration.
                map["adRemainingTime"] = adInfo.adDuration
                map["buttonText"] = adInfo.ctaText
                map["adSkipTimeOffset"] = adInfo.skipOffset
                map["title"] = adInfo.adTitle
                map["height"] = adInfo.height
                map["width"] = adInfo.width
                map["firstAdSystem"] = adInfo.adSystem
                map["firstAdId"] = adInfo.adId
                map["description"] = adInfo.adDescription

                // Companion resource URLs win over ad icon URLs; if both are null or empty, no
                // iconUrl is set here.
                if (adInfo.companionResourceUrls != null && adInfo.companionResourceUrls!!.isNotEmpty()) {
                    map["iconUrl"] = adInfo.companionResourceUrls?.first()
                } else if (adInfo.adIconUrls != null && !adInfo.adIconUrls!!.isEmpty()) {
                    map["iconUrl"] = adInfo.adIconUrls?.first()
                }
                // With a CTA, nativeOverlayVisible is true only when the click URL contains that
                // marker, and null when the URL is null; without a CTA it is always false.
                if (adInfo.isCTAAvailable) {
                    map["linkFallback"] = adInfo.adClickUrl
                    map["nativeOverlayVisible"] = adInfo.adClickUrl?.contains("hideDAIOverlay")
                } else {
                    map["nativeOverlayVisible"] = false
                }
                if (adInfo.keyValueMap != null && adInfo.keyValueMap!!["actionData"] != null) {
                    // If actionData is not a HashMap, the cast throws, the catch below handles it,
                    // and all later steps are skipped.
                    map["actionData"] = adInfo.keyValueMap!!["actionData"] as HashMap<String, Any?>
                }

                val companionList = adInfo.companions

                // Only the first companion is read, and only when it is a Companion.
                if (companionList != null && companionList.size > 0) {
                    val companion = companionList[0]
                    if (companion is Companion) {
                        // Without adParameters, the companion's static resource and click-through
                        // replace the iconUrl and linkFallback set above. Otherwise its JSON
                        // object is merged over existing keys, and plain Gson turns numbers into
                        // Double, so {"a":1} gives "a" -> 1.0.
                        if (companion.adParameters.isNullOrEmpty()) {
                            if (companion.staticResourceURL != null && !companion.staticResourceURL.isBlank()) {
                                map["iconUrl"] = companion.staticResourceURL
                            }
                            if (!(companion.clickThroughUrl.isNullOrBlank())) {
                                map["linkFallback"] = companion.clickThroughUrl
                            }
                        } else {
                            map.putAll(
                                Gson().fromJson(
                                    companion.adParameters,
                                    object : TypeToken<Map<String, Any>>() {}.getType()
                                )
                            )
                        }

                    }
                }
                // This merge comes last, so ad-break values overwrite any key set from the ad or
                // companion.
                map.putAll(adBreakParams)
            }
        } catch (ex: Exception) {
            log(Log.ERROR, "dai_sdk", "exception in creating analytics map " + ex.message)
        }

        return map
    }

    /**
     * Log the message
     * @param priority Log priority
     * @param methodName Method name
     * @param message message
     */
    @JvmStatic
    fun log(priority: Int, methodName: String, message: String?) {
        // The tag is fixed, and the method name is put in front of the message.
        LoggerProvider.getInstance().getLogger().log(priority, "VMaxAdManager", "$methodName $message")
    }
}
