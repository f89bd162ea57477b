package com.alralin.graphql.api

import runtime.ResponseFieldMapper
import runtime.ResponseReader

class PaymentSectionsQueryResponseFieldMapper : ResponseFieldMapper {
  /**
   * Maps the whole response root into PaymentSectionsQuery.Data, returned as Any.
   */
  override fun map(responseReader: ResponseReader): Any = PaymentSectionsQuery.Data.invoke(responseReader)
}
