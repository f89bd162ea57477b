/*
 * Unwraps a setSessionActivity holding reaction user details data, returning whatever its
 * valueOf() gives, including null, with no further checks.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery

object OnBackPressedDispatcherKt13 : Function1<setSessionActivity<ReactionUserDetailsQuery.Data>, ReactionUserDetailsQuery.Data?> {
    override fun invoke(response: setSessionActivity<ReactionUserDetailsQuery.Data>): ReactionUserDetailsQuery.Data? = response.valueOf()
}
