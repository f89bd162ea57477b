/*
 * Writes a list of flags through the list item writer, one call per flag using its marshaller; a
 * null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Flag
import o.onPrepare

internal object SquadMarshaller :
    (List<Flag>?, onPrepare._2) -> Unit {
   override operator fun invoke(`value`: List<Flag>?, listItemWriter: onPrepare._2) {
    `value`?.forEach { value_ ->
      listItemWriter.`$values`(value_.marshaller())
    }
  }
}
