package common

import com.app.dream11.model.ErrorModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The app-wide handler of API errors from the network client: each error goes out on [errors]
 * for the screen that shows it. An error counts as handled while a screen observes the stream.
 */
class ApiErrorHandler private constructor() {

    /** An API error; [endpoint] is set for an error reported by its endpoint only. */
    class ApiError(val error: ErrorModel.Error?, val isGraphQL: Boolean, val endpoint: String?)

    private val subject = PublishSubject.create<ApiError>().toSerialized()

    val errors: Observable<ApiError>
        get() = subject

    fun handleError(error: ErrorModel.Error?, isGraphQL: Boolean): Boolean {
        if (error == null) return false
        subject.onNext(ApiError(error, isGraphQL, error.apiEndPoint))
        return subject.hasObservers()
    }

    fun handleEndpointError(isGraphQL: Boolean, endpoint: String?): Boolean {
        subject.onNext(ApiError(null, isGraphQL, endpoint))
        return subject.hasObservers()
    }

    companion object {
        private val INSTANCE = ApiErrorHandler()

        @JvmStatic
        fun getInstance(): ApiErrorHandler = INSTANCE
    }
}
