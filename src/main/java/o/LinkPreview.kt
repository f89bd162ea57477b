package o

/**
 * The link preview a text message may carry in its data (read with Gson); the chat screens test for
 * it, and the window's URL preview (`UrlPreviewVM`) shows its page's title, description and image.
 */
class LinkPreview {
    var url: String? = null
    var title: String? = null
    var description: String? = null
    var image: String? = null
}
