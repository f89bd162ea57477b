package com.alralin.graphql.api

import runtime.ResponseReader

/**
 * Wraps Option.invoke as a function value for reading a nested object.
 */
object PaymentTypeOptionReader : Function1<ResponseReader, PaymentSectionsQuery.Option> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Option =
      PaymentSectionsQuery.Option.invoke(reader)
}
