/*
 * Unwraps a setSessionActivity of recommended profile data, returning its nullable valueOf()
 * result directly, so callers receive any null unchanged.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery

object OnBackPressedDispatcherKt26 : Function1<setSessionActivity<GetRecommendedProfileQuery.Data>, GetRecommendedProfileQuery.Data?> {
    override fun invoke(response: setSessionActivity<GetRecommendedProfileQuery.Data>): GetRecommendedProfileQuery.Data? = response.valueOf()
}
