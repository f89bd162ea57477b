/*
 * Manages one ad space: its request attributes, the bid response taken from its ad spot, and two
 * ad slots, a cached ad that has loaded and a shown ad that is rendered or rendering.
 * processVmaxAdspot reads the spot's bid, builds a VmaxAdInfo and asks the spot to process the ad;
 * the spot's result comes back through the VmaxAdListener callbacks. A successful load is cached
 * and reported as ready, and showAd then moves it into the shown slot and renders it. A failed
 * load fires the no-fill beacon and tries the bid's fallback before an error is reported. After a
 * refreshable ad renders with a positive interval, a refresh handler takes over, and later loads
 * are shown straight away.
 */
package com.dorvero.ng.core

import android.content.Context
import android.view.ViewGroup

import com.dorvero.ng.enums.AdClickBrowser
import com.dorvero.ng.enums.CacheMode
import com.dorvero.ng.enums.Orientation
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdEventListener
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxFlutterAd
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxNativeAd
import com.dorvero.ng.interfaces.VmaxRefreshableAd
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdRefreshHandler
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestAttributes.AdClickBrowserRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DisplayManagerRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DisplayManagerVerRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.InterstitialExperienceRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.OrientationRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.SecureRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.TagIdRequestAttribute
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger

/**
 * VmaxAdSpace
 *
 * Holds the VmaxAdspot reference and manages the loading, showing and
 * refreshing of the ads of one ad space
 */
class VmaxAdSpace(var tagId: String, private val context: Context) : VmaxRequestAttributeBuilder(), VmaxAd.VmaxAdListener {
    /**
     * Set in this class: INITIALIZED on construction, AD_RECEIVED when markup is handed to the
     * spot, AD_READY on load, then AD_RENDERED or AD_RENDERING_FAILED; onDestroy returns it to
     * DEFAULT.
     */
    enum class VmaxAdSpaceState {
        DEFAULT,
        INITIALIZED,
        AD_REQUESTED,
        AD_RECEIVED,
        AD_READY,
        AD_RENDERED,
        AD_RENDERING_FAILED,
    }

    /**
     * Each type maps to one URL of the current bid: IMPRESSION to burl, FILL to nurl, NOFILL to
     * lurl.
     */
    enum class AdEventBeaconType {
        IMPRESSION, FILL, NOFILL
    }

    /**
     * Set by the public showAd overloads and passed to render as given, including null.
     */
    private var adContainer: ViewGroup? = null
    /**
     * Becomes true only in checkIfRefreshApplicable and is cleared by closeAd and onDestroy; while
     * true, the load, close and render callbacks take their refresh branches.
     */
    private var refreshEnabled: Boolean = false
    /**
     * Zero or less means refresh never starts.
     */
    private var refreshInterval: Int = 0
    var vmaxAdspot: VmaxAdSpot? = null
    /**
     * The bid that beacons and ad info are built from; processFallbackAdIfPresent replaces it with
     * its fallback bid.
     */
    private var currentResponseBid: ResponseBid? = null
    private var showVmaxAd: VmaxAd? = null
    /**
     * Holds a loaded ad until showAd moves it into showVmaxAd, so each loaded ad can be shown only
     * once.
     */
    private var cacheVmaxAd: VmaxAd? = null
    private var vmaxAdRefreshHandler: VmaxAdRefreshHandler? = null
    /**
     * Created on the first addAdEventListener; while it is null every listener notification is
     * skipped.
     */
    var vmaxAdEventListenerList: ArrayList<VmaxAdEventListener>? = null
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var vmaxEndCardListener: VmaxEndCard.VmaxEndCardListener? = null
    private var adSpaceHashCode = -1
    /**
     * -1 is what the single-argument showAd sets; showAd unwraps it with !!.
     */
    private var adLayout: Int? = -1
    /**
     * Both custom layouts start at -1 and their setters take non-null Ints, so the !! in showAd
     * holds.
     */
    private var nativeVideoAdElementCustomLayout: Int? = -1
    private var outStreamVideoAdElementCustomLayout: Int? = -1
    private var vmaxAdSpaceState: VmaxAdSpaceState = VmaxAdSpaceState.DEFAULT
    internal var cacheMode: CacheMode = CacheMode.FULL_CACHING
    /**
     * Stays null unless setMediaLoadTimeout is called, and is passed as is to processVmaxAd.
     */
    internal var mediaLoadTimeout: Int? = null

