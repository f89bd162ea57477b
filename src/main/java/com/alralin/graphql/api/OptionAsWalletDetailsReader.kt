/*
 * Wraps PaymentSectionsQuery.AsWalletDetails.invoke as a singleton function object, so it can be
 * passed to any caller expecting a ResponseReader-to-AsWalletDetails function.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionAsWalletDetailsReader : (ResponseReader) -> PaymentSectionsQuery.AsWalletDetails {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsWalletDetails =
      PaymentSectionsQuery.AsWalletDetails.invoke(reader)
}
