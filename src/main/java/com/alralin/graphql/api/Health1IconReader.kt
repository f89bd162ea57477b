/*
 * Wraps PaymentSectionsQuery.Icon2.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Icon2 function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Health1IconReader : (ResponseReader) -> PaymentSectionsQuery.Icon2 {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Icon2 =
      PaymentSectionsQuery.Icon2.invoke(reader)
}
