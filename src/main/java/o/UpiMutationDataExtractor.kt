/*
 * Unwraps an Apollo response of the UPI mutation to its data object, or null when absent.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.UPIMutation

internal object UpiMutationDataExtractor :
    (Response<UPIMutation.Data>) -> UPIMutation.Data? {
    override fun invoke(
        response: Response<UPIMutation.Data>,
    ): UPIMutation.Data? = response.data()
}
