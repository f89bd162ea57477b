package shared

/** The resource look-ups SelectionViewModel reads: plain texts and texts with clickable parts. */
interface IResourceProvider {
    fun getString(id: Int): String

    fun getSpannedText(text: String, spans: ArrayList<ActionSpan>): CharSequence
}
