/*
 * Reads a single Option object, leaving all field parsing to Option's own invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentTypeOptionReader : Function1<ResponseReader, PaymentSectionsQuery.Option> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Option =
      PaymentSectionsQuery.Option.invoke(reader)
}