    // Mandatory Attributes
    private val tagIdRequestAttribute = TagIdRequestAttribute()
    private val secureRequestAttribute = SecureRequestAttribute()
    private val adClickBrowserRequestAttribute = AdClickBrowserRequestAttribute()
    private val displayManagerRequestAttribute = DisplayManagerRequestAttribute()
    private val displayManagerVerRequestAttribute = DisplayManagerVerRequestAttribute()
    private val interstitialExperienceRequestAttribute = InterstitialExperienceRequestAttribute()
    private val orientationRequestAttribute =  OrientationRequestAttribute()

    /**
     * This block sits after the attribute properties, so they are already constructed when init()
     * fills them.
     */
    init {
        init()
    }

    /**
     * Registers the seven attribute objects in the inherited allRequestAttributes list; the public
     * setters later change these same objects, so values set after construction still reach the
     * list.
     */
    private fun init() {
        vmaxAdSpaceState = VmaxAdSpaceState.INITIALIZED
        adSpaceHashCode = hashCode()
        tagIdRequestAttribute.value = tagId
        displayManagerRequestAttribute.value = RequestImpMeta.Displaymanager.VMAX.value
        displayManagerVerRequestAttribute.value = "A-AN-4.0.55"
        interstitialExperienceRequestAttribute.value = false
        adClickBrowserRequestAttribute.value = AdClickBrowser.NATIVE.value
        secureRequestAttribute.value = true
        orientationRequestAttribute.value = Orientation.ADAPTIVE.value

        allRequestAttributes.add(tagIdRequestAttribute)
        allRequestAttributes.add(secureRequestAttribute)
        allRequestAttributes.add(adClickBrowserRequestAttribute)
        allRequestAttributes.add(displayManagerRequestAttribute)
        allRequestAttributes.add(displayManagerVerRequestAttribute)
        allRequestAttributes.add(interstitialExperienceRequestAttribute)
        allRequestAttributes.add(orientationRequestAttribute)

        // Throws if the advisor manager instance is null.
        VmaxRequestAdvisorManager.getInstance()!!.subscribeAll(this)
    }

    /**
     * Advisors are told the response was consumed before any check, so this happens even when
     * nothing can be shown. With no cached ad, the result is onRenderFailure with code 1015.
     */
    private fun showAd() {
        VmaxLogger.showDebugLog("show ad called")
        val advisorList = VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(this)
        advisorList?.forEach { it.onResponseConsumed(tagId) }
        if (null != cacheVmaxAd) {
            // check if another ad is being shown
            closePreviousAd()
            // Clearing the cache means a second showAd without a new load ends in the 1015
            // failure.
            showVmaxAd = cacheVmaxAd
            cacheVmaxAd = null
            //show ad
            if (showVmaxAd is VmaxNativeAd) (showVmaxAd as VmaxNativeAd).setVideoAdElementCustomLayout(nativeVideoAdElementCustomLayout!!)
            if (showVmaxAd is VmaxVideoAd) {
                (showVmaxAd as VmaxVideoAd).setOutStreamVideoAdElementCustomLayout(outStreamVideoAdElementCustomLayout!!)
                (showVmaxAd as VmaxVideoAd).setMediaAdEventListener(mediaAdEventListener)
            }
            if (showVmaxAd is VmaxEndCard) (showVmaxAd as VmaxEndCard).setEndCardListener(vmaxEndCardListener)
            if (null != showVmaxAd) {
                // The return skips the 1015 failure below.
                showVmaxAd?.render(adContainer, adLayout!!)
                return
            }
        }

        onRenderFailure(null, VmaxCoreError(1015, "VmaxAd not available for VmaxAdSpace"))
    }

    private fun closePreviousAd() {
        showVmaxAd?.close()
    }

    /**
     * The ad and the refresh timer are paused together, and resumeAd undoes both.
     */
    fun pauseAd() {
        VmaxLogger.showDebugLog("pauseAd() api called")
        showVmaxAd?.pause()
        vmaxAdRefreshHandler?.pauseAdRefreshTimer()
    }

    fun resumeAd() {
        VmaxLogger.showDebugLog("resumeAd() api called")
        showVmaxAd?.resume()
        vmaxAdRefreshHandler?.resumeAdRefreshTimer()
    }

