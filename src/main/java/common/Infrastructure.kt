package common

/** The factories the network module builds its clients with. */
class Infrastructure(
    val networkClientFactory: NetworkClient.Factory = NetworkClient.Factory(),
    val graphQLClientProvider: GraphQLClientProvider = GraphQLClientProvider(),
) : Chain
