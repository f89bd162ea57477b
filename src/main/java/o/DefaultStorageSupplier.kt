/*
 * Supplies the shared DefaultStorage object when invoked as a lazy initializer.
 */
package o

object DefaultStorageSupplier : () -> DefaultStorage {
    override fun invoke(): DefaultStorage {
        return DefaultStorage
    }
}
