package com.alralin.graphql.api

import common.ResponseReader

/**
 * Stateless function object that hands parsing to PaymentSectionsQuery.AsCardDetails.invoke.
 */
internal object OptionAsCardDetailsReader : (ResponseReader) -> PaymentSectionsQuery.AsCardDetails {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.AsCardDetails =
      PaymentSectionsQuery.AsCardDetails.invoke(reader)
}
