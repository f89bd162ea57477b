package shared

import app.Combiner as ErrorCombiner

// Every other operation comes from the interface's default methods.
class ValidateFile<E>(private val errorCombiner: ErrorCombiner<E>) : ValidatedErrorHandling<E> {

    /**
     * The interface's default methods get their error combiner from here.
     */
    override fun combiner(): ErrorCombiner<E> {
        return errorCombiner
    }
}
