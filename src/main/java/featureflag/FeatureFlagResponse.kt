package featureflag

import com.google.gson.annotations.SerializedName

/** The config server's reply body: the list of flags. */
class FeatureFlagResponse(@SerializedName("data") private val featureFlags: List<FeatureFlagData>? = null) {
    fun featureFlags(): List<FeatureFlagData>? = featureFlags
}
