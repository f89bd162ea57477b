/*
 * Function-composition helpers: andThen applies the receiver first, and compose applies its
 * argument first.
 */
@file:JvmName("FunctionComposition")

package o

fun <A> identity(value: A): A = value

fun <A, B, C> ((A) -> B).andThen(g: (B) -> C): (A) -> C {
    return { a -> g(this(a)) }
}

fun <A, B, C> ((B) -> C).compose(f: (A) -> B): (A) -> C {
    return { a -> this(f(a)) }
}
