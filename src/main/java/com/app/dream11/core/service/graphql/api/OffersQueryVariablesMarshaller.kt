/*
 * Writes the OffersQuery variables into the request. The slug is always written. The three
 * optional inputs are written only when they were defined, so any unset input is left out of the
 * variables entirely.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import java.io.IOException

public class OffersQueryVariablesMarshaller(
  private val query: OffersQuery,
) : InputFieldMarshaller {
  @Suppress("USELESS_CAST")
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // slug has no defined check, so it is written on every marshal call.
    writer.writeString("slug", query.slug)
    // A defined but null size still writes the bannerSize key, with a null raw value, while an
    // undefined one writes nothing.
    if (query.bannerSize.defined) {
      writer.writeString("bannerSize", (query.bannerSize.value as Size?)?.rawValue)
    }
    if (query.types.defined) {
      writer.writeList("types", (query.types.value as kotlin.collections.List<FeedBannerType>?)?.let {
              OffersQueryVariablesTypesWriter(it)
          })
    }
    if (query.utmParams.defined) {
      writer.writeObject("utmParams", (query.utmParams.value as BannerUtmParams?)?.marshaller())
    }
  }
}
