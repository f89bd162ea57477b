/*
 * Function object that parses a named flag from a response reader by delegating to
 * FlagWithName.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameReader : Function1<ResponseReader, MyMatchesCarouselQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.FlagWithName = MyMatchesCarouselQuery.FlagWithName.invoke(reader)
}
