/*
 * Unwraps a setSessionActivity of user properties data, returning its valueOf() result, which
 * callers must treat as possibly null.
 */
package o

import com.app.dream11.core.service.graphql.api.profile.UserPropertiesQuery

object OnBackPressedDispatcherKt30 : Function1<setSessionActivity<UserPropertiesQuery.Data>, UserPropertiesQuery.Data?> {
    override fun invoke(response: setSessionActivity<UserPropertiesQuery.Data>): UserPropertiesQuery.Data? = response.valueOf()
}
