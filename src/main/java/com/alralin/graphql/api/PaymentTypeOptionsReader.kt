/*
 * Reads each element of an option list as a nested object and hands its fields to
 * PaymentTypeOptionReader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object PaymentTypeOptionsReader : Function1<ListItemReader, PaymentSectionsQuery.Option> {
  override fun invoke(reader: ListItemReader): PaymentSectionsQuery.Option =
      reader.readObject<PaymentSectionsQuery.Option>(PaymentTypeOptionReader)
}
