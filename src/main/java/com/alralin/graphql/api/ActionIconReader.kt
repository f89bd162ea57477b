/*
 * Wraps PaymentSectionsQuery.Icon4.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Icon4 function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActionIconReader : (ResponseReader) -> PaymentSectionsQuery.Icon4 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon4 =
      PaymentSectionsQuery.Icon4.invoke(reader)
}
