package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentSectionsQueryResponseFieldMapper : ResponseFieldMapper {
  /**
   * Maps the whole response root into PaymentSectionsQuery.Data, returned as Any.
   */
  override fun map(responseReader: ResponseReader): Any = PaymentSectionsQuery.Data.invoke(responseReader)
}
