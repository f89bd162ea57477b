/*
 * Writes each Squad of a list, in list order, through the item writer by passing its marshaller to
 * `$values`; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepare

internal object GRecentCommonMatchMarshallerWriter : Function2<List<GRecentCommonMatch.Squad>?, onPrepare._2, Unit> {
  override fun invoke(list: List<GRecentCommonMatch.Squad>?, listItemWriter: onPrepare._2) {
        list?.forEach { value ->
          listItemWriter.`$values`(value.marshaller())
        }
      }
}
