/*
 * Holds one bid response for a tag, plus the ad object chosen for it and its ad info.
 * setVmaxAdMeta must run before processVmaxAd. It picks the ad from the format through
 * VmaxAdFactory and stores the info only when an ad is found. processVmaxAd then attaches the
 * optional video and end-card listeners and calls prepare, or reports error 1000 when no ad was
 * found.
 */
package com.dorvero.ng.internal

import android.content.Context
import android.text.TextUtils
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxAd
import com.dorvero.ng.interfaces.VmaxEndCard
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener
import com.dorvero.ng.interfaces.VmaxVideoAd
import com.dorvero.ng.kotlin.io.swagger.client.models.ResponseBid
import com.dorvero.ng.model.VmaxAdInfo
import com.dorvero.ng.utilities.VmaxLogger

class VmaxAdSpot internal constructor(val tagId: String, val responseBid: ResponseBid) {
    var experience: VmaxAd? = null
    var vmaxAdInfo: VmaxAdInfo? = null
    fun processVmaxAd(
        context: Context,
        vmaxAdListener: VmaxAd.VmaxAdListener,
        vmaxMediaAdEventListener: VmaxMediaAdEventListener?,
        endCardListener: VmaxEndCard.VmaxEndCardListener?,
        mediaLoadTimeout: Int?
    ) {
        // True if setVmaxAdMeta was never called, got an empty format, or its format matched no
        // registered class.
        if (experience == null) {
            vmaxAdListener.onLoadFailure(null, VmaxCoreError(1000, "VmaxAd Signature not found"))
            return
        }
        if (experience is VmaxVideoAd) {
            (experience as VmaxVideoAd).setMediaAdEventListener(vmaxMediaAdEventListener)
            (experience as VmaxVideoAd).setMediaLoadTimeout(mediaLoadTimeout)
        }
        if (experience is VmaxEndCard) {
            (experience as VmaxEndCard).setEndCardListener(endCardListener)
        }
        if (experience != null) {
            // vmaxAdInfo is set whenever setVmaxAdMeta finds an ad, which is the normal path to a
            // non-null experience.
            experience!!.prepare(
                context, vmaxAdInfo!!, vmaxAdListener
            )
        }
    }

    fun setVmaxAdMeta(format: String, vmaxAdInfo: VmaxAdInfo) {
        VmaxLogger.showDebugLog("format : $format")
        // Any non-empty format overwrites experience. So a later format that matches nothing
        // clears an earlier ad but leaves the earlier vmaxAdInfo in place. An empty format leaves
        // both unchanged.
        if (!TextUtils.isEmpty(format) && VmaxAdFactory.getVmaxAd(format).also {
                experience = it
            } != null) {
            this.vmaxAdInfo = vmaxAdInfo
        }
    }

    interface VmaxAdspotListener {
        fun onAdSpotsReceived(adspotList: List<VmaxAdSpot>)
        fun onFailure(error: VmaxError?)
    }
}
