/*
 * Wraps a single src string, defaulting to empty.
 */
package o

data class Src(val src: String = "")
