package o

import io.reactivex.Observable
import retrofit2.Call
import retrofit2.HttpException

/** Retrofit calls as streams. */
object ObservableHelper {
    /** Runs the call when subscribed; an unsuccessful response or an empty body is an HttpException. */
    @JvmStatic
    fun <T : Any> fromCall(call: Call<T>): Observable<T> = Observable.fromCallable {
        val response = call.execute()
        response.body() ?: throw HttpException(response)
    }
}
