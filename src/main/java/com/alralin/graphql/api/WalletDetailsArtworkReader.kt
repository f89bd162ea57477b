/*
 * Wraps PaymentSectionsQuery.Artwork2.invoke as a singleton function object, so it can be passed
 * wherever a ResponseReader-to-Artwork2 function is needed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletDetailsArtworkReader : (ResponseReader) -> PaymentSectionsQuery.Artwork2 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Artwork2 =
      PaymentSectionsQuery.Artwork2.invoke(reader)
}
