/*
 * Wraps PaymentSectionsQuery.AsCardDetails.invoke as a singleton function object, so it can be
 * passed wherever a ResponseReader-to-AsCardDetails function is needed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionAsCardDetailsReader : (ResponseReader) -> PaymentSectionsQuery.AsCardDetails {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsCardDetails =
      PaymentSectionsQuery.AsCardDetails.invoke(reader)
}