    /**
     * refreshEnabled is cleared before the ads are closed, so any onClose that follows takes the
     * branch that resets state and notifies onAdClose. Advisor errors are swallowed. The cached ad
     * is closed and dropped; the shown ad is closed but its reference is kept here.
     */
    fun closeAd() {
        VmaxLogger.showDebugLog("closeAd() api called")
        refreshEnabled = false
        vmaxAdRefreshHandler?.stopAdRefreshTimer()
        vmaxAdRefreshHandler = null
        try {
            val advisorList = VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(this)
            advisorList?.forEach { it.onResponseConsumed(tagId) }
        } catch (e: Exception) {
        }
        cacheVmaxAd?.close()
        cacheVmaxAd = null
        showVmaxAd?.close()
    }

    /**
     * Used at the next processVmaxAd call.
     */
    fun setMediaLoadTimeout(value: Int) {
        mediaLoadTimeout = value
    }


    fun setNativeVideoAdElementCustomLayout(layoutResId: Int) {
        nativeVideoAdElementCustomLayout = layoutResId
    }

    fun setOutstreamVideoAdElementCustomLayout(layoutResId: Int) {
        outStreamVideoAdElementCustomLayout = layoutResId
    }

    /**
     * Duplicates are not checked, so a listener added twice receives each event twice.
     */
    fun addAdEventListener(vmaxAdEventListener: VmaxAdEventListener) {
        if (null == vmaxAdEventListenerList) {
            vmaxAdEventListenerList = arrayListOf()
        }
        vmaxAdEventListenerList!!.add(vmaxAdEventListener)
    }

    /**
     * Removes a single occurrence.
     */
    fun removeAdEventListener(vmaxAdEventListener: VmaxAdEventListener) {
        if (vmaxAdEventListenerList?.contains(vmaxAdEventListener) == true)
            vmaxAdEventListenerList?.remove(vmaxAdEventListener)
    }

    fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    fun setEndCardListener(vmaxEndCardListener: VmaxEndCard.VmaxEndCardListener) {
        this.vmaxEndCardListener = vmaxEndCardListener
    }

    /* OVERRIDDEN CALLBACKS */

    override fun onClicked(ad: VmaxAd?) {
        // Listeners receive this ad space, not the clicked ad.
        vmaxAdEventListenerList?.forEach { it.onAdClick(this) }
    }

    /**
     * While refreshing, only the handler reference is dropped: the timer is not stopped here, the
     * shown ad is kept and listeners are not told. Otherwise the state falls back to INITIALIZED
     * only when no cached ad is waiting, so a loaded ad keeps its state.
     */
    override fun onClose(ad: VmaxAd?) {
        if (refreshEnabled) {
            vmaxAdRefreshHandler = null
        } else {
            if (null == cacheVmaxAd) {
                vmaxAdSpaceState = VmaxAdSpaceState.INITIALIZED
            }
            showVmaxAd = null
            vmaxAdEventListenerList?.forEach { it.onAdClose(this) }
        }
    }

    /**
     * Full reset to DEFAULT; unlike closeAd it does not notify advisors, and listeners and request
     * attributes are kept.
     */
    fun onDestroy() {
        refreshEnabled = false
        vmaxAdRefreshHandler?.stopAdRefreshTimer()
        vmaxAdRefreshHandler = null
        cacheVmaxAd?.close()
        showVmaxAd?.close()
        cacheVmaxAd = null
        showVmaxAd = null
        vmaxAdSpaceState = VmaxAdSpaceState.DEFAULT
    }

    override fun onAdPaused(ad: VmaxAd?) {
        vmaxAdRefreshHandler?.pauseAdRefreshTimer()
    }

    override fun onAdResumed(ad: VmaxAd?) {
        vmaxAdRefreshHandler?.resumeAdRefreshTimer()
    }

    override fun onLoadFailure(ad: VmaxAd?, error: VmaxError?) {
        // The no-fill beacon uses the failed bid's lurl before the fallback replaces
        // currentResponseBid.
        fireEvent(AdEventBeaconType.NOFILL, error)
        processFallbackAdIfPresent(error)
    }

    /**
     * Order: impression beacon, listener notice, then refresh scheduling. The first render has
     * refreshEnabled false and reports onAdRender; if checkIfRefreshApplicable then enables
     * refresh, later renders report onAdRefresh.
     */
    override fun onRenderSuccess(ad: VmaxAd?) {
        vmaxAdSpaceState = VmaxAdSpaceState.AD_RENDERED
        fireEvent(AdEventBeaconType.IMPRESSION)
        if (refreshEnabled) {
            vmaxAdEventListenerList?.forEach { it.onAdRefresh(this) }
        } else {
            vmaxAdEventListenerList?.forEach { it.onAdRender(this) }
        }
        checkIfRefreshApplicable()
        // Flutter ads fire the fill beacon here instead of in onLoadSuccess.
        if (ad is VmaxFlutterAd) {
            fireEvent(AdEventBeaconType.FILL)
        }
    }

