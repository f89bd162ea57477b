package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MyMatchesCarouselQueryVariablesMarshaller(

  private val query: MyMatchesCarouselQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // slug is written on every call, unlike the two optional variables below.
    writer.writeString("slug", query.slug)
    // Undefined values are left out entirely; a defined null still passes a null marshaller.
    if (query.startTime.defined) {
      writer.writeObject("startTime", query.startTime.value?.marshaller())
    }

    // Written only when defined, so an unset flag never appears among the variables.
    if (query.showJoinCount.defined) {
      writer.writeBoolean("showJoinCount", query.showJoinCount.value)
    }
  }
}
