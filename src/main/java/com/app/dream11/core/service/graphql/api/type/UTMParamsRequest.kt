package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import o.setMetadata

/**
 * Schema input UTMParamsRequest, with the fields its callers set; a field is written only when it was given.
 */
data class UTMParamsRequest(
  val utmSource: setMetadata<String> = setMetadata.absent(),
  val campaign: setMetadata<String> = setMetadata.absent(),
  val term: setMetadata<String> = setMetadata.absent(),
  val content: setMetadata<String> = setMetadata.absent(),
  val medium: setMetadata<String> = setMetadata.absent(),
  val utmRetarget: setMetadata<String> = setMetadata.absent(),
  val utmRetargetContent: setMetadata<String> = setMetadata.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (utmSource.valueOf) writer.writeString("utmSource", utmSource.invoke_3)
    if (campaign.valueOf) writer.writeString("campaign", campaign.invoke_3)
    if (term.valueOf) writer.writeString("term", term.invoke_3)
    if (content.valueOf) writer.writeString("content", content.invoke_3)
    if (medium.valueOf) writer.writeString("medium", medium.invoke_3)
    if (utmRetarget.valueOf) writer.writeString("utmRetarget", utmRetarget.invoke_3)
    if (utmRetargetContent.valueOf) writer.writeString("utmRetargetContent", utmRetargetContent.invoke_3)
  }
}
