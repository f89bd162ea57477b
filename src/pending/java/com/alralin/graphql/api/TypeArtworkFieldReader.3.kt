package com.alralin.graphql.api

import runtime.ResponseReader.ListItemReader

/**
 * Each list element is read as a nested Artwork through TypeArtworkReader.
 */
object TypeArtworkFieldReader : Function1<ListItemReader, PaymentSectionsQuery.Artwork> {
  override fun invoke(reader: ListItemReader): PaymentSectionsQuery.Artwork =
      reader.readObject<PaymentSectionsQuery.Artwork>(TypeArtworkReader)
}
