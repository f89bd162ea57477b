/*
 * Reads one element of an action list as a nested object, whose fields PaymentTypeActionReader
 * then parses into an Action.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object PaymentTypeActionsReader : Function1<ListItemReader, PaymentSectionsQuery.Action> {
  override fun invoke(reader: ListItemReader): PaymentSectionsQuery.Action =
      reader.readObject<PaymentSectionsQuery.Action>(PaymentTypeActionReader)
}
