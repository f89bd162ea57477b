/*
 * Reads one integer list element, returning whatever nullable value readInt gives.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object TypeValidLengthReader : Function1<ListItemReader, Int?> {
  override fun invoke(reader: ListItemReader): Int? = reader.readInt()
}
