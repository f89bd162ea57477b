package common

import app.GraphQlClient
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter

/**
 * Builds the app's GraphQL client on the REST client's OkHttp client (its headers, cache and
 * interceptors), with the given server address and custom scalar adapters. autoPersistedQueries
 * sends operation ids first and the full document only when the server asks for it.
 */
class GraphQLClientProvider {

    @Suppress("UNUSED_PARAMETER")
    fun create(
        client: NetworkClient,
        serverUrl: String,
        clientKey: String,
        customTypeBindings: List<CustomTypeBinding>,
        autoPersistedQueries: Boolean,
    ): GraphQlClient {
        val builder = ApolloClient.builder()
            .serverUrl(serverUrl)
            .okHttpClient(client.okHttpClient)
            .enableAutoPersistedQueries(autoPersistedQueries)
        for (binding in customTypeBindings) {
            @Suppress("UNCHECKED_CAST")
            builder.addCustomTypeAdapter(binding.scalarType, binding.adapter as CustomTypeAdapter<Any>)
        }
        return GraphQlClient(builder.build())
    }
}
