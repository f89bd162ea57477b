/*
 * Wraps outstream video ad playback behind the VmaxAdHelper interface. prepare hands the VAST
 * markup to a parser controller, and when parsing completes it builds an outstream video
 * controller. It then passes that controller the stored listener and settings and prepares it with
 * the same markup. Parse failures go straight to the listener's onPrepareFailed. Playback calls
 * (show, close, pause, resume, orientation, metadata, click tracking, start) are forwarded to that
 * controller, so the listener and settings must be set before parsing completes.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal

import android.content.Context
import android.view.ViewGroup
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelperListener
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.VmaxVastParserController
import com.dorvero.ng.vasthelper.interfaces.IVmaxVastHelperListener
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxOutStreamVideoAdController
import com.dorvero.ng.videohelper.videoAdHelper.controller.VmaxVideoAdController

internal class VmaxOutstreamVideoHelper : VmaxAdHelper {
    private var vmaxAdHelperListener: VmaxAdHelperListener? = null
    private var videoAdController: VmaxVideoAdController? = null
    private var vmaxVastParserController: VmaxVastParserController? = null
    private var videoAdSettings: VmaxVideoAdSettings? = null
    private var context: Context? = null

    override val adAssetView: ViewGroup?
        get() = null

    override fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?) {
        this.vmaxAdHelperListener = vmaxAdHelperListener
    }

    /**
     * The video controller exists only after onComplete runs, so the null-safe forwarding methods
     * below do nothing until then.
     */
    override fun prepare(context: Context?, vastTagAsAdm: String?) {
        this.context = context
        vmaxVastParserController = VmaxVastParserController()
        VmaxLogger.showDebugLog("VmaxOutstreamVideoHelper :: prepare()")

        vmaxVastParserController!!.setIVmaxAdParserListener(object : IVmaxVastHelperListener {

            override fun onComplete() {
                VmaxLogger.showDebugLog("VmaxOutstreamVideoHelper onParseComplete() ")
                // A controller is created only when the parser yielded an ad model list.
                if (vmaxVastParserController!!.adModelList != null) {
                    videoAdController = VmaxOutStreamVideoAdController()
                }
                videoAdController!!.setVmaxAdAssetListener(vmaxAdHelperListener)
                // Settings are read at this moment, so setVideoAdSettings must be called before
                // parsing completes for them to apply.
                videoAdController!!.setVideoAdSettings(videoAdSettings)
                videoAdController!!.prepare(context, vmaxVastParserController, vastTagAsAdm)
            }

            override fun onFailure(errorCode: VmaxError?) {
                VmaxLogger.showDebugLog("Video parsing failed")
                vmaxAdHelperListener?.onPrepareFailed(errorCode)
            }
        })

        // Parsing starts only after the listener is registered, so neither callback can be missed.
        vmaxVastParserController!!.parseXML(vastTagAsAdm)
    }

    override fun show(view: ViewGroup?, rootViewIndex: Int) {
        videoAdController?.show(view, rootViewIndex)
    }

    override fun close() {
        videoAdController?.close()
    }

    override fun pause() {
        videoAdController?.onPause()
    }

    override fun resume() {
        videoAdController?.onResume()
    }

    override fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation) {
        videoAdController?.onOrientationChanged(requestedOrientation)
    }

    override fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo {
        // Unlike the other forwarding methods, this requires a prepared controller.
        return videoAdController!!.populateAdditionalMeta(vmaxAdInfo)
    }

    fun setVideoAdSettings(videoAdSettings: VmaxVideoAdSettings) {
        this.videoAdSettings = videoAdSettings
    }

    override fun handleAdClick() {
        // NA
    }

    fun fireClickTracker() {
        // Any exception from the cast or the call is swallowed, so this is a no-op before
        // preparation.
        try {
            (videoAdController as VmaxOutStreamVideoAdController).fireClickTracker()
        } catch (e: Exception) {
            // Do nothing
        }
    }

    fun startVideoIfNotStarted() {
        VmaxLogger.showDebugLog("VmaxOutstreamVideoAdHelper :: startVideoIfNotStarted #######")
        videoAdController?.startVideoIfNotStarted()
    }
}
