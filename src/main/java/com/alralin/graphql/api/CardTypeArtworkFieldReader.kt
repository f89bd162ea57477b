package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Each list element is read as a nested Artwork through CardTypeArtworkReader.
 */
object CardTypeArtworkFieldReader : Function1<ListItemReader, PaymentSectionsQuery.Artwork> {
  override fun invoke(reader: ListItemReader): PaymentSectionsQuery.Artwork =
      reader.readObject<PaymentSectionsQuery.Artwork>(CardTypeArtworkReader)
}
