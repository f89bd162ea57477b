/*
 * Unwraps a setSessionActivity of block list data by returning its valueOf() result, which may be
 * null.
 */
package o

import com.app.dream11.core.service.graphql.api.privacyscreen.BlockListQuery

object OnBackPressedDispatcherKt14 : Function1<setSessionActivity<BlockListQuery.Data>, BlockListQuery.Data?> {
    override fun invoke(response: setSessionActivity<BlockListQuery.Data>): BlockListQuery.Data? = response.valueOf()
}
