/*
 * Plays a rewarded video ad in a dedicated activity rather than in a view the caller supplies.
 * `prepare` stores the context, ad info and listener, then prepares an outstream helper set up as
 * both interstitial and rewarded, with this object receiving its callbacks. `render` loads the
 * shared `VmaxRewardedVideo` instance with the helper, the custom layout and a back-press
 * callback, then starts `VmaxRewardedVideoActivity`. Render success and close are also sent as
 * broadcasts on one action, told apart by the `Action_Name` extra ("StartAd" or "CloseAd").
 * `pause`, `resume`, `close` and orientation changes do nothing here.
 */
package com.dorvero.ng.videohelper

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.internal.VmaxAdHelperFactory
import com.dorvero.ng.internal.VmaxEventTracker
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideo
import com.dorvero.ng.videohelper.rewardedvideo.VmaxRewardedVideoActivity
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxOutstreamVideoHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings

class VmaxAdRewardedVideo : VmaxAd, VmaxAdHelperListener, VmaxVideoAd {
    private var vmaxAdListener: VmaxAd.VmaxAdListener? = null
    private var vmaxVideoAdHelper: VmaxAdHelper? = null
    private var context: Context? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var adMarkup: String? = null
    /**
     * Stays -1 unless `setOutStreamVideoAdElementCustomLayout` is called; `render` copies it to
     * the shared instance unchanged.
     */
    private var outstreamVideoAdLayout = -1
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null

    companion object {
        @JvmStatic
        fun getSignatures(): Array<String> {
            // Returns a new one-element array on each call.
            return arrayOf("iab.rewardedvideo")
        }
    }

    /**
     * Empty: the close signal arrives through the helper's `onClosed` or through the back-press
     * callback set in `render`.
     */
    override fun close() {

    }

    /**
     * Adds the rewarded flag on top of interstitial. `mediaAdEventListener` is read here during
     * `prepare`, so it must be set before then.
     */
    private fun applyVideoAdSetting(): VmaxVideoAdSettings {
        return VmaxVideoAdSettings.Builder()
            .setmediaEventListener(mediaAdEventListener)
            .isInterstitialAd()
            .isRewardedAd()
            .build()
    }

    override fun getAdMarkup(): String? {
        return adMarkup
    }

    override fun getVmaxAdInfo(): VmaxAdInfo? = vmaxAdInfo

    override fun getVmaxEventTracker(): VmaxEventTracker? = null

    override fun pause() {
    }

    override fun resume() {
    }

    override fun prepare(
        context: Context?,
        vmaxAdInfo: VmaxAdInfo,
        vmaxAdListener: VmaxAd.VmaxAdListener?
    ) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        vmaxAdInfo.hasVideoContent = true
        adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener

        vmaxVideoAdHelper =
            VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.OUTSTREAM_VIDEO)
        (vmaxVideoAdHelper as VmaxOutstreamVideoHelper).setVideoAdSettings(applyVideoAdSetting())

        vmaxVideoAdHelper?.apply {
            setVmaxAdAssetListener(this@VmaxAdRewardedVideo)
            prepare(context, adMarkup)
        }
    }

    override fun setOutStreamVideoAdElementCustomLayout(layoutId: Int) {
        outstreamVideoAdLayout = layoutId
    }

    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

    override fun render(viewGroup: ViewGroup?, containerId: Int) {
        // `getInstance()!!` throws if there is no instance. `reset` runs before this ad's helper,
        // layout and listener are assigned, so it cannot clear them.
        val vmaxRewardedVideo = VmaxRewardedVideo.getInstance()!!
        vmaxRewardedVideo.reset()
        vmaxRewardedVideo.vmaxVideoAdHelper = vmaxVideoAdHelper
        vmaxRewardedVideo.outstreamVideoLayout = outstreamVideoAdLayout
        // A back press in the activity reports a close to the ad listener directly, so `onClose`
        // can come from here as well as from `onClosed`.
        vmaxRewardedVideo.activityBackPressedListener =
            ActivityBackPressedListener {
                vmaxAdListener?.onClose(this@VmaxAdRewardedVideo)
            }
        // The ad itself is shown by a dedicated full-screen activity
        val intent = Intent(context!!, VmaxRewardedVideoActivity::class.java)
        // `context!!` throws if `prepare` received a null context or was never called.
        context!!.startActivity(intent)
    }

    override fun onPrepared() {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onPrepared()")
        vmaxAdListener?.onLoadSuccess(this)
    }

    override fun onPrepareFailed(e: VmaxError?) {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onPrepareFailed()")
        vmaxAdListener?.onLoadFailure(this, e)
    }

    override fun onRendered() {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onRendered()")
        // The "StartAd" broadcast goes out before the listener hears of render success.
        val broadcastIntent = Intent("com.dorvero.REWARDED_AD_BROADCAST")
        broadcastIntent.putExtra("Action_Name", "StartAd")
        context!!.sendBroadcast(broadcastIntent)
        vmaxAdListener?.onRenderSuccess(this)
    }

    override fun onRenderFailed(e: VmaxError?) {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onRenderFailed()")
        vmaxAdListener?.onRenderFailure(this, e)
    }

    override fun onClosed() {
        // The "CloseAd" broadcast is sent first, then the listener is told of the close;
        // `context!!` throws if `prepare` got a null context.
        val intent = Intent("com.dorvero.REWARDED_AD_BROADCAST")
        intent.putExtra("Action_Name", "CloseAd")
        context!!.sendBroadcast(intent)
        vmaxAdListener?.onClose(this)
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
    }

    override fun onClicked() {
        VmaxLogger.showDebugLog("VmaxAdRewardedVideo :: onClicked()")
        vmaxAdListener?.onClicked(this)
    }

    /**
     * Declared as a `fun interface` so `render` can assign a lambda to
     * `activityBackPressedListener`.
     */
    fun interface ActivityBackPressedListener {
        fun onActivityBackPressed()
    }

}
