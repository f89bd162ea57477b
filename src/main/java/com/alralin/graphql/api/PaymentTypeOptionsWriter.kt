/*
 * Serialises a list of Option objects, writing each one as a list element via its marshaller; null
 * writes nothing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object PaymentTypeOptionsWriter : Function2<List<PaymentSectionsQuery.Option>?, ListItemWriter, Unit> {
  override fun invoke(items: List<PaymentSectionsQuery.Option>?, writer: ListItemWriter) {
    if (items != null) {
      items.forEach { item -> writer.writeObject(item.marshaller()) }
    }
  }
}
