/*
 * Wraps PaymentSectionsQuery.Health2.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Health2 function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpiDetailsHealthReader : (ResponseReader) -> PaymentSectionsQuery.Health2 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health2 =
      PaymentSectionsQuery.Health2.invoke(reader)
}
