/*
 * Shows a video ad full screen inside a `PopupWindow` that covers the app. `prepare` stores the
 * context, ad info, markup and listener, and builds the popup from a layout found by name. It then
 * hands the markup to an outstream video helper, set up for interstitial playback, with this
 * object as the helper's listener. The helper's callbacks are passed on to the ad listener, and
 * the popup is dismissed on render failure or close. `render` relies on the popup and helper made
 * in `prepare`, so it must come after it.
 */
package com.dorvero.ng.videohelper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxOutstreamVideoHelper
import com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxVideoAdSettings

class VmaxAdInterstitialVideo : VmaxAd, VmaxAdHelperListener, VmaxVideoAd {

    private var vmaxAdListener: VmaxAd.VmaxAdListener? = null
    private var vmaxVideoAdHelper: VmaxAdHelper? = null
    private var context: Context? = null
    private var vmaxAdInfo: VmaxAdInfo? = null
    private var adMarkup: String? = null
    /**
     * Stays -1 unless `setOutStreamVideoAdElementCustomLayout` is called; `render` passes the
     * value to the helper unchanged.
     */
    private var outstreamVideoAdLayout = -1
    private var skipAdText: TextView? = null
    private var skipDelay: Long = 0
    private var mediaAdEventListener: VmaxMediaAdEventListener? = null
    private var popupWindow: PopupWindow? = null
    private var popupView: RelativeLayout? = null
    private var videoAdContainer: RelativeLayout? = null

    companion object {
        /**
         * The getter builds a new one-element array on every read, so callers never share or alter
         * one instance.
         */
        @JvmStatic
        val signatures: Array<String>
            get() = arrayOf("iab.videointerstitial")
    }

    /**
     * Reads `mediaAdEventListener` when called, which is only during `prepare`; a listener set
     * after `prepare` never reaches the helper.
     */
    private fun applyVideoAdSetting() = VmaxVideoAdSettings.Builder()
        .setmediaEventListener(mediaAdEventListener)
        .isInterstitialAd()
        .build()

    /**
     * Needs a non-null context: a null context makes the `LayoutInflater` cast throw. If the named
     * layout is missing, `getIdentifier` returns 0 and `inflate` throws.
     */
    private fun initPopupWindow() {
        popupWindow = PopupWindow(context)
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(
            context!!.resources.getIdentifier(
                "vmax_layout_video_interstitial", "layout", context!!.packageName
            ), null
        ) as RelativeLayout
        popupWindow!!.contentView = popupView
        popupWindow!!.width = WindowManager.LayoutParams.MATCH_PARENT
        popupWindow!!.height = WindowManager.LayoutParams.MATCH_PARENT
        // Focusable lets the popup take key input such as back, and outside touches are not passed
        // on.
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isFocusable = true
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
    }

    private fun showPopupWindow() {
        // With `MATCH_PARENT` size, gravity `CENTER` and zero offsets, the popup covers the whole
        // window.
        popupWindow!!.showAtLocation(popupView, Gravity.CENTER, 0, 0)
    }

    override fun prepare(
        context: Context?, vmaxAdInfo: VmaxAdInfo, vmaxAdListener: VmaxAd.VmaxAdListener?
    ) {
        this.context = context
        this.vmaxAdInfo = vmaxAdInfo
        // Marks the ad as video content before the helper starts preparing it.
        vmaxAdInfo.hasVideoContent = true
        adMarkup = vmaxAdInfo.adMarkup
        this.vmaxAdListener = vmaxAdListener
        initPopupWindow()

        vmaxVideoAdHelper =
            VmaxAdHelperFactory.getAdHelper(VmaxAdHelper.VmaxAdHelperType.OUTSTREAM_VIDEO)
        (vmaxVideoAdHelper as VmaxOutstreamVideoHelper).setVideoAdSettings(applyVideoAdSetting())

        vmaxVideoAdHelper?.apply {
            // The listener is registered before `prepare`, so `onPrepared` or `onPrepareFailed`
            // from the helper reaches this object.
            setVmaxAdAssetListener(this@VmaxAdInterstitialVideo)
            prepare(context, adMarkup)
        }
    }

    override fun getAdMarkup(): String? = adMarkup

    override fun getVmaxEventTracker(): VmaxEventTracker? = null

    override fun getVmaxAdInfo(): VmaxAdInfo? = vmaxAdInfo

    override fun pause() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: pause()")
        vmaxVideoAdHelper?.pause()
    }

    override fun resume() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: resume()")
        vmaxVideoAdHelper?.resume()
    }

    override fun close() {
        vmaxVideoAdHelper?.close()
    }

    override fun onPrepared() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onPrepared()")
        vmaxAdListener?.onLoadSuccess(this)
    }

    override fun onPrepareFailed(e: VmaxError?) {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onPrepareFailed()")
        vmaxAdListener?.onLoadFailure(this, e)
    }

    override fun onRendered() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onRendered()")
        vmaxAdListener?.onRenderSuccess(this)
    }

    override fun onRenderFailed(e: VmaxError?) {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onRenderFailed()")
        // The popup is dismissed before notifying, so a failed render does not leave a blank black
        // screen over the app.
        popupWindow?.dismiss()
        vmaxAdListener?.onRenderFailure(this, e)
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
    }

    override fun onClicked() {
        VmaxLogger.showDebugLog("VmaxAdInterstitialVideo :: onClicked()")
        vmaxAdListener?.onClicked(this)
    }

    override fun onClosed() {
        // The listener hears about the close first, and the popup is removed afterwards.
        vmaxAdListener?.onClose(this)
        popupWindow?.dismiss()
    }

    override fun render(viewGroup: ViewGroup?, containerId: Int) {
        showPopupWindow()
        // The player container is found by tag in the inflated layout; if the tag is absent, this
        // is null and the helper gets a null container.
        videoAdContainer = popupView?.findViewWithTag("VideoAdPlayerContainer") as RelativeLayout?
        vmaxVideoAdHelper?.show(videoAdContainer, outstreamVideoAdLayout)
    }

    override fun setOutStreamVideoAdElementCustomLayout(layoutId: Int) {
        outstreamVideoAdLayout = layoutId
    }

    override fun setMediaAdEventListener(mediaAdEventListener: VmaxMediaAdEventListener?) {
        this.mediaAdEventListener = mediaAdEventListener
    }

}
