/*
 * Adapts PaymentSectionsQuery.Data's own invoke factory to the ResponseFieldMapper interface,
 * passing the whole reader through unchanged.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentSectionsQueryResponseFieldMapper : ResponseFieldMapper<PaymentSectionsQuery.Data> {
  /**
   * Maps the whole response root into PaymentSectionsQuery.Data.
   */
  override fun map(responseReader: ResponseReader): PaymentSectionsQuery.Data = PaymentSectionsQuery.Data.invoke(responseReader)
}
