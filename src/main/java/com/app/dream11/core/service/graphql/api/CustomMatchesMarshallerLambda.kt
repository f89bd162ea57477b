/*
 * Writes a nullable Edge1 list in order: a null list writes nothing, otherwise each item's
 * marshaller() goes to listItemWriter.`$values`, with a null item passed as null.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepare

internal object CustomMatchesMarshallerLambda : Lambda<Unit>(2),
    Function2<List<ShmeUpcomingMatchesQuery.Edge1?>?, onPrepare._2, Unit> {

  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.Edge1?>?, listItemWriter: onPrepare._2) {
    list?.forEach { it ->
      listItemWriter.`$values`(it?.marshaller())
    }
  }
}
