package featureflag

import com.dream.sports.feature.constants.FlagSource

/** A resolved flag value and where it came from. */
data class FeatureFlagValue(val value: String?, val source: FlagSource)
