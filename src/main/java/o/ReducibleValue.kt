package o

/**
 * The receiver of Arrow's `Reducible.reduceMap` (a `Kind<F, A>`), under the name `MappingCombiner`, which
 * keeps it without type arguments: Arrow's [Kind] of any kind and value.
 */
typealias ReducibleValue = Kind<Any?, Any?>
