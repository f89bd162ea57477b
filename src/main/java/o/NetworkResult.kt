package o

/**
 * The result of a core client's network fetch (`FeatureFlagStoreContract.fetchFeatureFlags`); its
 * callers only hand it on.
 */
interface NetworkResult<out T>
