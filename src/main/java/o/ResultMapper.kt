package o

import kotlin.jvm.internal.Lambda

/**
 * Returns `false` when only one side of [ior] is present; when both sides are
 * present, the result comes from [SequenceEquality.innerOptions].
 */
internal class ResultMapper<out A, in B>(
    private val owner: SequenceEquality<A>,
    private val left: WrappedSequence<B>,
    private val right: WrappedSequence<B>,
) :
    Lambda<Boolean>(1), (InclusiveOr) -> Boolean {

    override fun invoke(ior: InclusiveOr): Boolean =
        when (ior) {
            is InclusiveOr.IorRight -> ior.process().let { false }
            is InclusiveOr.IorLeft -> ior.value().let { false }
            is InclusiveOr.IorBoth -> {
                // The side values are read but not passed on, so the result depends only on
                // innerOptions.areEqual().
                ior.apply {
                    leftValue()
                    rightValue()
                }
                owner.innerOptions.areEqual()
            }
        }

}
