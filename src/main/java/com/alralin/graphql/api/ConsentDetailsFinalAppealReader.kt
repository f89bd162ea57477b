/*
 * Singleton function object that passes the reader unchanged to FinalAppealDetails.invoke and
 * returns the FinalAppealDetails it builds.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object ConsentDetailsFinalAppealReader : (onPrepareFromMediaId) -> GetSavedCardDetailQuery.FinalAppealDetails {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.FinalAppealDetails =
        GetSavedCardDetailQuery.FinalAppealDetails.invoke(reader)
}
