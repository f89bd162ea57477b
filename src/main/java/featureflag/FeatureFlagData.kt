package featureflag

import com.google.gson.annotations.SerializedName

/** One flag of the server's reply: its key, its config, and which config keys are legacy keys. */
class FeatureFlagData(
    private val key: String = "",
    private val config: FlagConfig? = null,
    @SerializedName("legacy_keys") private val legacyKeys: List<String>? = null,
) {
    fun key(): String = key
    fun config(): FlagConfig? = config
    fun legacyKeys(): List<String>? = legacyKeys
}
