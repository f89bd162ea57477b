/*
 * Unwraps a setSessionActivity of channel card data, passing on its valueOf() result as is, so
 * callers must handle null.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery

object OnBackPressedDispatcherKt15 : Function1<setSessionActivity<ChannelCardDataQuery.Data>, ChannelCardDataQuery.Data?> {
    override fun invoke(response: setSessionActivity<ChannelCardDataQuery.Data>): ChannelCardDataQuery.Data? = response.valueOf()
}
