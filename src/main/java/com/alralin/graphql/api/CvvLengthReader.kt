/*
 * Reads each list item as an Int, which may be null.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object CvvLengthReader : Function1<ResponseReader.ListItemReader, Int?> {
    override fun invoke(reader: ResponseReader.ListItemReader): Int? {
        return reader.readInt()
    }
}
