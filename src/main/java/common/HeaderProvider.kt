package common

import android.os.Build

/**
 * The headers every request carries, read from the device each time, so a new map reflects the current token.
 */
class HeaderProvider(private val device: Device) {

    fun getHeaders(): Map<String, String> {
        val storage = device.database.storage
        val headers = HashMap<String, String>()
        headers["device"] = "Android"
        headers["X-OS-Type"] = "Android"
        headers["X-OS-Version"] = Build.VERSION.RELEASE
        headers["X-Manufacturer"] = Build.MANUFACTURER
        headers["Accept"] = "application/json"
        headers["siteId"] = storage.getString(SITE_ID, "1") ?: "1"
        val experimentToken = storage.getExperimentToken()
        if (experimentToken.isNotEmpty()) {
            headers["experiment-token"] = experimentToken
        }
        val authorization = getHeader()
        headers[authorization.first] = authorization.second
        return headers
    }

    /** The authorization header: its name and the stored auth token (empty when logged out). */
    fun getHeader(): Pair<String, String> =
        Pair(AUTHORIZATION, device.database.storage.getAuthToken().orEmpty())

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val SITE_ID = "site_id"
    }
}
