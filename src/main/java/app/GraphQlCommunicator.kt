package app

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.app.dream11.model.ErrorModel
import o.ApolloErrorMapper
import o.GraphQueryExecutor
import o.OnBackPressedDispatcherKt32
import o.`TextViewCompat$Api17Impl`
import kotlin.jvm.functions.Function1 as JvmFunction1

/**
 * Runs operations on the app's Apollo client through o.ApolloErrorMapper. Each call gives one
 * Response; a response's first GraphQL error or a failed HTTP call fails the stream with the app's
 * ErrorModel (o.OnBackPressedDispatcherKt32): the server's code, title and text, status and
 * operation name.
 */
class GraphQlCommunicator(private val apolloClient: ApolloClient) {

    /** Every operation goes to this client; a failure becomes the app's ErrorModel. */
    @Suppress("UNCHECKED_CAST")
    private val executor: GraphQueryExecutor = run {
        val client = { _: Operation<*, *, *> -> apolloClient } as JvmFunction1<Operation<*, *, *>, ApolloClient>
        ApolloErrorMapper(client, client, OnBackPressedDispatcherKt32 as JvmFunction1<Throwable, ErrorModel>)
    }

    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>):
            `TextViewCompat$Api17Impl`<Response<T>> = `TextViewCompat$Api17Impl`(executor.createApolloQuery(query))

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>):
            `TextViewCompat$Api17Impl`<Response<T>> = `TextViewCompat$Api17Impl`(executor.createApolloMutation(mutation))

    /** The feed sections' queries; they go to the same client as query. */
    fun <D : Operation.Data, T, V : Operation.Variables> feedQuery(query: Query<D, T, V>):
            `TextViewCompat$Api17Impl`<Response<T>> = `TextViewCompat$Api17Impl`(executor.createReactApolloQuery(query))
}
