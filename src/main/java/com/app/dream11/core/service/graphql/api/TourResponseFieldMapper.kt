/*
 * Builds a HomeMyMatchesCarouselQuery.Tour from a response reader by handing the reader straight
 * to Tour.invoke, which does all the field reading.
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
internal class TourResponseFieldMapper : onPlayFromMediaId<HomeMyMatchesCarouselQuery.Tour> {
  /**
   * The mapper holds no state, so one instance can serve many reads; what is read from the reader
   * is decided entirely by Tour.invoke.
   */
  override fun map(responseReader: onPrepareFromMediaId): HomeMyMatchesCarouselQuery.Tour =
      HomeMyMatchesCarouselQuery.Tour.invoke(responseReader)
}
