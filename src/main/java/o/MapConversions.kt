package o

import java.io.Serializable

/** Written for the chat windows (not in the first commit): Kotlin's `toMap` (a copy of the map) under the name the tree calls. */
object MapConversions {
    @JvmStatic
    fun toMap(map: Map<String, Serializable>): Map<String, Serializable> = map.toMap()
}
