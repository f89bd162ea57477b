/*
 * Builds an Icon from a response reader by delegating entirely to Icon's invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentTypeIconReader : Function1<ResponseReader, PaymentSectionsQuery.Icon> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon =
      PaymentSectionsQuery.Icon.invoke(reader)
}
