/*
 * Wraps PaymentSectionsQuery.Icon5.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Icon5 function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Health3IconReader : (ResponseReader) -> PaymentSectionsQuery.Icon5 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon5 =
      PaymentSectionsQuery.Icon5.invoke(reader)
}
