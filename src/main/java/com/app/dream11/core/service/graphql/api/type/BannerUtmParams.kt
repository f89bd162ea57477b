package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import o.setMetadata

/**
 * Schema input BannerUtmParams, with the fields its callers set; a field is written only when it was given.
 */
data class BannerUtmParams(
  val utmCampaign: setMetadata<String> = setMetadata.absent(),
  val utmContent: setMetadata<String> = setMetadata.absent(),
  val utmMedium: setMetadata<String> = setMetadata.absent(),
  val utmRef: setMetadata<Int> = setMetadata.absent(),
  val utmSource: setMetadata<String> = setMetadata.absent(),
  val utmTerm: setMetadata<String> = setMetadata.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (utmCampaign.valueOf) writer.writeString("utmCampaign", utmCampaign.invoke_3)
    if (utmContent.valueOf) writer.writeString("utmContent", utmContent.invoke_3)
    if (utmMedium.valueOf) writer.writeString("utmMedium", utmMedium.invoke_3)
    if (utmRef.valueOf) writer.writeInt("utmRef", utmRef.invoke_3)
    if (utmSource.valueOf) writer.writeString("utmSource", utmSource.invoke_3)
    if (utmTerm.valueOf) writer.writeString("utmTerm", utmTerm.invoke_3)
  }
}
