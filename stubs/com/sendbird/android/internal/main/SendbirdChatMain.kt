// Stand-in for the Sendbird Chat SDK's SendbirdChatMain (the SDK is not served): the SDK instance one init
// makes, with its context, and the statistics appended to it. The stand-in sends no statistics anywhere: it
// keeps those of a type the SDK lets the app append (an external stat type), and refuses the others.
package com.sendbird.android.internal.main

import com.sendbird.android.InitParams
import com.sendbird.android.internal.stats.StatType
import java.util.concurrent.CopyOnWriteArrayList

class SendbirdChatMain(val initParams: InitParams) {
    val context: SendbirdContext = SendbirdContext(initParams.appId, initParams.context.applicationContext)

    /** The statistics appended so far, each its type and data. */
    val stats: MutableList<Pair<StatType, Map<String, Any>>> = CopyOnWriteArrayList()

    fun appendStat(type: String, data: Map<String, Any>): Boolean {
        val statType = StatType.values().firstOrNull { it.value.equals(type, ignoreCase = true) }?.takeIf { it.isExternal } ?: return false
        return stats.add(statType to data)
    }

    /** A new init with another app id needs a new instance. */
    @JvmName("shouldBeReplacedWith\$sendbird_release")
    internal fun shouldBeReplacedWith(params: InitParams): Boolean = params.appId != initParams.appId
}
