/*
 * Resolves a VAST XML response into a VastAdMeta, following wrapper redirects until an inline ad
 * is reached. parseXML hands the XML to VastParserTask with this controller as listener, so
 * results come back through onComplete or onFailure. A wrapper's data is merged into
 * rootVastAdMeta and its adTagUri is fetched, and that response goes back into parseXML. An inline
 * ad finishes the chain: its data joins the same meta, the meta is appended to modelList and the
 * helper listener's onComplete is called. Failures fire the chain's error beacons, reset the chain
 * state and report a VmaxVastError on the main thread.
 */
package com.dorvero.ng.vasthelper

import android.os.Handler
import android.os.Looper
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.error.VmaxVastError
import com.dorvero.ng.vasthelper.error.VmaxVastException
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastHelperListener
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastParserListener
import com.dorvero.ng.vasthelper.model.Companion
import com.dorvero.ng.vasthelper.model.Creative
import com.dorvero.ng.vasthelper.model.MediaFiles
import com.dorvero.ng.vasthelper.model.OmTrackerParams
import com.dorvero.ng.vasthelper.model.TrackingEvent
import com.dorvero.ng.vasthelper.model.VastAd
import com.dorvero.ng.vasthelper.model.VastAdMeta
import com.dorvero.ng.vasthelper.model.VastDocument
import com.dorvero.ng.vasthelper.parser.VastParserTask
import java.text.SimpleDateFormat

/**
 * Keeps chain state between calls, so only one wrapper chain should be in progress per instance at
 * a time. setIVmaxAdParserListener must be called before any failure or completion is reported,
 * because most report paths assert the listener is non-null.
 */
class VmaxVastParserController : IVmaxVastParserListener {

    /**
     * Finished ads in the order their chains completed; nothing in this class removes entries.
     */
    private val modelList = ArrayList<VastAdMeta>()
    /**
     * Starts at 1 and grows by one per wrapper in the current chain; it goes back to 1 when a
     * chain completes or fails.
     */
    private var currentIteration = 1
    private var iVmaxVastHelperListener: IVmaxVastHelperListener? = null
    /**
     * Meta shared by every wrapper of the current chain, created at the first wrapper and reused
     * by the final inline ad; null when no wrapper has been seen yet.
     */
    private var rootVastAdMeta: VastAdMeta? = null

    /**
     * Only error URLs gathered into rootVastAdMeta are hit, so a failure before any wrapper was
     * stored sends no beacon. Either way the chain state is reset.
     */
    private fun fireErrorBeacon(errorCode: Int) {
        rootVastAdMeta?.mErrorUrls?.let { errorUrls ->
            if (errorUrls.size > 0) {
                for (url in errorUrls) {
                    // The {errorcode} macro is replaced by the numeric code, e.g.
                    // "...?e={errorcode}" with 303 becomes "...?e=303"; URLs without the macro are
                    // sent unchanged.
                    val errorurl = if (url.contains("{errorcode}")) {
                        url.replace("{errorcode}", errorCode.toString())
                    } else {
                        url
                    }
                    VmaxLogger.showDebugLog("Url $errorurl")
                    NetworkUtil.hitUrl(errorurl)
                }
            }
        }
        // The chain ends with this failure, so the next response starts a new one.
        rootVastAdMeta = null
        currentIteration = 1
    }

