/*
 * Declared as an explicit Function1, this object returns the card BIN eligibility query's data
 * from an Apollo response, or null when there is none.
 */
package o

import com.apollographql.apollo.api.Response
import com.alralin.graphql.api.CardBinEligibilityQuery

internal object CardBinEligibilityDataExtractor : Function1<Response<CardBinEligibilityQuery.Data>, CardBinEligibilityQuery.Data?> {
    override fun invoke(response: Response<CardBinEligibilityQuery.Data>): CardBinEligibilityQuery.Data? = response.data()
}
