/*
 * Unwraps the UPI plugin order mutation's Apollo response to its whole data object, returning null
 * when it lacks data.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.CreateUPIPluginOrderMutation

internal object CreateUpiPluginOrderDataExtractor :
    (Response<CreateUPIPluginOrderMutation.Data>) -> CreateUPIPluginOrderMutation.Data? {
    override fun invoke(
        response: Response<CreateUPIPluginOrderMutation.Data>,
    ): CreateUPIPluginOrderMutation.Data? = response.data()
}
