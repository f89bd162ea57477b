package o

/**
 * Arrow 0.x's `SortedMapK` (a sorted map of any keys and values) under the name `ignored` keeps without
 * type arguments: the map itself.
 */
typealias KeyedSortedMap = java.util.SortedMap<*, *>
