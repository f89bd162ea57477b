/*
 * Reads each list item as a nullable Int, as the reader returns it.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object ValidLengthReader : Function1<ResponseReader.ListItemReader, Int?> {
    override fun invoke(reader: ResponseReader.ListItemReader): Int? {
        return reader.readInt()
    }
}