    /**
     * While refreshing, a non-Flutter ad is shown at once: the displayed ad is closed and showAd
     * promotes the new one. A Flutter ad is only cached and reported ready.
     */
    override fun onLoadSuccess(ad: VmaxAd?) {
        if(ad !is VmaxFlutterAd)
        {
            fireEvent(AdEventBeaconType.FILL)
        }
        if (refreshEnabled) {
            closePreviousAd()
            this.cacheVmaxAd = ad
            if (ad is VmaxFlutterAd) {
                vmaxAdEventListenerList?.forEach { it.onAdReady(this) }
            } else {
                showAd()
            }
        } else {
            this.cacheVmaxAd = ad
            // Makes isAdReady true until a render callback changes the state.
            vmaxAdSpaceState = VmaxAdSpaceState.AD_READY
            vmaxAdEventListenerList?.forEach { it.onAdReady(this) }
        }
    }

    /**
     * Also reached from showAd with a null ad and code 1015.
     */
    override fun onRenderFailure(ad: VmaxAd?, error: VmaxError?) {
        vmaxAdSpaceState = VmaxAdSpaceState.AD_RENDERING_FAILED
        showVmaxAd = null
        try {
            val advisorList = VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(this)
            advisorList?.forEach { it.onResponseConsumed(tagId) }
        } catch (e: Exception) {
        }
        vmaxAdEventListenerList?.forEach { it.onAdError(this, error) }
    }

    /* OVERRIDDEN CALLBACKS END HERE */


    private fun checkIfRefreshApplicable() {
        // Each qualifying call creates and starts a new handler with this space as its target; a
        // shown ad that is not VmaxRefreshableAd never enables refresh.
        if (refreshInterval > 0) {
            VmaxLogger.showDebugLog("RefreshInterval : $refreshInterval ")
            if (showVmaxAd != null && showVmaxAd is VmaxRefreshableAd) {
                VmaxLogger.showDebugLog("It is Refreshable ad format")
                refreshEnabled = true
                vmaxAdRefreshHandler = VmaxAdRefreshHandler(refreshInterval, this)
                vmaxAdRefreshHandler?.startAdRefreshTimer()
            }
        }
    }

    /**
     * A missing or empty URL returns quietly from inside the try. For NOFILL the lurl must contain
     * the <NOFILL> placeholder. Example: lurl "...?r=<NOFILL>" with a null error becomes
     * "...?r=2". Exceptions are logged and never reach the caller.
     */
    private fun fireEvent(beaconType: AdEventBeaconType, error: VmaxError? = null) {
        try {
            var url: String? = null
            val bidExt = currentResponseBid
            val burl = bidExt?.burl
            val nurl = bidExt?.nurl
            val lurl = bidExt?.lurl
            when (beaconType) {
                AdEventBeaconType.IMPRESSION -> {
                    if (burl.isNullOrEmpty()) return
                    url = burl
                    VmaxLogger.showDebugLog("VmaxAdSpace :: firing impression beacon $url")
                }
                AdEventBeaconType.FILL -> {
                    if (nurl.isNullOrEmpty()) return
                    url = nurl
                    VmaxLogger.showDebugLog("VmaxAdSpace :: firing nurl beacon $url")
                }
                AdEventBeaconType.NOFILL -> {
                    if (lurl.isNullOrEmpty() || lurl.trim().contains("<NOFILL>").not()) return
                    var errorCode = "2"
                    if(null != error) {
                        // A non-null error has its errorCode mapped through Utility before
                        // substitution.
                        errorCode = Utility.getNoFillstatusCodeForMediation(error.errorCode)
                    }
                    // Replaces every occurrence, matching case exactly.
                    url = lurl.replace("<NOFILL>", errorCode, false)
                    VmaxLogger.showDebugLog("VmaxAdSpace :: firing lurl beacon $url")
                }
            }
            NetworkUtil.hitUrl(url)
        } catch (e: Exception) {
            VmaxLogger.showDebugLog("Error in firing notification url")
            e.printStackTrace()
        }
    }

