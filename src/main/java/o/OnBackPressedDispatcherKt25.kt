/*
 * Unwraps a setSessionActivity of lite profile data by returning its valueOf() result, which may
 * be null.
 */
package o

import com.app.dream11.core.service.graphql.api.ProfileLiteQuery

object OnBackPressedDispatcherKt25 : Function1<setSessionActivity<ProfileLiteQuery.Data>, ProfileLiteQuery.Data?> {
    override fun invoke(response: setSessionActivity<ProfileLiteQuery.Data>): ProfileLiteQuery.Data? = response.valueOf()
}
