/*
 * Unwraps a setSessionActivity of GlRanksQuery data by returning its valueOf() result, which may
 * be null.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery

object OnBackPressedDispatcherKt12 : Function1<setSessionActivity<GlRanksQuery.Data>, GlRanksQuery.Data?> {
    override fun invoke(response: setSessionActivity<GlRanksQuery.Data>): GlRanksQuery.Data? = response.valueOf()
}
