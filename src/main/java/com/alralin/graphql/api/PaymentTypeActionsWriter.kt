/*
 * Writes each Action of a list through its marshaller as a list element, in list order; a null
 * list writes no elements.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object PaymentTypeActionsWriter : Function2<List<PaymentSectionsQuery.Action>?, ListItemWriter, Unit> {
  override fun invoke(items: List<PaymentSectionsQuery.Action>?, writer: ListItemWriter) {
    if (items != null) {
      items.forEach { item -> writer.writeObject(item.marshaller()) }
    }
  }
}
