/*
 * Stateless mapper that capitalizes each word for toTitleCase's joinToString.
 */
package o

import kotlin.jvm.internal.Lambda

object WordTransform : Lambda<CharSequence>(1), (String) -> CharSequence {
    override fun invoke(word: String): CharSequence {
        return word.capitalize()
    }
}
