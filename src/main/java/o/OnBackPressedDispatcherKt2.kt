/*
 * Unwraps a setSessionActivity of block mutation data by returning its valueOf() result, which may
 * be null.
 */
package o

import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation

object OnBackPressedDispatcherKt2 : Function1<setSessionActivity<BlockMutation.Data>, BlockMutation.Data?> {
    override fun invoke(response: setSessionActivity<BlockMutation.Data>): BlockMutation.Data? = response.valueOf()
}
