/*
 * Wraps PaymentSectionsQuery.PaymentType.invoke as a singleton function object, so it can be
 * passed wherever a ResponseReader-to-PaymentType function is needed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentTypeReader : (ResponseReader) -> PaymentSectionsQuery.PaymentType {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.PaymentType =
      PaymentSectionsQuery.PaymentType.invoke(reader)
}
