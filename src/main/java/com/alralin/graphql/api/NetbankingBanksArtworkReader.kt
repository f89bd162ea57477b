/*
 * Wraps PaymentSectionsQuery.Artwork1.invoke as a singleton function object, so it can be passed
 * wherever a ResponseReader-to-Artwork1 function is needed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetbankingBanksArtworkReader : (ResponseReader) -> PaymentSectionsQuery.Artwork1 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Artwork1 =
      PaymentSectionsQuery.Artwork1.invoke(reader)
}
