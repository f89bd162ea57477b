/*
 * Wraps PaymentSectionsQuery.Health1.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Health1 function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object WalletDetailsHealthReader : (ResponseReader) -> PaymentSectionsQuery.Health1 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health1 =
      PaymentSectionsQuery.Health1.invoke(reader)
}
