package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Reads one string item of the GraphQL longMessages list
 */
object TokenisationKnowMoreDetailsLongMessagesReader : (onPrepareFromMediaId.invoke) -> String {
    /**
     * Returns the longMessages item unchanged; empty strings pass through too.
     */
    override fun invoke(reader: onPrepareFromMediaId.invoke): String = reader.invoke()
}
