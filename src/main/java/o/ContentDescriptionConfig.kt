package o

/** Implemented by the application: whether views set content descriptions for accessibility. */
interface ContentDescriptionConfig {
    fun useContentDescription(): Boolean
}
