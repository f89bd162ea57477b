package payment

import o.GraphQlInterface

/** Builds the payments GraphQL client the UPI flows use. */
object GraphQlFactory {
    fun create(): GraphQlInterface = GraphQlInterface()
}
