/*
 * Writes the marshaller() result of each MatchData.Flag to the list item writer, in list order; a
 * null list writes nothing and an empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepare

internal object MatchDataSquadFlagListWriter : Function2<List<MatchData.Flag>?, onPrepare._2,
    Unit> {
  public override fun invoke(`value`: List<MatchData.Flag>?, listItemWriter: onPrepare._2): Unit
      {
    value?.forEach { _value ->
      listItemWriter.`$values`(_value.marshaller())
    }
  }
}
