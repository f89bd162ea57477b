package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Each list element is read as a nested PaymentType object, its fields handled by
 * PaymentTypeReader.
 */
object PaymentSectionPaymentTypesReader : Function1<ListItemReader, PaymentSectionsQuery.PaymentType> {
  override fun invoke(reader: ListItemReader): PaymentSectionsQuery.PaymentType =
      reader.readObject<PaymentSectionsQuery.PaymentType>(PaymentTypeReader)
}
