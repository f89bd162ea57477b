package o

import arrow.core.Ior

/**
 * Arrow's `Ior` (the served arrow-core's [Ior]) under the name and member names [ResultMapper] uses:
 * a left value ([IorLeft.value]), a right value ([IorRight.process]) or both ([IorBoth.leftValue],
 * [IorBoth.rightValue]).
 */
sealed class InclusiveOr {
    class IorLeft(private val ior: Ior.Left<Any?>) : InclusiveOr() {
        fun value(): Any? = ior.value
    }

    class IorRight(private val ior: Ior.Right<Any?>) : InclusiveOr() {
        fun process(): Any? = ior.value
    }

    class IorBoth(private val ior: Ior.Both<Any?, Any?>) : InclusiveOr() {
        fun leftValue(): Any? = ior.leftValue

        fun rightValue(): Any? = ior.rightValue
    }
}
