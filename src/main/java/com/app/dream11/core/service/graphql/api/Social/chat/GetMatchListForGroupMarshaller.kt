/*
 * Writes a list of MatchList objects into a response list, one object per element, each serialized
 * by the element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseWriter

private object GetMatchListForGroupMarshaller : Function2<List<MatchListForGroupQuery.MatchList>?,
    ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(value: List<MatchListForGroupQuery.MatchList>?, listItemWriter: ResponseWriter.ListItemWriter) {
  // When the list is null, no items are written at all.
  if (value != null) {
    for ( item in value) {
      
      listItemWriter.writeObject(item.marshaller())
    }
  }
  }
}
