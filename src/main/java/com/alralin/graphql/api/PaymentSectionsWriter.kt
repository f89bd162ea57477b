/*
 * Writes each PaymentSection in the list, in order, as an object item using that section's own
 * marshaller; a null list writes no items at all.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentSectionsWriter : (List<PaymentSectionsQuery.PaymentSection>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(`value`: List<PaymentSectionsQuery.PaymentSection>?, writer: ResponseWriter.ListItemWriter): Unit {
    value?.forEach { writer.writeObject(it.marshaller()) }
  }
}
