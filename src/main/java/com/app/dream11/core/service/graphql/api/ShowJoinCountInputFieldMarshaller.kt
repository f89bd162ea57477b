/*
 * Writes the showJoinCount variable of a HomeMyMatchesCarouselQuery to a writer, and skips it when
 * the query marks it as not set.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException
import o.onMediaButtonEvent
import o.onPlay

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "REDUNDANT_NULLABLE",
    "RedundantExplicitType",
    "CanBeVal",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "MemberVisibilityCanBePrivate"
)
internal class ShowJoinCountInputFieldMarshaller(
  private val query: HomeMyMatchesCarouselQuery
) : onMediaButtonEvent {
  @Throws(IOException::class)
  override fun marshal(writer: onPlay) {
    // Only write the variable when it was explicitly defined
    if (query.showJoinCount.valueOf) {
      // The call passes the key string and the held value invoke_3; when valueOf is false the
      // writer is never called, so marshal produces no entry for this variable.
      writer.`CampaignStorageManager$storage$2`("showJoinCount", query.showJoinCount.invoke_3)
    }
  }
}
