/*
 * Unwraps a setSessionActivity of user affinity data, returning its valueOf() result, which
 * callers must treat as possibly null.
 */
package o

import com.app.dream11.core.service.graphql.api.profile.UserAffinityQuery

object OnBackPressedDispatcherKt29 : Function1<setSessionActivity<UserAffinityQuery.Data>, UserAffinityQuery.Data?> {
    override fun invoke(response: setSessionActivity<UserAffinityQuery.Data>): UserAffinityQuery.Data? = response.valueOf()
}
