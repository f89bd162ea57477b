package common

/** Storage keys that React Native reads through the bridge. */
object StorageKeys {
    const val CAMPAIGN_KEY = "campaign_key"

    @JvmStatic
    fun getCampaignKey(): String = CAMPAIGN_KEY
}
