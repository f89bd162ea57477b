package o

/** Turns an [A] into a [B]: the function a [Deferred] is resolved through (MapValuesLambda). */
interface Resolver<in A, out B> : (A) -> B
