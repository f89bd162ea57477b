/*
 * Writes every Int of the list as a list element, in order; a null list writes nothing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object TypeCvvLengthWriter : Function2<List<Int>?, ListItemWriter, Unit> {
  override fun invoke(items: List<Int>?, writer: ListItemWriter) {
    if (items != null) {
      items.forEach { item -> writer.writeInt(item) }
    }
  }
}
