package core

/** A deep link to open, and whether it comes deferred (from an install's attribution) rather than from a tap. */
data class DeepLinkData(val url: String, val isDeferred: Boolean)
