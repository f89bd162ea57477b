package o

/**
 * Makes a value of [A] on demand: the block that lazy values and option keys hold
 * (`AdPatternLambda`, `wrapProducer`), called through [invoke].
 */
interface Producer<out A> : () -> A
