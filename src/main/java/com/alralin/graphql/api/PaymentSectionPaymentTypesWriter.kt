/*
 * Writes a list of PaymentType objects into a response list, each element through its own
 * marshaller; a null list writes nothing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object PaymentSectionPaymentTypesWriter : Function2<List<PaymentSectionsQuery.PaymentType>?, ListItemWriter,
    Unit> {
  override fun invoke(items: List<PaymentSectionsQuery.PaymentType>?, writer: ListItemWriter) {
    if (items != null) {
      items.forEach { item -> writer.writeObject(item.marshaller()) }
    }
  }
}
