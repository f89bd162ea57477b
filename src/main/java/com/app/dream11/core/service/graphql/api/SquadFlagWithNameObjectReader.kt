/*
 * Reads a single list element as a named flag object. The element's reader is handed to
 * SquadFlagWithNameReader for parsing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameObjectReader : Function1<ResponseReader.ListItemReader,
    MyMatchesCarouselQuery.FlagWithName> {
  override fun invoke(readerFactory: ResponseReader.ListItemReader): MyMatchesCarouselQuery.FlagWithName =
      readerFactory.readObject(SquadFlagWithNameReader)
}
