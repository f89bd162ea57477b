/*
 * Unwraps a setSessionActivity of recurring-contest creation eligibility data, returning its
 * nullable valueOf() result directly, so callers receive null unchanged.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.CanCreateRecurringContestsQuery

object OnBackPressedDispatcherKt3 : Function1<setSessionActivity<CanCreateRecurringContestsQuery.Data>, CanCreateRecurringContestsQuery.Data?> {
    override fun invoke(response: setSessionActivity<CanCreateRecurringContestsQuery.Data>): CanCreateRecurringContestsQuery.Data? = response.valueOf()
}
