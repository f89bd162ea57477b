package com.dorvero.ng.vasthelper.model

import com.dorvero.ng.interfaces.VmaxVastAdEventInterface
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector

/** One ad of a pod as it is played: media picked, skip delay, companions and its event tracker. */
class VmaxEachAd {
    var mediaUrl: String? = null
    var mediaType: VmaxVastMediaSelector.MediaType? = null
    var skipDelay: Long = -1
    var companionList: List<Companion>? = null
    var vmaxVastAdEventInterface: VmaxVastAdEventInterface? = null
}