    /**
     * Fetches the next document in a wrapper chain with a GET request; a null or empty URL ends
     * the chain with error 300 instead.
     */
    private fun handleVastRedirect(redirectUrl: String?) {
        VmaxLogger.showDebugLog("Vast Redirect URL :: $redirectUrl")
        if (!redirectUrl.isNullOrEmpty()) {
            val httpClientController = VmaxHttpClientController(
                VmaxHttpClientModel(
                    redirectUrl,
                    null,
                    VmaxHttpMethod.GET
                ), object : VmaxHttpClientStatusListener {
                    // The fetched body goes straight back into parseXML, so the next onComplete
                    // continues the same chain using the shared rootVastAdMeta and
                    // currentIteration.
                    override fun onSuccess(response: String?, headers: HashMap<String, String>?) {
                        parseXML(response)
                    }

                    override fun onFailure(error: VmaxError?) {
                        // VAST error 303: no response after wrapper redirect
                        Handler(Looper.getMainLooper()).post {
                            val vmaxVastError =
                                VmaxVastError(303, "No VAST response after one or more Wrappers")
                            fireErrorBeacon(303)
                            iVmaxVastHelperListener!!.onFailure(vmaxVastError)
                        }
                    }
                })
            httpClientController.request()
        } else {
            // VAST error 300: wrapper without a usable redirect URL
            Handler(Looper.getMainLooper()).post {
                val vmaxVastError =
                    VmaxVastError(300, "Issue with Vast redirect URL")
                fireErrorBeacon(300)
                iVmaxVastHelperListener!!.onFailure(vmaxVastError)
            }
        }
    }

    /**
     * Reports a parser failure as generic error 100, carrying the parser's message.
     */
    private fun failWith(errorMessage: String?, vastParserController: VmaxVastParserController) {
        val vmaxVastError = VmaxVastError(100, errorMessage)
        fireErrorBeacon(100)
        vastParserController.iVmaxVastHelperListener!!.onFailure(vmaxVastError)
    }

    /**
     * First creative whose linear video click has a non-empty click URL; null items and missing
     * parts count as no match.
     */
    private fun findClickCreative(creatives: List<Creative>?): Creative? {
        return creatives?.find { creative ->
            creative?.linear?.videoClick?.clickUrl?.isNotEmpty() ?: false
        }
    }

    /**
     * Unlike findClickCreative, any creative with a videoClick matches, even one without a click
     * URL.
     */
    private fun findVideoClickCreative(creatives: List<Creative>?): Creative? {
        return creatives?.find { creative ->
            creative?.linear?.videoClick != null
        }
    }

    private fun findTrackingCreative(creatives: List<Creative>?): Creative? {
        return creatives?.find { creative ->
            creative?.linear?.trackingEvents != null
        }
    }

    /**
     * Returns the companion list of the first creative that has a non-empty one, or null if the
     * creatives are null, empty or have none.
     */
    private fun findCompanionAds(creatives: List<Creative>?): MutableList<Companion>? {
        if (creatives.isNullOrEmpty()) {
            return null
        } else {
            for (c in creatives) {
                if (!c.companionAds.isNullOrEmpty()) {
                    return c.companionAds as MutableList<Companion>
                }
            }
        }
        return null
    }

    /**
     * A present wrapper is searched in place of the inline ad, so inline creatives are never
     * checked for a wrapper ad. Returns null when no creative has a click URL or any step throws.
     */
    private fun storeClickThroughUrl(ad: VastAd): String? {
        return try {
            val wrapper = ad.wrapper
            val creative = if (wrapper != null) {
                findClickCreative(wrapper.creatieves)
            } else {
                findClickCreative(ad.inline?.creatives)
            } ?: return null

            var url = creative.linear?.videoClick?.clickUrl
            if (!url.isNullOrEmpty()) {
                url = url.replace("\n", "")
            }
            return url
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad clickthrough url")
            null
        }
    }

    /**
     * Never returns null: an empty list when no creative has a videoClick, or the URLs gathered
     * before an exception when a list or entry is null.
     */
    private fun storeClickTrackingUrls(ad: VastAd): List<String> {
        val list: ArrayList<String> = ArrayList()
        try {
            val wrapper = ad.wrapper
            val creative = if (wrapper != null) {
                findVideoClickCreative(wrapper.creatieves)
            } else {
                findVideoClickCreative(ad.inline?.creatives)
            }

            val videClick = creative?.linear?.videoClick ?: return list
            // A null clickTrackingUrls list or a null trackingUrl throws here; the catch below
            // then returns what was collected up to that point.
            for (url in videClick.clickTrackingUrls!!) {
                list.add(url.trackingUrl!!)
            }
            return list
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad click tracking url")
            return list
        }
    }

