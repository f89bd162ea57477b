/*
 * Writes each Artwork in order as a nested list object via its marshaller, and skips a null list
 * entirely.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object TypeArtworksWriter : Function2<List<PaymentSectionsQuery.Artwork>?, ListItemWriter, Unit> {
  override fun invoke(items: List<PaymentSectionsQuery.Artwork>?, writer: ListItemWriter) {
    if (items != null) {
      items.forEach { item -> writer.writeObject(item.marshaller()) }
    }
  }
}
