/*
 * Wraps PaymentSectionsQuery.Health.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Health function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardDetailsHealthReader : (ResponseReader) -> PaymentSectionsQuery.Health {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health =
      PaymentSectionsQuery.Health.invoke(reader)
}
