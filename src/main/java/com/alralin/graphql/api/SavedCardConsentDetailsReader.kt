/*
 * Singleton function object that builds a TokenisationEnforcedConsentDetails by passing the reader
 * unchanged to that type's invoke.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object SavedCardConsentDetailsReader :
    (onPrepareFromMediaId) -> GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails =
        GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails.invoke(reader)
}
