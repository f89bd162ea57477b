/*
 * Function object that turns a response reader into a carousel background by calling
 * MyMatchesCarouselBG.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteMyMatchesCarouselBGReader : Function1<ResponseReader, MyMatchesCarouselQuery.MyMatchesCarouselBG> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.MyMatchesCarouselBG = MyMatchesCarouselQuery.MyMatchesCarouselBG.invoke(reader)
}
