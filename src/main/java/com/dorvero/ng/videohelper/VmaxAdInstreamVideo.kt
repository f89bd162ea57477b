package com.dorvero.ng.videohelper

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.dorvero.ng.core.VmaxAdBreakConfiguration
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdBreak
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdHelperFactory
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionHandler
import com.dorvero.ng.videohelper.videoAdHelper.companions.VmaxCompanionReceivedListener
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxInstreamVideoAdHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings

/**
 * Controller to handle events for instream video
 *
 */
class VmaxAdInstreamVideo : VmaxAd, VmaxVideoAd, VmaxAdHelperListener, VmaxCompanionReceivedListener, VmaxAdBreak,
    VmaxEndCard {
    private var context: Context? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var adMarkup: String? = null
    private var vmaxVideoAdHelper: VmaxAdHelper? = null
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var vmaxAdListener: VmaxAd.VmaxAdListener? = null
    private var mediaLoadTimeout: Int? = null
    private var developerObstructionViewList: ArrayList<View>? = null
    private var endCardListener: VmaxEndCard.VmaxEndCardListener? = null

    private var adBreakConfiguration: VmaxAdBreakConfiguration? = null
    private var adBreakEventListener: VmaxAdBreak.VmaxAdBreakEventListener? = null

    /**
     * Substitutes the supported macros in the ad markup and prepares the instream video helper with it.
     *
     * @param vmaxAdInfo - VmaxAdInfo object
     */
    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAd.VmaxAdListener?) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        vmaxAdInfo.hasVideoContent = true
        adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener
        // The ad info's markup must be non-null here, since each !! below throws on null. Every
        // macro check reads the already-substituted markup.
        if (adMarkup!!.contains("[ccb]") || adMarkup!!.contains("[random.ccb]")) {
            // One generated value fills both [ccb] and [random.ccb], so the two macros always
            // carry the same value within one markup.
            val ccb = Utility.generateCcb()
            adMarkup = adMarkup!!.replace("[ccb]", ccb)
            adMarkup = adMarkup!!.replace("[random.ccb]", ccb)
        }
        if (adMarkup!!.contains("[device.ifa]")) {
            // With no manager instance or no advertising id, the macro is replaced with an empty
            // string rather than left in the markup.
            val adId = VmaxManager.getInstance()?.getAdvertisingId() ?: ""
            adMarkup = adMarkup!!.replace("[device.ifa]", adId)
        }
        if (adMarkup!!.contains("[omid.partner.sdkversion]")) {
            val omidVersionIfPresent = Utility.omidVersionIfPresent
            // When no OMID version is available, [omid.partner.sdkversion] stays in the markup
            // unreplaced.
            if (!TextUtils.isEmpty(omidVersionIfPresent)) {
                adMarkup = adMarkup!!.replace("[omid.partner.sdkversion]", omidVersionIfPresent!!)
            }
        }

        // The casts below assume the factory returns a VmaxInstreamVideoAdHelper for
        // INSTREAM_VIDEO; any other type throws ClassCastException.
        vmaxVideoAdHelper = VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.INSTREAM_VIDEO)
        // The companion handler is told a master was requested before the helper starts preparing,
        // so later companion, failure, render and close calls find it pending.
        VmaxCompanionHandler.getInstance()?.onMasterRequested()
        (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setCompanionReceivedListener(this)
        (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setCacheMode(vmaxAdInfo.cacheMode)
        (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setMediaLoadTimeout(mediaLoadTimeout)
        // The listener is attached before prepare so prepare callbacks reach this object.
        vmaxVideoAdHelper?.setVmaxAdAssetListener(this)
        vmaxVideoAdHelper?.prepare(context, adMarkup!!)
    }

    /**
     * Caches the media of the ad if it is not cached yet.
     */
    override fun cacheMediaIfNotCached() {
        (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).cacheMediaIfNotCached()
    }

    /**
     * This method is used to get the ad info, populated with the helper's additional meta
     *
     * @return VmaxAdInfo object, or null when the ad is not prepared
     */
    override fun getVmaxAdInfo(): VmaxAdInfo? {
        // Null until prepare has stored the ad info and created the helper.
        if (vmaxAdInfo != null && vmaxVideoAdHelper != null) {
            return vmaxVideoAdHelper!!.populateAdditionalMeta(vmaxAdInfo!!)
        }
        return null
    }

    /**
     * Start rendering the creative.
     *
     * @param viewGroup view for rendering the ad creative.
     */
    override fun render(viewGroup: ViewGroup, indexPosition: Int) {
        // Settings are built from the current listeners and obstruction views at render time.
        // Anything set after render is not passed to the helper.
        if (vmaxVideoAdHelper != null) {
            (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setVideoAdSettings(applyVideoAdSetting())
            vmaxVideoAdHelper!!.show(viewGroup, indexPosition)
        }
    }

    /**
     * To pause the video temporarily.
     */
    override fun pause() {
        if (vmaxVideoAdHelper != null) {
            vmaxVideoAdHelper!!.pause()
        }
    }

    /**
     * To resume the last paused video.
     */
    override fun resume() {
        if (vmaxVideoAdHelper != null) {
            vmaxVideoAdHelper!!.resume()
        }
    }

    /**
     * Forwards an ad click to the helper
     */
    override fun handleAdClick() {
        if (vmaxVideoAdHelper != null) {
            vmaxVideoAdHelper!!.handleAdClick()
        }
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        if (vmaxVideoAdHelper != null) {
            vmaxVideoAdHelper!!.onOrientationChanged(requestedOrientation)
        }
    }

    /**
     * Closes the ad helper
     */
    override fun close() {
        if (vmaxVideoAdHelper != null) {
            vmaxVideoAdHelper!!.close()
        }
    }

    /**
     * This is used to get the ad markup
     *
     * @return String - ad markup
     */
    override fun getAdMarkup(): String? {
        // Holds the markup with macros substituted, or null before prepare.
        return adMarkup
    }


    /**
     * Always null; this class supplies no event tracker.
     */
    override fun getVmaxEventTracker(): VmaxEventTracker? {
        return null
    }

    // Each ad is equal only to itself
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    /**
     * Fixed for the ad's lifetime, so setting its markup, helper or listeners does not move it
     * within a hashed map or set.
     */
    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    /** Callback - prepare failure */
    override fun onPrepareFailed(error: VmaxError) {
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onLoadFailure(this, error)
        }
        // The ad listener hears of the failure before the companion handler.
        VmaxCompanionHandler.getInstance()?.onMasterFailure(this)
    }

    /**
     * Callback onSuccess
     */
    override fun onPrepared() {
        VmaxLogger.showDebugLog("VmaxAdInstreamVideo :: onSuccess()")
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onLoadSuccess(this)
        }
    }

    /**
     * Callback - render failure
     */
    override fun onRenderFailed(error: VmaxError) {
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onRenderFailure(this, error)
        }
    }

    /**
     * Callback - render success
     */
    override fun onRendered() {
        // The companion handler is notified before the ad listener sees render success.
        VmaxCompanionHandler.getInstance()?.onMasterRendered(this)
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onRenderSuccess(this)
        }
    }

    /**
     * Callback - Ad Click
     */
    override fun onClicked() {
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onClicked(this)
        }
    }

    /**
     * Callback - Ad Close
     */
    override fun onClosed() {
        // The companion handler is notified before the ad listener's onClose.
        VmaxCompanionHandler.getInstance()?.onMasterClosed(this)
        if (vmaxAdListener != null) {
            vmaxAdListener!!.onClose(this)
        }
    }

    /**
     * Callback - onCompanionReceived
     */
    override fun onCompanionReceived(companionList: List<com.dorvero.ng.vasthelper.model.Companion?>?) {
        // A null or empty companion list is ignored and never reaches the companion handler.
        if (companionList != null && !companionList.isEmpty()) {
            VmaxLogger.showDebugLog("VmaxAdInstreamVideo :: onCompanionsReceived() companion list size - " + companionList.size)
            VmaxCompanionHandler.getInstance()?.onMasterResponseReceived(context, this, companionList)
        }
    }

    /**
     * Media related events listener
     *
     * @param mediaAdEventListener - VmaxMediaAdEventListener
     */
    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    /**
     * Endcard related events listener
     *
     * @param endCardListener - VmaxEndCardListener
     */
    override fun setEndCardListener(endCardListener: VmaxEndCard.VmaxEndCardListener?) {
        this.endCardListener = endCardListener
    }

    /**
     * Sets the listener for ad break events
     */
    override fun setVmaxAdBreakEventListener(adBreakEventListener: VmaxAdBreak.VmaxAdBreakEventListener) {
        this.adBreakEventListener = adBreakEventListener
    }

    /**
     * Pass the list of views to be marked as FriendlyObstructions
     * <br></br> such as close button of embedded video ,close button of interactive overlay.
     * <br></br>So,that viewability of the ad is not affected by this views
     *
     * @param viewList - friendly views.
     */
    override fun addFriendlyObstructions(viewList: List<View>) {
        // The list is created on first use and accumulates across calls. Duplicate views are kept.
        if (developerObstructionViewList == null) developerObstructionViewList = ArrayList()
        developerObstructionViewList!!.addAll(viewList)
    }

    /**
     * Not used for instream video.
     *
     * @param resourceId - layout resource id
     */
    override fun setOutStreamVideoAdElementCustomLayout(resourceId: Int) {}

    override fun setVmaxBreakConfiguration(adBreakConfiguration: VmaxAdBreakConfiguration) {
        this.adBreakConfiguration = adBreakConfiguration
    }

    private fun applyVideoAdSetting(): VmaxVideoAdSettings {
        return VmaxVideoAdSettings.Builder().setmediaEventListener(mediaAdEventListener)
            .setEndCardListener(endCardListener).setObstructionViewList(developerObstructionViewList).build()
    }

    override fun setMediaLoadTimeout(mediaLoadTimeout: Int?) {
        this.mediaLoadTimeout = mediaLoadTimeout
    }

    companion object {
        /**
         * Shared by every instance in the process; custom signatures added here apply to all ads.
         */
        private val signatureList = arrayListOf(
            "iab.instreamvideo", "iab.instreamvideowrapper",
            "iab.instreamvideovertical"
        )

        /**
         * This is used to add the signature which is required to identify your custom response,
         * if it is not already present
         *
         * @param customSignature
         */
        @JvmStatic
        fun addCustomSignature(customSignature: String) {
            // Duplicates are detected with String equality, so a signature is stored once.
            if (!signatureList.contains(customSignature)) signatureList.add(customSignature)
        }

        /**
         * This is used to get the supported signatures for these ad objects
         *
         * @return Array<String>  - signatures
         */
        @JvmStatic
        val signatures: Array<String>
            get() = signatureList.toTypedArray()
    }
}
