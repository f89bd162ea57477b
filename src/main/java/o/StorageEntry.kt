package o

/**
 * An entry of the features' shared storage.
 */
interface StorageEntry
