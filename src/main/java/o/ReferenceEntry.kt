/*
 * Pairs a nullable StorageMarker with a count, exposed as Java fields.
 */
package o

internal open class ReferenceEntry {
    @JvmField
    var marker: StorageMarker? = null
    @JvmField
    var count = 0
}
