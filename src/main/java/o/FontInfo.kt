package o

/** A story layer's font: its family name (null: the default typeface). */
data class FontInfo(val family: String? = null)
