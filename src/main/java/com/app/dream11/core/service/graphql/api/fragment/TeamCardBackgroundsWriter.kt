/*
 * Passes each TeamCardBackground's marshaller() to listItemWriter.`$values`, in list order. A null
 * list writes nothing, and an empty list makes no calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepare

internal object TeamCardBackgroundsWriter : Function2<List<GUserTeam.TeamCardBackground>?,
    onPrepare._2, Unit> {
  override fun invoke(value: List<GUserTeam.TeamCardBackground>?, listItemWriter: onPrepare._2) {
    value?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
