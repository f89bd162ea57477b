package o

import arrow.core.Eval

/** The lazily evaluated value `ReadOnlySetMapper`'s right fold passes along: Arrow's [Eval]. */
typealias LazyValue = Eval<Any?>
