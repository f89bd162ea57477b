/*
 * Reads one Action object from a response reader by delegating to Action's own invoke factory.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentTypeActionReader : Function1<ResponseReader, PaymentSectionsQuery.Action> {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Action =
      PaymentSectionsQuery.Action.invoke(reader)
}
