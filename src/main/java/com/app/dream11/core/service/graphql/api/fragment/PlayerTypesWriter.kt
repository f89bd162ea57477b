/*
 * Passes each PlayerType's marshaller() to listItemWriter.`$values`, in list order. A null or
 * empty list makes no calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepare

internal object PlayerTypesWriter : Function2<List<GUserTeam.PlayerType>?, onPrepare._2, Unit> {
  override fun invoke(value: List<GUserTeam.PlayerType>?, listItemWriter: onPrepare._2) {
    value?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
