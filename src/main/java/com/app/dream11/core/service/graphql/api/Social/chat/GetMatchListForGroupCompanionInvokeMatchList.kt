/*
 * Turns each element of a list field into a MatchList. The list item reader first opens the
 * element as an object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a nested match list object.
private object GetMatchListForGroupCompanionInvokeMatchList : Function1<ResponseReader.ListItemReader,
    MatchListForGroupQuery.MatchList> {
  override fun invoke(reader: ResponseReader.ListItemReader): MatchListForGroupQuery.MatchList =
      reader.readObject<MatchListForGroupQuery.MatchList> {
      // The lambda receives the reader that readObject supplies for the element's object, not the
      // outer list item reader.
      reader_ ->
    MatchListForGroupQuery.MatchList.invoke(reader_)
  }
}
