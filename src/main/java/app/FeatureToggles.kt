package app

import o.RemoteConfigReader

/** The app's feature switches, read from the remote configuration. */
class FeatureToggles(private val remoteConfig: RemoteConfigReader) {
    val matchCenterV2Enabled: Boolean
        get() = remoteConfig.getBoolean(MATCH_CENTER_V2)

    fun shouldSendSplitInfoEvent(): Boolean = remoteConfig.getBoolean(SEND_SPLIT_INFO_EVENT)

    companion object {
        const val MATCH_CENTER_V2 = "isMatchCenterV2Enabled"
        const val SEND_SPLIT_INFO_EVENT = "shouldSendSplitInfoEvent"
    }
}
