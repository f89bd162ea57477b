/*
 * Function object that returns the String from calling invoke on the given reader.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object KnowMoreLongMessageReader : (onPrepareFromMediaId.invoke) -> String {
    override fun invoke(reader: onPrepareFromMediaId.invoke): String = reader.invoke()
}
