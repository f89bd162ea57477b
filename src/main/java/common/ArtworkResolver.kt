package common

/** The artwork shown for a list of artworks: the first one (its callers read it without a null check). */
object ArtworkResolver {
    @JvmStatic
    fun <T> resolve(artwork: List<T>): T = artwork.first()
}
