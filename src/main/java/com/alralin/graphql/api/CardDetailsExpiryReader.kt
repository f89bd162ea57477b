/*
 * Wraps PaymentSectionsQuery.Expiry.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Expiry function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardDetailsExpiryReader : (ResponseReader) -> PaymentSectionsQuery.Expiry {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Expiry =
      PaymentSectionsQuery.Expiry.invoke(reader)
}
