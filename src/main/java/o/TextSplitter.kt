package o

/** Splitting of a text layer's laid-out text into lines. */
object TextSplitter {
    /** A line of the layout without its surrounding whitespace (its line break included). */
    @JvmStatic
    fun trimLine(line: CharSequence): CharSequence = line.trim()
}
