/*
 * Reads one Health3 object by passing the reader straight to Health3's own invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentTypeHealthReader : Function1<ResponseReader, PaymentSectionsQuery.Health3> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health3 =
      PaymentSectionsQuery.Health3.invoke(reader)
}
