package app

import android.net.Uri

/** Parses the deep links the app is opened with; the last one is kept until refreshed. */
class DeepLinkParser {
    @Volatile
    private var lastLink: Uri? = null

    fun parse(link: String?): Uri? = link?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }?.also { lastLink = it }

    fun lastLink(): Uri? = lastLink

    /** Forgets the last link, so the next app start reads the links afresh. */
    fun refresh() {
        lastLink = null
    }
}
