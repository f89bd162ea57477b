/*
 * Unwraps an Apollo response of the UPI plugin onboarding payload query to its data object, null
 * when the response carries no data.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.GetUpiPluginOnboardingPayloadQuery

internal object GetUpiPluginOnboardingPayloadDataExtractor :
    (Response<GetUpiPluginOnboardingPayloadQuery.Data>) ->
    GetUpiPluginOnboardingPayloadQuery.Data? {
    override fun invoke(response: Response<GetUpiPluginOnboardingPayloadQuery.Data>):
            GetUpiPluginOnboardingPayloadQuery.Data? = response.data()
}
