/*
 * Unwraps a setSessionActivity of channel and connection info data, returning its nullable
 * valueOf() result directly, so callers receive null unchanged.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery

object OnBackPressedDispatcherKt16 : Function1<setSessionActivity<ChannelAndConnectionInfoQuery.Data>, ChannelAndConnectionInfoQuery.Data?> {
    override fun invoke(response: setSessionActivity<ChannelAndConnectionInfoQuery.Data>): ChannelAndConnectionInfoQuery.Data? = response.valueOf()
}
