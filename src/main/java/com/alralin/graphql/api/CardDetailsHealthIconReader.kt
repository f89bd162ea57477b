package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object that hands parsing to PaymentSectionsQuery.Icon1.invoke.
 */
internal object CardDetailsHealthIconReader : (ResponseReader) -> PaymentSectionsQuery.Icon1 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon1 =
      PaymentSectionsQuery.Icon1.invoke(reader)
}
