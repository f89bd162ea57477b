package o

import com.app.dream11.model.ErrorModel

/**
 * Error mappers for failures that did not come from the server.
 */
object ErrorMappers {
    fun interface Mapper {
        fun map(throwable: Throwable): ErrorModel
    }

    private val STORAGE = Mapper { throwable ->
        ErrorModel(throwable.message).apply { error.innerException = throwable }
    }

    /** Failures of local storage: the exception's message becomes the error text. */
    @JvmStatic
    fun storage(): Mapper = STORAGE
}
