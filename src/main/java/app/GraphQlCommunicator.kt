package app

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.Observable
import o.`TextViewCompat$Api17Impl`

/**
 * Runs operations on the app's Apollo client. Each call gives one Response (GraphQL errors are in
 * Response.errors) or, when the call fails, an error with Apollo's ApolloException.
 */
class GraphQlCommunicator(private val apolloClient: ApolloClient) {

    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>):
            `TextViewCompat$Api17Impl`<Response<T>> = run(apolloClient.query(query))

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>):
            `TextViewCompat$Api17Impl`<Response<T>> = run(apolloClient.mutate(mutation))

    /** The feed sections' queries; they go to the same client as query. */
    fun <D : Operation.Data, T, V : Operation.Variables> feedQuery(query: Query<D, T, V>):
            `TextViewCompat$Api17Impl`<Response<T>> = run(apolloClient.query(query))

    private fun <T> run(call: ApolloCall<T>): `TextViewCompat$Api17Impl`<Response<T>> =
        `TextViewCompat$Api17Impl`(Observable.create { emitter ->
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
        })
}
