package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Called once per list item, and its body matches BulletPointerReader exactly.
 */
internal object LongMessageReader : Function1<onPrepareFromMediaId.invoke, kotlin.String> {
    override fun invoke(reader: onPrepareFromMediaId.invoke): kotlin.String {
        // Reads the list item as a string.
        return reader.invoke()
    }
}
