@file:JvmName("IorFactory")

package o

/**
 * Wraps the value through getValue._2; pair with iorLeft below.
 */
fun <A> iorRight(a: A): getValue<Nothing, A> = getValue._2(a)

fun <A> iorLeft(a: A): getValue<A, Nothing> = getValue.valueOf(a)