    /**
     * Uses the wrapper's creatives when they are non-empty, otherwise the inline creatives; null
     * when neither has creatives or no creative carries companions.
     */
    private fun storeCompanionAds(ad: VastAd): List<Companion>? {
        val list: List<Companion>?
        try {
            val wrapper = ad.wrapper
            if (wrapper == null || wrapper.creatieves.isNullOrEmpty()) {

                val inline = ad.inline
                if (inline != null && !inline.creatives.isNullOrEmpty()) {
                    list = findCompanionAds(inline.creatives)
                    return list
                }

                return null
            }
            list = findCompanionAds(wrapper.creatieves)
            return list
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast companion ads")
            return null
        }
    }

    /**
     * Returns a single URL: the wrapper's, or the inline's when there is no wrapper, falling back
     * to the ad-level errorUrl when that one is null or empty.
     */
    private fun storeErrorUrls(ad: VastAd): String? {
        var errorUrl: String? = null
        try {
            val wrapper = ad.wrapper
            errorUrl = if (wrapper != null) {
                wrapper.errorUrl
            } else {
                val inline = ad.inline
                inline?.errorUrl
            }

            if (errorUrl.isNullOrEmpty() && !ad.errorUrl.isNullOrEmpty()) {
                errorUrl = ad.errorUrl
            }
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad error url")
        }

        return errorUrl
    }

    /**
     * A wrapper's non-empty impression list wins; otherwise the inline list is used, and null
     * comes back when there is none or it is empty.
     */
    private fun storeImpressionUrls(ad: VastAd): List<String>? {
        val list: List<String>?
        try {
            val wrapper = ad.wrapper
            if (wrapper != null && !wrapper.impressionUrl.isNullOrEmpty()) {
                list = wrapper.impressionUrl
                return list
            } else {
                val inline = ad.inline ?: return null
                val impressionUrl = inline.impressionUrl
                return if (impressionUrl.isNullOrEmpty()) {
                    null
                } else {
                    list = impressionUrl
                    return list
                }
            }

        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad impressions")
            return null
        }
    }

    /**
     * Only inline creatives are read, so a wrapper ad yields null. The loop does not stop early,
     * so the last linear creative with a non-empty list wins.
     */
    private fun storeMediaFiles(ad: VastAd?): List<MediaFiles?>? {
        var mediaFiles: List<MediaFiles?>? = null
        try {
            val inline = ad?.inline
            if (inline != null) {
                val creatives = inline.creatives
                if (creatives != null) {
                    for (creative in creatives) {
                        val linear = creative?.linear
                        if (linear != null) {
                            val files = linear.mediaFiles
                            if (!files.isNullOrEmpty()) {
                                mediaFiles = files
                            }
                        }
                    }
                }
            }
            return mediaFiles
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad media files")
            return mediaFiles
        }
    }

    /**
     * Looks in the wrapper's extensions before the inline's and takes the first non-null
     * omTrackerParams.
     */
    private fun storeOmTrackerParams(ad: VastAd): OmTrackerParams? {
        var omTrackerParams: OmTrackerParams? = null
        try {
            val wrapper = ad.wrapper
            if (wrapper != null) {
                val extensions = wrapper.extensions
                if (extensions != null && !extensions.isEmpty()) {
                    for (i in extensions.indices) {
                        val customParams = extensions[i]
                        val omParam = customParams?.omTrackerParams
                        if (omParam != null) {
                            omTrackerParams = omParam
                            break
                        }
                    }
                    // When a wrapper has a non-empty extension list, its result is returned even
                    // if null, and the inline extensions are not checked.
                    return omTrackerParams
                }
            }

            val inline = ad.inline
            if (inline != null) {
                val extensions = inline.extensions
                if (extensions != null && !extensions.isEmpty()) {
                    for (i in extensions.indices) {
                        val customParams1 = extensions[i]
                        val omParam1 = customParams1?.omTrackerParams
                        if (omParam1 != null) {
                            omTrackerParams = omParam1
                            break
                        }
                    }
                }
            }
            return omTrackerParams
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad deeplink url")
            return null
        }
    }

