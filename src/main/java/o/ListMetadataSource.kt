/*
 * Interface joining ValueSource of Any with MetadataProvider, adding only an empty named
 * companion.
 */
package o

interface ListMetadataSource : ValueSource<Any>, MetadataProvider {
    companion object Holder
}
