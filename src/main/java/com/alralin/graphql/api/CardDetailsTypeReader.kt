/*
 * Wraps PaymentSectionsQuery.Type.invoke as a singleton function object, usable wherever a
 * ResponseReader-to-Type function is expected.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object CardDetailsTypeReader : (ResponseReader) -> PaymentSectionsQuery.Type {
  override fun invoke(reader: ResponseReader): PaymentSectionsQuery.Type = PaymentSectionsQuery.Type.invoke(reader)
}