    /**
     * Converts the inline linear skipOffset into seconds; -1 means no usable offset. The loop
     * continues over all creatives, so a later linear creative's offset replaces an earlier one.
     */
    private fun storeSkipOffset(ad: VastAd, duration: Long): Long {
        var skipOffset: Long = -1
        try {
            val inline = ad.inline
            if (inline != null) {
                val creatives = inline.creatives
                if (creatives != null) {
                    for (creative in creatives) {
                        val linear = creative?.linear
                        if (linear != null) {
                            val skipOffsetString = linear.skipOffset
                            if (!skipOffsetString.isNullOrEmpty()) {
                                val offset = linear.skipOffset
                                if (!offset.isNullOrEmpty()) {
                                    if (offset.contains("%")) {
                                        // Percentage of the ad duration
                                        val percent = offset.trim { it <= ' ' }
                                            .let { it.substring(0, it.indexOf("%")) }
                                        // Percent of the ad duration in seconds, using integer
                                        // division, e.g. "25%" with a duration of 40 gives 25 * 40
                                        // / 100 = 10.
                                        skipOffset = Integer.valueOf(percent) * duration / 100
                                    } else if (offset.contains(":")) {
                                        try {
                                            val format =
                                                SimpleDateFormat("HH:mm:ss")
                                            val inTime = format.parse("00:00:00")
                                            val outTime = format.parse(offset)
                                            val diff = outTime.time - inTime.time
                                            val diffInSecond = diff / 1000
                                            skipOffset = diffInSecond
                                        } catch (e: java.lang.Exception) {
                                            val format =
                                                SimpleDateFormat("HH:mm:ss:SSS")
                                            val inTime = format.parse("00:00:00:000")
                                            val outTime = format.parse(offset)
                                            val diff = outTime.time - inTime.time
                                            val diffInSecond = diff / 1000
                                            skipOffset = diffInSecond
                                        }
                                    }
                                } else {
                                    VmaxLogger.showErrorLog("Skip offset is missing in vast")
                                }
                            }
                        }
                    }
                }
            }

        } catch (ex: Exception) {

        }
        // An offset with neither "%" nor ":", or an exception, leaves the value at -1 or at
        // whatever an earlier creative set.
        return skipOffset
    }

    /**
     * Returns the tracking events of the first creative with a non-null list, looking only in the
     * wrapper when the ad has one; null if none is found.
     */
    private fun storeTrackingEvents(ad: VastAd): List<TrackingEvent>? {
        var trackingEvents: List<TrackingEvent>? = null
        try {
            val wrapper = ad.wrapper
            val creative = if (wrapper != null) {
                findTrackingCreative(wrapper.creatieves)
            } else {
                findTrackingCreative(ad.inline?.creatives)
            } ?: return trackingEvents

            trackingEvents = creative.linear?.trackingEvents
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast tracking events")
        }
        return trackingEvents
    }

