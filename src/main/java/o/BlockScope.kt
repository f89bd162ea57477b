package o

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Written for o.BlockRunner (list a): Kotlin's DeepRecursiveScope under the name the tree calls (the stdlib's is
 * sealed, so the runner can't extend it), with only the member its runner overrides.
 */
abstract class BlockScope<T, R> {
    abstract suspend fun recurse(value: T): R
}

/** The stdlib's UNDEFINED_RESULT: the mark of a call that has not run yet. */
internal val undefinedResult: Result<Any?> = Result.success(COROUTINE_SUSPENDED)
