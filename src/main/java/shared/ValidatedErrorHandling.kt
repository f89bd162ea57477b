package shared

import app.Combiner

/**
 * Error handling that accumulates errors (a Validated mode): the errors of failed steps are combined
 * with [combiner] (ValidateFile gives the one it is built with).
 */
interface ValidatedErrorHandling<E> {
    fun combiner(): Combiner<E>
}
