package app

import com.apollographql.apollo.ApolloClient
import common.UrlProvider
import okhttp3.OkHttpClient

/**
 * The app's GraphQL client: an Apollo client on the server that UrlProvider names. configure{}
 * gives the communicator that runs the operations.
 */
class GraphQlClient(private val apolloClient: ApolloClient) {

    constructor(okHttpClient: OkHttpClient) : this(
        ApolloClient.builder()
            .serverUrl(UrlProvider.getGraphqlBaseUrl())
            .okHttpClient(okHttpClient)
            .build()
    )

    fun configure(block: GraphQlCommunicator.() -> Unit): GraphQlCommunicator =
        GraphQlCommunicator(apolloClient).apply(block)
}
