/*
 * Wraps PaymentSectionsQuery.Icon3.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Icon3 function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Health2IconReader : (ResponseReader) -> PaymentSectionsQuery.Icon3 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon3 =
      PaymentSectionsQuery.Icon3.invoke(reader)
}
