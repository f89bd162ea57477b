package o

import app.Tuple2

// Prepends the first component to the list held in the second one.
@JvmField
val TensorInfoDestructuringList: (Tuple2<Any?, List<Any?>>) -> List<Any?> = { (i, l) ->
    listOf(i) + l
}
