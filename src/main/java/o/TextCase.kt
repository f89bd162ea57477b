/*
 * Converts strings to title case or sentence case. Title case trims, lowercases and splits on
 * single spaces, then passes each word to WordTransform.
 */
package o

fun String.toTitleCase(): String {
    val lowerCase = trim().lowercase(java.util.Locale.getDefault())
    return lowerCase.split(" ").joinToString(" ", transform = WordTransform)
}

// Uppercases the first letter after the start or a period, lowercases all other letters.
fun String.toSentenceCase(): String {
    val sb = StringBuilder(this)
    var capitalizeNext = true
    for (i in 0 until sb.length) {
        if (capitalizeNext && !Character.isWhitespace(sb[i])) {
            sb.setCharAt(i, Character.toUpperCase(sb[i]))
        } else if (!capitalizeNext && !Character.isWhitespace(sb[i])) {
            sb.setCharAt(i, Character.toLowerCase(sb[i]))
        }
        // Whitespace keeps a pending capital pending, so in "a. b" the '.' and the space carry it
        // over and 'b' is uppercased.
        capitalizeNext = sb[i] == '.' || (capitalizeNext && Character.isWhitespace(sb[i]))
    }
    return sb.toString()
}
