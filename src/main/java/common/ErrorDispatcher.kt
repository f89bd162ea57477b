package common

import android.view.View
import android.widget.Toast
import com.app.dream11.model.ErrorModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import o.ErrorResponse

/**
 * The app-wide hub for network errors: session-expired and failure events go out on [events] (the screens
 * observe it), an API error gets the endpoint it came from, and an error can be shown on a view.
 */
class ErrorDispatcher private constructor() {

    enum class Event { SESSION_EXPIRED, REQUEST_FAILED }

    private val subject = PublishSubject.create<Event>().toSerialized()

    val events: Observable<Event>
        get() = subject

    /** Records the endpoint on the error when it has none, and hands the error back. */
    fun processError(url: String, errorModel: ErrorModel): ErrorModel {
        val error = errorModel.error
        if (error != null && error.apiEndPoint.isNullOrEmpty()) {
            error.apiEndPoint = url
        }
        return errorModel
    }

    fun dispatchSessionEvent() {
        subject.onNext(Event.SESSION_EXPIRED)
    }

    fun dispatchFailureEvent() {
        subject.onNext(Event.REQUEST_FAILED)
    }

    /** Shows the error's text (the server's, where it sent one) on the view's screen. */
    fun showError(view: View, errorResponse: ErrorResponse) {
        Toast.makeText(view.context, errorResponse.errorMessage?.message.orEmpty(), Toast.LENGTH_LONG).show()
    }

    companion object {
        private val INSTANCE = ErrorDispatcher()

        @JvmStatic
        fun getInstance(): ErrorDispatcher = INSTANCE

        @JvmStatic
        fun get(): ErrorDispatcher = INSTANCE
    }
}
