/*
 * Wraps PaymentSectionsQuery.PaymentSection.invoke as a singleton function object;
 * DataPaymentSectionsReader hands it to readObject for each list item.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentSectionReader : (ResponseReader) -> PaymentSectionsQuery.PaymentSection {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.PaymentSection =
      PaymentSectionsQuery.PaymentSection.invoke(reader)
}
