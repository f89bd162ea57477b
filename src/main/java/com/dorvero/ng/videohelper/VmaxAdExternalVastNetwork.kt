/*
 * Loads and plays a video ad from an external VAST tag. prepare parses the ad markup JSON into
 * network params, fills macros in the tag URL, fetches it with an HTTP GET, and passes the
 * returned VAST string to a newly created instream video helper. The helper reports back through
 * the VmaxAdHelperListener callbacks, which are forwarded to the VmaxAdListener; a click also hits
 * the configured click URLs. Playback calls go to the helper, which exists only after a successful
 * fetch, so render, pause, resume, close and the other null-checked calls do nothing before then.
 * The media listener and friendly obstructions are read whenever helper settings are built, which
 * happens on fetch success and again on every render.
 */
package com.dorvero.ng.videohelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdHelperFactory
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.videohelper.error.VmaxVideoError
import com.dorvero.ng.videohelper.model.VmaxAdNetwork
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxInstreamVideoAdHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings

class VmaxAdExternalVastNetwork : VmaxAd, VmaxAdHelperListener, VmaxVideoAd {

    private var context: Context? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var adMarkup: String? = null

    private var vmaxAdNetwork: VmaxAdNetwork? = null
    private var vmaxAdListener: VmaxAd.VmaxAdListener? = null
    private var vmaxVideoAdHelper: VmaxAdHelper? = null
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null
    /**
     * Null until the first addFriendlyObstructions call, then only grows; it is passed to every
     * settings object built afterwards.
     */
    private var developerObstructionViewList: ArrayList<View>? = null

    companion object {
        @JvmStatic
        fun getSignatures(): Array<String> {
            // A new one-element array is returned on each call.
            return arrayOf("nw.vasttag")
        }
    }

    /**
     * Apply settings for video
     */
    private fun applyVideoAdSetting(): VmaxVideoAdSettings {
        // Built from the listener and obstruction list as they are at call time, so later changes
        // take effect only when the settings are rebuilt.
        return VmaxVideoAdSettings.Builder()
                .setmediaEventListener(mediaAdEventListener)
                .setObstructionViewList(developerObstructionViewList)
                .build()
    }

    override fun cacheMediaIfNotCached() {
        (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).cacheMediaIfNotCached()
    }

    // Each ad is equal only to itself
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun getAdMarkup(): String? {
        return adMarkup
    }

    override fun getVmaxAdInfo(): VmaxAdInfo? {
        // Returns null until ad info has been supplied and the tag fetch has created a helper;
        // after that, the helper adds its own metadata to the info.
        if (vmaxAdInfo != null && vmaxVideoAdHelper != null) {
            return vmaxVideoAdHelper?.populateAdditionalMeta(vmaxAdInfo!!)
        }

        return null
    }

    override fun getVmaxAdListener(): VmaxAd.VmaxAdListener? {
        return vmaxAdListener
    }

    override fun getVmaxEventTracker(): VmaxEventTracker? {
        // This ad supplies no event tracker.
        return null
    }

    override fun handleAdClick() {
        vmaxVideoAdHelper?.handleAdClick()
    }

