/*
 * Writes each Flag of a list, in order, through the item writer via `$values` and its marshaller;
 * null writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepare

internal object SquadMarshallerWriter : Function2<List<GRecentCommonMatch.Flag>?, onPrepare._2, Unit> {
  override fun invoke(list: List<GRecentCommonMatch.Flag>?, listItemWriter: onPrepare._2) {
        list?.forEach { value ->
          listItemWriter.`$values`(value.marshaller())
        }
      }
}
