package o

import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Call
import retrofit2.HttpException

/** A Retrofit call as a one-shot source: run on subscription; an unsuccessful response is an HttpException. */
object getMenuView {
    @JvmStatic
    fun <T : Any> invoke(call: Call<T>): ObservableSource<T> = ObservableSource { observer ->
        Observable.fromCallable {
            val response = call.clone().execute()
            response.body() ?: throw HttpException(response)
        }.subscribe(observer)
    }
}
