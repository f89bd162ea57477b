package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Reads one string item of the GraphQL bulletPointers list
 */
object TokenisationKnowMoreDetailsBulletPointersReader : (onPrepareFromMediaId.invoke) -> String {
    /**
     * Returns the bulletPointers item as read; nothing is trimmed or dropped.
     */
    override fun invoke(reader: onPrepareFromMediaId.invoke): String = reader.invoke()
}
