/*
 * Declares an empty internal class with no members, which can only be built inside this module.
 */
package o

internal class FontInfoSenders internal constructor()
