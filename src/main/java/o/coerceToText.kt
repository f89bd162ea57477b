package o

/** A typed callback for the renamed Rx calls (doOnNext, subscribe): the block itself. */
fun <T> coerceToText(block: (T) -> kotlin.Unit): (T) -> kotlin.Unit = block
