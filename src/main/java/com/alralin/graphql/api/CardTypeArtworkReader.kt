package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps Artwork.invoke as a function value for reading a nested object.
 */
object CardTypeArtworkReader : Function1<ResponseReader, PaymentSectionsQuery.Artwork> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Artwork =
      PaymentSectionsQuery.Artwork.invoke(reader)
}
