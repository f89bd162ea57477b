package o

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import io.reactivex.Observable

/** Runs GraphQL queries and mutations as streams of responses (o.ApolloErrorMapper). */
interface GraphQueryExecutor {
    fun <T> createApolloQuery(query: Query<out Operation.Data, T, out Operation.Variables>): Observable<Response<T>>

    fun <T> createApolloMutation(mutation: Mutation<out Operation.Data, T, out Operation.Variables>): Observable<Response<T>>

    fun <T> createReactApolloQuery(query: Query<out Operation.Data, T, out Operation.Variables>): Observable<Response<T>>
}
