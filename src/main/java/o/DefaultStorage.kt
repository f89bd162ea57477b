package o

/**
 * The one storage the registry's features share (DefaultStorageSupplier hands it out).
 */
object DefaultStorage : StorageSupplier<StorageEntry>
