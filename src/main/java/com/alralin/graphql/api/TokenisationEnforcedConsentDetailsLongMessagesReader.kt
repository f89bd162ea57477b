package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Reads one string item of the GraphQL longMessages list
 */
object TokenisationEnforcedConsentDetailsLongMessagesReader : (onPrepareFromMediaId.invoke) -> String {
    /**
     * Passes each longMessages item through unchanged; no trimming or filtering here.
     */
    override fun invoke(reader: onPrepareFromMediaId.invoke): String = reader.invoke()
}