    /**
     * Fire external click url.
     */
    private fun fireClickUrl() {
        // Any exception ends the loop and is swallowed, so a failing URL stops the remaining ones
        // from being hit without reaching the click callback.
        try {
            val adNetwork = vmaxAdNetwork
            if (adNetwork != null) {
                if (adNetwork.adnetwork_params.clickUrl != null) {
                    val clickUrlList = adNetwork.adnetwork_params.clickUrl
                    if (clickUrlList != null) {
                        // URLs are hit in list order; an empty list hits nothing.
                        for (clickUrl in clickUrlList) {
                            VmaxLogger.showDebugLog("Click Url : $clickUrl")
                            NetworkUtil.hitUrl(clickUrl)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    override fun hashCode(): Int {
        // Fixed for the ad's lifetime, so setting its markup, helper or listeners does not move it
        // within a hashed map or set.
        return System.identityHashCode(this)
    }

    override fun onClicked() {
        // The listener is told about the click before the URLs are hit, and with no listener set,
        // no click URL is hit either.
        if (vmaxAdListener != null) {
            vmaxAdListener?.onClicked(this)
            fireClickUrl()
        }
    }

    override fun onClosed() {
        vmaxAdListener?.onClose(this)
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        vmaxVideoAdHelper?.onOrientationChanged(requestedOrientation)
    }

    override fun onPrepareFailed(exception: VmaxError?) {
        vmaxAdListener?.onLoadFailure(this, exception)
    }

    /**
     * A successful helper prepare is reported as a load success.
     */
    override fun onPrepared() {
        VmaxLogger.showDebugLog("VmaxAdExternalVastNetwork :: onSuccess()")
        vmaxAdListener?.onLoadSuccess(this)
    }

    override fun onRenderFailed(exception: VmaxError?) {
        vmaxAdListener?.onRenderFailure(this, exception)
    }

    override fun onRendered() {
        vmaxAdListener?.onRenderSuccess(this)
    }

    override fun pause() {
        vmaxVideoAdHelper?.pause()
    }

    /**
     * Parse the ad markup json into the ad network params.
     */
    private fun parseJson() {
        try {
            // A null result and a parse exception both report error 6003. After an exception the
            // assignment is skipped, so any value parsed earlier is kept.
            vmaxAdNetwork = Gson().fromJson(adMarkup, VmaxAdNetwork::class.java)
            if (vmaxAdNetwork == null) {
                vmaxAdListener?.onLoadFailure(this@VmaxAdExternalVastNetwork, VmaxVideoError(6003))
            }
        } catch (ex: Exception) {
            VmaxLogger.showErrorLog("Error parsing Ad network param json : " + ex.message)
            val vmaxError = VmaxVideoError(6003)
            if (vmaxAdListener != null) {
                vmaxAdListener?.onLoadFailure(this@VmaxAdExternalVastNetwork, vmaxError)
            }
        }
    }

    override fun prepare(context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAd.VmaxAdListener?) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        // Set before parsing, so the info is flagged as video even when the markup fails to parse.
        vmaxAdInfo.hasVideoContent = true
        this.vmaxAdListener = vmaxAdListener
        adMarkup = vmaxAdInfo.adMarkup
        parseJson()
        // When parsing failed the listener has already been told, so no request is made.
        if (vmaxAdNetwork != null) {
            val adNetworkParams = vmaxAdNetwork!!.adnetwork_params
            var adTagUrl = adNetworkParams!!.ad_tag_url
            // Both cache-buster macros get the same generated value, so a tag containing both ends
            // up with matching values.
            if (adTagUrl.contains("[ccb]") || adTagUrl.contains("[random.ccb]")) {
                val cachebreaker = Utility.generateCcb()
                adTagUrl = adTagUrl.replace("[ccb]", cachebreaker).replace("[random.ccb]", cachebreaker)
            }
            if (adTagUrl.contains("[device.ifa]")) {
                // A missing manager or advertising id becomes an empty string, so the macro is
                // removed instead of being left in the URL.
                var advertisingId = VmaxManager.getInstance()?.getAdvertisingId()
                if (advertisingId == null) {
                    advertisingId = ""
                }
                adTagUrl = adTagUrl.replace("[device.ifa]", advertisingId)
            }
            // The OMID version macro is replaced only when a non-empty version is available;
            // otherwise it stays in the URL as written.
            if (adTagUrl.contains("[omid.partner.sdkversion]")) {
                val omid_sdk_verion = Utility.omidVersionIfPresent
                if (!TextUtils.isEmpty(omid_sdk_verion)) {
                    adTagUrl = adTagUrl.replace("[omid.partner.sdkversion]", omid_sdk_verion!!)
                }
            }
            VmaxLogger.showErrorLog("EVN adTagUrl : $adTagUrl")
            val vmaxHttpClientModel = VmaxHttpClientModel(adTagUrl, null, VmaxHttpMethod.GET)
            VmaxHttpClientController(vmaxHttpClientModel, object : VmaxHttpClientStatusListener {
                override fun onSuccess(vastVideoString: String?, p1: HashMap<String, String>?) {
                    // A new helper is created for each successful fetch. It gets fresh settings
                    // and the cache mode from the info given to prepare, and this object is
                    // registered as its listener, so its results arrive through onPrepared and the
                    // other callbacks.
                    vmaxVideoAdHelper =
                        VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.INSTREAM_VIDEO)
                    (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setVideoAdSettings(applyVideoAdSetting())
                    (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setCacheMode(vmaxAdInfo.cacheMode)
                    vmaxVideoAdHelper?.setVmaxAdAssetListener(this@VmaxAdExternalVastNetwork)
                    vmaxVideoAdHelper?.prepare(context, vastVideoString)
                }

                override fun onFailure(exception: VmaxError?) {
                    // The failure is posted to the main looper so the listener runs on the main
                    // thread. The success path instead calls the helper directly on the callback's
                    // thread.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        if (vmaxAdListener != null) {
                            vmaxAdListener?.onLoadFailure(this@VmaxAdExternalVastNetwork,
                                exception)
                        }
                    }
                }

            }).request()
        }
    }

    override fun render(adContainer: ViewGroup?, layoutId: Int) {
        // Settings are rebuilt here so that obstructions or a media listener set after the fetch
        // still reach the helper.
        if (vmaxVideoAdHelper != null) {
            (vmaxVideoAdHelper as VmaxInstreamVideoAdHelper).setVideoAdSettings(applyVideoAdSetting())
            vmaxVideoAdHelper!!.show(adContainer, layoutId)
        }
    }

    override fun resume() {
        vmaxVideoAdHelper?.resume()
    }

    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings) {
        this.videoAdSettings = videoAdSettings
    }

    override fun addFriendlyObstructions(viewList: MutableList<out View>) {
        // Created on first use; views are appended, so repeated views are kept as duplicates.
        if (developerObstructionViewList == null)
            developerObstructionViewList = ArrayList()
        developerObstructionViewList!!.addAll(viewList)
    }

    /**
     * Reparses the markup and reports any parse failure to the current listener, but unlike
     * prepare it neither fetches the tag nor sets the video flag.
     */
    override fun setVmaxAdInfo(vmaxAdInfo: VmaxAdInfo) {
        this.vmaxAdInfo = vmaxAdInfo
        adMarkup = vmaxAdInfo.adMarkup
        parseJson()
    }

    override fun setVmaxAdListener(VmaxAdListener: VmaxAd.VmaxAdListener?) {
        vmaxAdListener = VmaxAdListener
    }

    override fun close() {
        vmaxVideoAdHelper?.close()
    }

    /**
     * This ad plays instream, so the outstream layout is ignored.
     */
    override fun setOutStreamVideoAdElementCustomLayout(outstreamAdElementCustomLayout: Int) {
    }

}
