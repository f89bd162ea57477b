package o

/**
 * One value of a stored feature-flag object map (`FeatureFlagStoreContract.getObjectMap`), read back
 * from its JSON by Gson; its callers only hold it.
 */
open class CachedValue
