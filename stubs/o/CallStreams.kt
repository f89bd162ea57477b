// Stand-in (stubs/): Apollo's RxJava 2 support (Rx2Apollo of apollo-rx2-support 2.x, not served):
// an ApolloCall as an Observable of its responses.
package o

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.Observable

object CallStreams {
    /** Runs a copy of [call] on subscribe; disposing cancels it. Emits the response, then completes. */
    @JvmStatic
    fun <T> from(call: ApolloCall<T>): Observable<Response<T>> =
        Observable.create { emitter ->
            val running = call.clone()
            emitter.setCancellable { running.cancel() }
            running.enqueue(object : ApolloCall.Callback<T>() {
                override fun onResponse(response: Response<T>) {
                    emitter.onNext(response)
                    emitter.onComplete()
                }

                override fun onFailure(e: ApolloException) {
                    emitter.tryOnError(e)
                }
            })
        }
}
