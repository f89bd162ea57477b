package com.alralin.graphql.api

import common.ResponseReader

/**
 * Stateless function object that hands parsing to PaymentSectionsQuery.Health1.invoke.
 */
internal object WalletDetailsHealthReader : (ResponseReader) -> PaymentSectionsQuery.Health1 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Health1 =
      PaymentSectionsQuery.Health1.invoke(reader)
}
