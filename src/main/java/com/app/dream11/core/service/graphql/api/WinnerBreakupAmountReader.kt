/*
 * Builds one Amount from a response reader by delegating to Amount.invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object WinnerBreakupAmountReader : Lambda<ShmeUpcomingMatchesQuery.Amount>(1),
    Function1<onPrepareFromMediaId,
    ShmeUpcomingMatchesQuery.Amount> {

    /**
     * The declared return type is non-null, so callers get an Amount rather than an optional one.
     */
    override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Amount {
        return ShmeUpcomingMatchesQuery.Amount.invoke(reader)
    }
}
