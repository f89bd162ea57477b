/*
 * Unwraps an Apollo response of the UPI collect order mutation to its data object, which is null
 * when nothing came back.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.CreateUPICollectOrderMutation

internal object CreateUpiCollectOrderDataExtractor :
    (Response<CreateUPICollectOrderMutation.Data>) -> CreateUPICollectOrderMutation.Data? {
    override fun invoke(
        response: Response<CreateUPICollectOrderMutation.Data>,
    ): CreateUPICollectOrderMutation.Data? = response.data()
}
