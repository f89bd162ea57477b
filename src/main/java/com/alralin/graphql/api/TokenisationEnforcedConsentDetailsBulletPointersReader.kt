package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Reads one string item of the GraphQL bulletPointers list
 */
object TokenisationEnforcedConsentDetailsBulletPointersReader : (onPrepareFromMediaId.invoke) -> String {
    /**
     * Returns the item's string as read, with no trimming or filtering.
     */
    override fun invoke(reader: onPrepareFromMediaId.invoke): String = reader.invoke()
}
