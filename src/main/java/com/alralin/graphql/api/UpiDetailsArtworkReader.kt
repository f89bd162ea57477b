/*
 * Wraps PaymentSectionsQuery.Artwork3.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Artwork3 function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpiDetailsArtworkReader : (ResponseReader) -> PaymentSectionsQuery.Artwork3 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Artwork3 =
      PaymentSectionsQuery.Artwork3.invoke(reader)
}
