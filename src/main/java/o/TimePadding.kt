/*
 * Left-pads a single-character number with a zero, for example 7 gives "07".
 */
package o

fun padTwoDigits(value: Long): String = value.toString().let { if (it.length == 1) "0$it" else it }