    /**
     * The fallback becomes the current bid before it is tried, so if it fails too, onLoadFailure
     * fires that bid's lurl and looks for its own fallback; nested fallbacks are tried in turn.
     * Empty signature or markup, or an exception such as a null adm, ends in the load error.
     */
    private fun processFallbackAdIfPresent(vmaxError: VmaxError?) {
        try {
            // check if fallback present
            if (null != currentResponseBid && null != currentResponseBid?.ext && null != currentResponseBid!!.ext?.fallback) {
                currentResponseBid = currentResponseBid!!.ext?.fallback
                val vmaxAdInfo = prepareVmaxAdInfo()
                val vmaxAdSignature = vmaxAdInfo.qualifiedSignature
                val vmaxAdCreativeMarkup = vmaxAdInfo.adMarkup
                if (vmaxAdSignature.isNullOrEmpty() || vmaxAdCreativeMarkup.isNullOrEmpty()) {
                    triggerLoadErrorIfApplicable(vmaxError)
                    return
                }
                vmaxAdSpaceState = VmaxAdSpaceState.AD_RECEIVED
                vmaxAdspot!!.setVmaxAdMeta(vmaxAdSignature, vmaxAdInfo)
                vmaxAdspot!!.processVmaxAd(context, this, mediaAdEventListener,vmaxEndCardListener,mediaLoadTimeout)
                return
            }
            triggerLoadErrorIfApplicable(vmaxError)
        } catch (e: Exception) {
            triggerLoadErrorIfApplicable(vmaxError)
        }
    }

    /**
     * Without refresh, advisors are told and listeners get onAdError. During refresh no error is
     * reported; the displayed refreshable ad is still in showVmaxAd, so a new refresh timer is
     * started for another attempt.
     */
    private fun triggerLoadErrorIfApplicable(vmaxError: VmaxError?) {
        if (!refreshEnabled) {
            try {
                val advisorList = VmaxRequestAdvisorManager.getInstance()!!.getAdvisorList(this)
                advisorList?.forEach { it.onResponseConsumed(tagId) }
            } catch (e: Exception) {
            }
            vmaxAdEventListenerList?.forEach { it.onAdError(this, vmaxError) }
        } else {
            VmaxLogger.showDebugLog("VmaxAdSpace : onLoadFailure() ")
            checkIfRefreshApplicable()
        }
    }

    /**
     * Throws if currentResponseBid or its adm is null; callers catch this. The signature can be
     * null, and callers check it.
     */
    private fun prepareVmaxAdInfo(): VmaxAdInfo {
        val bidExt = currentResponseBid
        val adMarkup = bidExt!!.adm
        val signature = bidExt.ext?.modules?.render?.signature
        val vmaxAdInfo = VmaxAdInfo(adMarkup!!)
        vmaxAdInfo.width = bidExt.w
        vmaxAdInfo.height = bidExt.h
        vmaxAdInfo.adId = bidExt.adid
        vmaxAdInfo.campaignId = bidExt.cid
        vmaxAdInfo.adName = bidExt.ext?.adMeta?.name
        vmaxAdInfo.campaignName = bidExt.ext?.adMeta?.campaignMeta?.name
        vmaxAdInfo.orderId = bidExt.ext?.adMeta?.campaignMeta?.order?.id
        vmaxAdInfo.orderName = bidExt.ext?.adMeta?.campaignMeta?.order?.name
        vmaxAdInfo.marketerId = bidExt.ext?.adMeta?.campaignMeta?.marketer?.id
        vmaxAdInfo.marketerName = bidExt.ext?.adMeta?.campaignMeta?.marketer?.name
        vmaxAdInfo.agency = bidExt.ext?.adMeta?.campaignMeta?.marketer?.agency
        vmaxAdInfo.brand = bidExt.ext?.adMeta?.campaignMeta?.marketer?.brand
        vmaxAdInfo.keyValueMap = prepareCustomKeyValuesForVmaxAd()
        vmaxAdInfo.qualifiedSignature= signature
        return vmaxAdInfo
    }

    /**
     * Only String user attribute values are kept, and application customData is added afterwards,
     * so it wins on key collisions. User values are copied into the result only after the loop
     * completes, so an exception inside the loop drops them all; the result then holds only what
     * was added before the failure.
     */
    private fun prepareCustomKeyValuesForVmaxAd(): Map<String, String> {
        val keyValueMap: MutableMap<String, String> = HashMap()
        try {
            val userAttributeMap = HashMap<String, String>()
            val userAttributes = VmaxManager.getInstance()!!.vmaxUser.vmaxRequestAttributes
            userAttributes
                .filter { it.value is String }
                .forEach { userAttributeMap[it.key as String] = it.value as String }
            keyValueMap.putAll(userAttributeMap)
            val applicationAttr = (VmaxManager.getInstance()!!.vmaxApplication)!!
                .getVmaxRequestAttributeValue("customData") as HashMap<String, String>?
            applicationAttr?.let { keyValueMap.putAll(it) }
        } catch (ignored: Exception) {
        }
        return keyValueMap
    }

