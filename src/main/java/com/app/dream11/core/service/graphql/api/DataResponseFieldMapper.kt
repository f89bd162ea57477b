/*
 * Builds a HomeMyMatchesCarouselQuery.Data from a response reader by handing the reader straight
 * to Data.invoke, which does all the field reading.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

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
internal class DataResponseFieldMapper : onPlayFromMediaId<HomeMyMatchesCarouselQuery.Data> {
  /**
   * The mapper holds no state, so one instance can serve many reads; what is read from the reader
   * is decided entirely by Data.invoke.
   */
  override fun map(responseReader: onPrepareFromMediaId): HomeMyMatchesCarouselQuery.Data =
      HomeMyMatchesCarouselQuery.Data.invoke(responseReader)
}
