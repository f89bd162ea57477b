package o

/**
 * A feature that FeatureRegistry builds and holds; ensureInitialized takes the class of one.
 */
interface FeatureModule
