package o

import arrow.core.Option
import java.util.SortedMap

/** Arrow 0.x's `SortedMap` helpers under the name the sorted-map copies use (`ignored`). */
object SortedMaps {
    /** Arrow's `SortedMap.getOption`: the value under [key], None when the map holds none. */
    @JvmStatic
    fun lookup(map: SortedMap<*, *>, key: Any?): Option<Any?> =
        Option.fromNullable((map as Map<Any?, Any?>)[key])
}
