/*
 * Unwraps a setSessionActivity of user language data, returning its valueOf() result, which
 * callers must treat as possibly null.
 */
package o

import com.app.dream11.core.service.graphql.api.FetchUserLangQuery

object OnBackPressedDispatcherKt24 : Function1<setSessionActivity<FetchUserLangQuery.Data>, FetchUserLangQuery.Data?> {
    override fun invoke(response: setSessionActivity<FetchUserLangQuery.Data>): FetchUserLangQuery.Data? = response.valueOf()
}
