package shared

import com.app.dream11.sdui.Campaign

/**
 * The stored server-driven layout campaigns. Nothing in the tree fetches or stores campaigns, so
 * it holds none and every layout asked for is its default.
 */
object CampaignStore {
    @JvmStatic
    fun getAllCampaigns(): List<Campaign> = emptyList()
}
