/*
 * Identity mapper for a setSessionActivity of tier data: invoke hands back the same response
 * object unchanged, without unwrapping it.
 */
package o

import com.app.dream11.core.service.graphql.api.tier.TierDataQuery

object OnBackPressedDispatcherKt10 : Function1<setSessionActivity<TierDataQuery.Data>, setSessionActivity<TierDataQuery.Data>> {
    override fun invoke(response: setSessionActivity<TierDataQuery.Data>): setSessionActivity<TierDataQuery.Data> {
        return response
    }
}
