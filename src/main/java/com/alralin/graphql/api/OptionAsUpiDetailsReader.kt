/*
 * Wraps PaymentSectionsQuery.AsUPIDetails.invoke as a singleton function object, so it can be
 * passed wherever a ResponseReader-to-AsUPIDetails function is needed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionAsUpiDetailsReader : (ResponseReader) -> PaymentSectionsQuery.AsUPIDetails {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsUPIDetails =
      PaymentSectionsQuery.AsUPIDetails.invoke(reader)
}
