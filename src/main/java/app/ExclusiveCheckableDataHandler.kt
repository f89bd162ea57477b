/*
 * Passes each query result to the banner's bind, after calling the banner's empty noop hook.
 */
package app

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery

class ExclusiveCheckableDataHandler(
    private val owner: AlneRenLiveBanner
) : (WatchAlneRenLiveQuery.Data) -> Unit {
    override fun invoke(it: WatchAlneRenLiveQuery.Data) {
        AlneRenLiveBanner.noop()
        owner.bind(it)
    }

}
