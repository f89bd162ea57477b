/*
 * Creates an ad helper for a helper type by loading a fixed class name through reflection at run
 * time, so a class that is missing or cannot be created yields null instead of an error.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelper.VmaxAdHelperType

object VmaxAdHelperFactory {
    fun getAdHelper(helperType: VmaxAdHelperType?): VmaxAdHelper? {
        var vmaxAdHelper: VmaxAdHelper? = null
        try {
            // A null or unlisted helper type returns null without loading anything.
            vmaxAdHelper = when (helperType) {
                VmaxAdHelperType.INSTREAM_VIDEO -> Class.forName("com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxInstreamVideoAdHelper")
                    .newInstance() as VmaxAdHelper
                VmaxAdHelperType.OUTSTREAM_VIDEO -> Class.forName("com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxOutstreamVideoHelper")
                    .newInstance() as VmaxAdHelper
                VmaxAdHelperType.DISPLAY -> Class.forName("com.dorvero.ng.displayhelper.VmaxDisplayAdHelper")
                    .newInstance() as VmaxAdHelper

                else -> return vmaxAdHelper
            }
        } catch (e: Exception) {
            // Covers a class that cannot be found, has no accessible no-argument constructor, or
            // does not implement VmaxAdHelper; the method then returns null.
            e.printStackTrace()
        }

        return vmaxAdHelper
    }
}
