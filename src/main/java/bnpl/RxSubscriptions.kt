package bnpl

import o.GraphQlInterface

/** Makes the payments GraphQL client that BnplRepository sends its requests through. */
object RxSubscriptions {
    fun create(): GraphQlInterface = GraphQlInterface()
}
