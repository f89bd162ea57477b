package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller as Marshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Marshaller for the optional argument, which can either be defined or not. If defined - variables
 * can either be NULL or have actual values.
 */
class ShouldShowIWMarshaller(private val query: AccountQuery) : Marshaller {
  override fun marshal(writer: InputFieldWriter) {
    // When undefined, the key is omitted; when defined but null, an explicit null is written.
    if (query.shouldShowIW.defined) {
      writer.writeBoolean("shouldShowIW", query.shouldShowIW.value as Boolean?)
    }
  }
}
