/*
 * Unwraps an Apollo response to the BNPL eligibility query's data object, returning null when no
 * data came back.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.BnplEligibilityQuery

internal object BnplEligibilityDataExtractor :
    (Response<BnplEligibilityQuery.Data>) -> BnplEligibilityQuery.Data? {
    override fun invoke(
        response: Response<BnplEligibilityQuery.Data>,
    ): BnplEligibilityQuery.Data? = response.data()
}
