/*
 * Supplies the GraphQL interface from GraphQlClientProvider on each invocation.
 */
package o

object DefaultValuesSupplier: Function0<GraphQlInterface> {
    override fun invoke(): GraphQlInterface {
        return GraphQlClientProvider.graphQl()
    }
}
