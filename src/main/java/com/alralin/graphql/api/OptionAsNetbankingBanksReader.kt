/*
 * Wraps PaymentSectionsQuery.AsNetbankingBanks.invoke as a singleton function object, so it can be
 * passed to any caller expecting a ResponseReader-to-AsNetbankingBanks function.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionAsNetbankingBanksReader : (ResponseReader) -> PaymentSectionsQuery.AsNetbankingBanks {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsNetbankingBanks =
      PaymentSectionsQuery.AsNetbankingBanks.invoke(reader)
}
