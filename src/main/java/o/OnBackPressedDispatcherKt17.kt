/*
 * Unwraps a setSessionActivity of creator type data, passing on its valueOf() result as is, so
 * callers must handle null.
 */
package o

import com.app.dream11.core.service.graphql.api.profile.FetchCreatorTypeQuery

object OnBackPressedDispatcherKt17 : Function1<setSessionActivity<FetchCreatorTypeQuery.Data>, FetchCreatorTypeQuery.Data?> {
    override fun invoke(response: setSessionActivity<FetchCreatorTypeQuery.Data>): FetchCreatorTypeQuery.Data? = response.valueOf()
}
