package com.dorvero.ng.interfaces

import android.content.Context
import android.view.ViewGroup
import com.dorvero.ng.model.VmaxAdInfo

/** Prepares and shows one kind of ad markup (video or display) for an ad. */
interface VmaxAdHelper {

    val adAssetView: ViewGroup?

    fun setVmaxAdAssetListener(vmaxAdHelperListener: VmaxAdHelperListener?)

    fun prepare(context: Context?, adMarkup: String?)

    fun show(container: ViewGroup?, index: Int)

    fun pause()

    fun resume()

    fun close()

    fun handleAdClick()

    fun onOrientationChanged(requestedOrientation: VmaxAd.RequestedOrientation)

    fun populateAdditionalMeta(vmaxAdInfo: VmaxAdInfo): VmaxAdInfo?

    enum class VmaxAdHelperType {
        INSTREAM_VIDEO,
        OUTSTREAM_VIDEO,
        DISPLAY
    }
}
