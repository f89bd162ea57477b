package o

import com.alralin.commons.ErrorResult
import com.apollographql.apollo.api.Error as GraphError
import com.apollographql.apollo.api.Response as GraphResponse
import io.reactivex.Observable
import kotlin.jvm.functions.Function1 as Transformer
import io.reactivex.ObservableSource

import kotlin.jvm.internal.Lambda

/**
 * Passes responses without errors on; turns the first GraphQL error's code and message into an [ErrorResult].
 * [E] and [R] name the error and what it maps to for callers that type the mapper (o.Emitter).
 */
public class ErrorMapper<E, R> internal constructor() :
    Lambda<ObservableSource<*>?>(1), Transformer<GraphResponse<*>, ObservableSource<*>?> {

    /**
     * Responses without errors pass through unchanged as a single-item stream.
     */
    override fun invoke(response: GraphResponse<*>): ObservableSource<*>? {
        if (response.hasErrors()) {
            try {
                val errors = response.errors
                val firstError = if (errors != null) errors.firstOrNull() as GraphError? else null
                val attributes = firstError?.customAttributes
                if (attributes != null) {
                    // Expects attributes like {error={code=..., message=...}}; a missing or
                    // non-string code or message yields the unknown error.
                    val errorObject = attributes["error"] as? Map<*, *>
                    val code = errorObject?.get("code") as? String
                    val message = errorObject?.get("message") as? String
                    return if (code != null && message != null) {
                        Observable.error<Any?>(ErrorResult(code, message))
                    } else {
                        errorObservable<Any?>()
                    }
                }
                return null
            } catch (exception: Exception) {
                return errorObservable<Any?>()
            }
        }
        return Observable.just(response)
    }

    /** The error as the app's ErrorModel: an ErrorModel as it is, anything else by its message. */
    fun toErrorModel(throwable: Throwable): com.app.dream11.model.ErrorModel =
        throwable as? com.app.dream11.model.ErrorModel ?: com.app.dream11.model.ErrorModel(throwable.message)

    companion object {
        @JvmField
        public val INSTANCE: ErrorMapper<Any?, Any?> = ErrorMapper()

        @JvmStatic
        fun getInstance(): ErrorMapper<Any?, Any?> = INSTANCE
    }
}
