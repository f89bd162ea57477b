/*
 * Unwraps an Apollo response of the wallet-linking mutation to its whole data object, returning
 * null when the response holds none.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.LinkAmazonpayWalletMutation

internal object LinkAmazonpayWalletDataExtractor :
    (Response<LinkAmazonpayWalletMutation.Data>) -> LinkAmazonpayWalletMutation.Data? {
    override fun invoke(
        response: Response<LinkAmazonpayWalletMutation.Data>,
    ): LinkAmazonpayWalletMutation.Data? = response.data()
}
