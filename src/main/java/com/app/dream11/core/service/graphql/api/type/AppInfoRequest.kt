package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import o.setMetadata

/**
 * Schema input AppInfoRequest, with the fields its callers set (the request models' app id, AppsFlyer channel
 * name and id, and the login flag); a field is written only when it was given.
 */
data class AppInfoRequest(
  val appId: setMetadata<String> = setMetadata.absent(),
  val appsFlyerChannelName: setMetadata<String> = setMetadata.absent(),
  val appsFlyerId: setMetadata<String> = setMetadata.absent(),
  val fromLogin: setMetadata<Boolean> = setMetadata.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (appId.valueOf) writer.writeString("appId", appId.invoke_3)
    if (appsFlyerChannelName.valueOf) writer.writeString("appsFlyerChannelName", appsFlyerChannelName.invoke_3)
    if (appsFlyerId.valueOf) writer.writeString("appsFlyerId", appsFlyerId.invoke_3)
    if (fromLogin.valueOf) writer.writeBoolean("fromLogin", fromLogin.invoke_3)
  }
}