    /**
     * Only inline extensions are searched, in order, and the first non-empty deeplinkurl is
     * returned.
     */
    private fun storeVastDeepLinkUrl(ad: VastAd): String? {
        try {
            val inline = ad.inline
            if (inline != null) {
                val extensions = inline.extensions
                if (extensions != null && !extensions.isEmpty()) {
                    for (i in extensions.indices) {
                        val customParams = extensions[i]
                        if (customParams != null && customParams.deeplinkurl.isNullOrEmpty().not()) {
                            return customParams.deeplinkurl
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad deeplink url")
        }
        return null
    }

    /**
     * Copies one ad's data into the meta. List fields are appended to, so wrappers and the final
     * inline ad add up across a chain, while adId, title, system, description, duration,
     * skipOffset and mediaFiles are overwritten on each call.
     */
    private fun storeVastParams(ad: VastAd, vastAdMetaInfo: VastAdMeta) {
        try {
            vastAdMetaInfo.adId = storeAdId(ad)
            vastAdMetaInfo.adTitle = storeAdTitle(ad)
            vastAdMetaInfo.adSystem = storeAdSystem(ad)
            vastAdMetaInfo.adDescription = storeAdDescription(ad)

            // Duration must be stored before skipOffset, because a percentage offset is computed
            // from it.
            vastAdMetaInfo.adDuration = storeAdDuration(ad)
            vastAdMetaInfo.skipOffset =
                storeSkipOffset(ad, vastAdMetaInfo.adDuration)

            vastAdMetaInfo.mediaFiles = storeMediaFiles(ad)

            val trackingEvents = storeTrackingEvents(ad)
            if (trackingEvents != null) {
                // Appending only works when the meta's list already exists; a null list is left as
                // it is and the events are dropped.
                vastAdMetaInfo.mTrackingEvents?.addAll(trackingEvents)
            }

            val impressionUrls = storeImpressionUrls(ad)
            if (impressionUrls != null) {
                vastAdMetaInfo.mImpressionUrls?.addAll(impressionUrls)
            }

            // The click-through URL is only replaced when this ad has one, so a wrapper's URL
            // survives when the inline ad has none.
            val clickthroughUrl = storeClickThroughUrl(ad)
            if (clickthroughUrl != null) {
                vastAdMetaInfo.mClickThroughUrl = clickthroughUrl
            }

            val clickTrackingUrls = storeClickTrackingUrls(ad)
            if (clickTrackingUrls != null) {
                vastAdMetaInfo.mClickTrackingUrls?.addAll(clickTrackingUrls)
            }

            val companionAds = storeCompanionAds(ad)
            if (companionAds != null) {
                vastAdMetaInfo.companionAds?.addAll(companionAds)
            }

            val deepLinkUrl = storeVastDeepLinkUrl(ad)
            if (deepLinkUrl != null) {
                VmaxLogger.showDebugLog("DEEP LINK :: $deepLinkUrl")
                vastAdMetaInfo.vastDeepLinkUrl = deepLinkUrl
            }

            val omTrackerParams = storeOmTrackerParams(ad)
            if (omTrackerParams != null) {
                vastAdMetaInfo.omTrackerParams.add(omTrackerParams)
            }

            // Each stored ad adds at most one error URL, and fireErrorBeacon later hits all of
            // them.
            val errorTracking = storeErrorUrls(ad)
            if (errorTracking != null) {
                vastAdMetaInfo.mErrorUrls?.add(errorTracking)
            }


        } catch (vve: VmaxVastException) {
            VmaxLogger.showErrorLog(vve.message.toString())
        }
    }

    private fun storeAdId(ad: VastAd?): String?{
        try {
            ad?.let {
                return ad.id
            }
            return null
        }catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad id")
            return null
        }
    }

    private fun storeAdTitle(ad: VastAd?): String?{
        try {
            ad?.let {
                val adTitle = ad.inline?.adTitle
                return adTitle
            }
            return null
        }catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad id")
            return null
        }
    }

    private fun storeAdSystem(ad: VastAd?): String?{
        try {
            ad?.let {
                val adSystem = ad.inline?.adSystem
                return adSystem
            }
            return null
        }catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad id")
            return null
        }
    }

    private fun storeAdDescription(ad: VastAd?): String?{
        try {
            ad?.let {
                val adDescription = ad.inline?.description
                return adDescription
            }
            return null
        }catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error while fetching Vast ad id")
            return null
        }
    }

