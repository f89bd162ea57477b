package o

/** The link preview a text message may carry in its data (read with Gson); the chat screens only test for it. */
class LinkPreview
