package o

/**
 * The storage that FeatureRegistry builds once and hands to the features that keep entries.
 */
interface StorageSupplier<T>