    /**
     * Seconds of the first inline linear creative with a non-empty duration, e.g. "00:01:30" gives
     * 90000 ms, then 90; -1 when there is none or parsing fails.
     */
    private fun storeAdDuration(ad: VastAd?): Long{
        try {
            ad?.let {
                val creatives = ad.inline?.creatives
                if (creatives != null) {
                    for (creative in creatives) {
                        val linear = creative?.linear
                        if (linear != null) {
                            val duration = linear.duration
                            if (!duration.isNullOrEmpty()) {
                                val format = SimpleDateFormat("HH:mm:ss")
                                val inTime = format.parse("00:00:00")
                                val outTime = format.parse(duration)
                                val diff = outTime.time - inTime.time
                                val diffInSecond = diff / 1000
                                return diffInSecond
                            }
                        }
                    }
                }
            }
            return -1L
        }catch (ex: Exception){
            VmaxLogger.showErrorLog("Error while fetching Vast ad media duration")
            return -1L
        }
    }

    /**
     * Exposes the backing list itself under a read-only type, so later completed chains show up
     * through a reference taken earlier.
     */
    val adModelList: List<VastAdMeta>
        get() = modelList

    /**
     * A null string fails the non-null assertion and throws to the caller instead of being
     * reported through the listener.
     */
    fun parseXML(xmlString: String?) {
        VastParserTask(xmlString!!, this).parse()
    }

    fun setIVmaxAdParserListener(iVmaxVastHelperListener: IVmaxVastHelperListener) {
        this.iVmaxVastHelperListener = iVmaxVastHelperListener
    }

    /**
     * Only the first ad in the document decides the path: no ads gives 301, a wrapper continues
     * the chain, anything else completes it.
     */
    override fun onComplete(vastDocument: VastDocument?) {
        try {
            // A null document or ad list throws here and ends up as error 100 in the catch below.
            val vastAds = vastDocument!!.vastAds!!
            if (vastAds.isEmpty()) {
                // VAST error 301: no ads in the response
                Handler(Looper.getMainLooper()).post {
                    val vmaxVastError = VmaxVastError(301)
                    fireErrorBeacon(301)
                    iVmaxVastHelperListener?.onFailure(vmaxVastError)
                }
            } else if (vastAds.isNotEmpty() && vastAds[0]?.wrapper != null) {
                if (rootVastAdMeta == null) {
                    rootVastAdMeta = VastAdMeta()
                }
                // Wrapper data goes into the shared meta, so later wrappers and the inline ad add
                // to the same object.
                storeVastParams(vastAds[0], rootVastAdMeta!!)
                currentIteration++
                // At most five wrapper redirects are followed
                if (currentIteration > 5) {
                    Handler(Looper.getMainLooper()).post {
                        VmaxLogger.showErrorLog("Maximum permitted iterations for wrapper has reached")
                        val vmaxVastError = VmaxVastError(302)
                        fireErrorBeacon(302)
                        iVmaxVastHelperListener?.onFailure(vmaxVastError)
                    }
                } else {
                    // adTagUri may be null, which handleVastRedirect reports as error 300.
                    handleVastRedirect(vastAds[0]?.wrapper!!.adTagUri)
                }
            } else {
                // A bare inline response with no prior wrapper gets a fresh meta.
                val vastAdMetaInfo = rootVastAdMeta ?: VastAdMeta()
                storeVastParams(vastAds[0], vastAdMetaInfo)
                modelList.add(vastAdMetaInfo)
                rootVastAdMeta = null
                currentIteration = 1
                // Unlike the failure paths, completion is reported on the current thread rather
                // than posted to the main looper.
                iVmaxVastHelperListener!!.onComplete()
            }
        } catch (ex: Exception) {
            // Any exception here, including one thrown from storing or from the listener's
            // onComplete, is reported as error 100 on the main thread.
            ex.printStackTrace()
            Handler(Looper.getMainLooper()).post {
                val vmaxVastError = VmaxVastError(100)
                fireErrorBeacon(100)
                iVmaxVastHelperListener!!.onFailure(vmaxVastError)
            }
        }
    }

    /**
     * Parser failures are reported on the main thread as error 100 by failWith.
     */
    override fun onFailure(errorMessage: String?) {
        Handler(Looper.getMainLooper()).post { failWith(errorMessage, this@VmaxVastParserController) }
    }
}
