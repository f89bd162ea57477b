/*
 * Identity mapper for a setSessionActivity of tier init info: invoke returns the very response it
 * receives, so the wrapper passes through unchanged.
 */
package o

import com.app.dream11.core.service.graphql.api.tier.TierInitInfoQuery

object OnBackPressedDispatcherKt11 : Function1<setSessionActivity<TierInitInfoQuery.Data>, setSessionActivity<TierInitInfoQuery.Data>> {
    override fun invoke(response: setSessionActivity<TierInitInfoQuery.Data>): setSessionActivity<TierInitInfoQuery.Data> {
        return response
    }
}
