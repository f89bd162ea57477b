package com.alralin.graphql.api

import runtime.ResponseReader

/**
 * Wraps Icon.invoke as a function value for reading a nested object.
 */
object PaymentTypeIconReader : Function1<ResponseReader, PaymentSectionsQuery.Icon> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon =
      PaymentSectionsQuery.Icon.invoke(reader)
}
