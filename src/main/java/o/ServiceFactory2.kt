/*
 * Supplies the GraphQL interface from GraphQlClientProvider, used as a lazy initializer.
 */
package o

internal object ServiceFactory2 : () -> GraphQlInterface {
  override fun invoke(): GraphQlInterface {
    return GraphQlClientProvider.graphQl()
  }
}
