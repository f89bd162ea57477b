/*
 * Writes the query's five string variables to an input field writer, one after another, each under
 * its variable name.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PaymentSectionsQueryVariablesMarshaller(
  private val query: PaymentSectionsQuery
) : InputFieldMarshaller {
  /**
   * An IOException from any writeString call leaves marshal at once, so the variables after it are
   * not written.
   */
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    writer.writeString("checksum", query.checksum)
    writer.writeString("base64Request", query.base64Request)
  }
}