    /**
     * With no spot, currentResponseBid is not updated, so the no-fill beacon and fallback in
     * onLoadFailure use whatever bid was held before. Empty signature or markup also reports code
     * 1000 through onLoadFailure.
     */
    fun processVmaxAdspot() {
        val vmaxError: VmaxCoreError
        if (vmaxAdspot == null) {
            vmaxError = VmaxCoreError(1000, "No ad available")
        } else {
            currentResponseBid = vmaxAdspot!!.responseBid
            val vmaxAdInfo = try { prepareVmaxAdInfo() } catch (e: Exception) { null }
            val vmaxAdSignature = vmaxAdInfo?.qualifiedSignature
            val vmaxAdCreativeMarkup = vmaxAdInfo?.adMarkup
            if (!vmaxAdSignature.isNullOrEmpty() && !vmaxAdCreativeMarkup.isNullOrEmpty()) {
                vmaxAdSpaceState = VmaxAdSpaceState.AD_RECEIVED
                // The !! holds because both values were checked as non-empty above.
                vmaxAdspot!!.setVmaxAdMeta(vmaxAdInfo!!.qualifiedSignature!!, vmaxAdInfo)
                vmaxAdspot!!.processVmaxAd(context, this, mediaAdEventListener, vmaxEndCardListener, mediaLoadTimeout)
                return
            }
            VmaxLogger.showErrorLog("format or markup is empty")
            vmaxError = VmaxCoreError(1000)
        }
        onLoadFailure(null, vmaxError)
    }

    /* REFRESHABLE AD SPACE FUNCTIONALITY CALLBACKS */
    @JvmName("resetAdSpaceOnAdResponse\$VmaxNGCore_alneren")
    internal fun resetAdSpaceOnAdResponse() {
        // After this, processVmaxAdspot reports code 1000 until a new spot is assigned.
        vmaxAdspot = null
        currentResponseBid = null
    }

    val objectHash: String
        get() = "$adSpaceHashCode"

    val isVmaxAdSpaceRefreshable: Boolean
        get() = refreshEnabled

    val state: VmaxAdSpaceState
        get() = vmaxAdSpaceState

    /**
     * showAd itself does not change the state; it stays AD_READY until a render callback sets
     * another.
     */
    val isAdReady: Boolean
        get() = vmaxAdSpaceState == VmaxAdSpaceState.AD_READY

    fun setCacheMode(cacheMode: CacheMode) {
        this.cacheMode = cacheMode
    }

    /* REFRESHABLE AD SPACE FUNCTIONALITY ENDS   */

    fun setRefreshInterval(intervalTimeInSeconds: Int) {
        // Read only when checkIfRefreshApplicable runs, so a change after a render takes effect at
        // the next render or failed refresh load.
        refreshInterval = intervalTimeInSeconds
    }

    fun setInterstitialExperience(enabled: Boolean) {
        // The setters below change attribute objects already registered in init, so the change is
        // seen by request building.
        interstitialExperienceRequestAttribute.value = enabled
    }

    fun setRequestedAdOrientation(vmaxOrientation: Orientation) {
        orientationRequestAttribute.value = vmaxOrientation.value
    }

    fun setAdClickBrowser(adClickBrowser: AdClickBrowser) {
        adClickBrowserRequestAttribute.value = adClickBrowser.value
    }

    fun setSecure(isSecure: Boolean) {
        secureRequestAttribute.value = isSecure
    }

    /**
     * The shown ad is returned first; the cached ad only when nothing is shown.
     */
    val vmaxAd: VmaxAd?
        get() = if (null != showVmaxAd) showVmaxAd else cacheVmaxAd

    fun showAd(adContainerView: ViewGroup?) {
        adContainer = adContainerView
        // Resets any custom layout from an earlier two-argument call back to -1.
        adLayout = -1
        showAd()
    }

    fun showAd(adContainerView: ViewGroup?, customRes: Int) {
        adContainer = adContainerView
        adLayout = customRes
        showAd()
    }

}
