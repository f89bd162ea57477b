/*
 * Writes a list of home matches through the list item writer, one call per match using its
 * marshaller; a null list writes nothing, and elements are non-null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.HomeMatch
import o.onPrepare

internal object SiteMarshaller :
    (List<HomeMatch>?, onPrepare._2) -> Unit {
   override operator fun invoke(`value`: List<HomeMatch>?, listItemWriter: onPrepare._2) {
    `value`?.forEach { value_ ->
      listItemWriter.`$values`(value_.marshaller())
    }
  }
}
