@file:JvmName("IorFactory")

package o

import arrow.core.Ior

/**
 * Wraps the value through Ior.Right; pair with iorLeft below.
 */
fun <A> iorRight(a: A): Ior<Nothing, A> = Ior.Right(a)

fun <A> iorLeft(a: A): Ior<A, Nothing> = Ior.Left(a)
