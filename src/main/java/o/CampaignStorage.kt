package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.sdui.Campaign
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.Device

/**
 * Reads campaigns cached as JSON under a device-specific storage key.
 */
object CampaignStorage {

    /**
     * The storage is resolved on first use rather than when the object is initialised.
     */
    private val storageLazy = lazy {
        ServiceFactory.getInstance().getDevice().database.storage
    }
    private val storage: Device.Storage
        get() = storageLazy.value

    private val storageKey: String =
        "sdui_campaigns_${ServiceFactory.getInstance().getDevice().getNodeInfo()}"

    /** Load cached campaigns from storage. Returns an empty list if none or on failure. */
    @JvmStatic
    fun loadCampaigns(): List<Campaign> {
        return try {
            val json = storage.getString(storageKey, "")
            if (json.isNotBlank()) {
                // The TypeToken keeps the generic element type, so Gson builds Campaign objects
                // instead of maps.
                val type = object : TypeToken<List<Campaign>>() {}.type
                Gson().fromJson(json, type)
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            // Any read or parse failure is reported and then treated as having no cached
            // campaigns.
            ErrorReporter.report(e)
            emptyList()
        }
    }

}
