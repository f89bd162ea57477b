/*
 * Reads one list item as a PaymentSection by passing PaymentSectionReader to the item's
 * readObject, joining list reading to the object reader.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataPaymentSectionsReader : (ResponseReader.ListItemReader) -> PaymentSectionsQuery.PaymentSection {
  override fun invoke(reader: ResponseReader.ListItemReader): PaymentSectionsQuery.PaymentSection =
      reader.readObject(PaymentSectionReader)
}
