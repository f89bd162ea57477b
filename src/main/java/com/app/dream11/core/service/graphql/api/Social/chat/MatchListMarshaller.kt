/*
 * Writes a list of Edge values, any of which may be null, into a response list, with one
 * writeObject call per element.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

private object MatchListMarshaller : Function2<List<MatchListForGroupQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<MatchListForGroupQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
  // When the list itself is null, nothing is written.
  if (value != null) {
    for ( item in value) {
      
      // For a null edge, writeObject is still called, but with a null marshaller.
      listItemWriter.writeObject(item?.marshaller())
    }
  }
  }
}
