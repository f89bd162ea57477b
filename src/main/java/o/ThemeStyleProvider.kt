/*
 * Returns the client from GraphQlClientProvider each time it is invoked.
 */
package o

object ThemeStyleProvider : () -> GraphQlInterface {

    override fun invoke(): GraphQlInterface =
        GraphQlClientProvider.graphQl()
}
