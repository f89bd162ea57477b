/*
 * Unwraps a setSessionActivity of make-group-admin mutation data, passing on its valueOf() result
 * as is, so callers must handle null.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation

object OnBackPressedDispatcherKt36 : Function1<setSessionActivity<MakeGroupAdminMutation.Data>, MakeGroupAdminMutation.Data?> {
    override fun invoke(response: setSessionActivity<MakeGroupAdminMutation.Data>): MakeGroupAdminMutation.Data? = response.valueOf()
}
