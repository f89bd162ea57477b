package payment

import o.GraphQlInterface

/** The payments server's client as the Amazon Pay charge (AmazonPayCharger) asks for it: one, made on first use. */
object ApolloRepository {
    private val graphQl: GraphQlInterface by lazy { GraphQlFactory.create() }

    fun api(): GraphQlInterface = graphQl
}
