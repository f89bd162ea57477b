/*
 * Describes a chat message as a GraphQL input where text is required and customType and data are
 * optional strings. marshaller() writes each optional field only when it is defined, and always
 * writes text last.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

data class SendbirdMessage(
    val customType: Input<String> = Input.absent(),
    val data: Input<String> = Input.absent(),
    val text: String
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (customType.defined) {
      writer.writeString("customType", customType.value)
    }
    if (data.defined) {
      writer.writeString("data", data.value)
    }
    writer.writeString("text", text)
  }
}
