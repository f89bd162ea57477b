/*
 * Passes each PlayerRole's marshaller() to listItemWriter.`$values`, in list order. A null or
 * empty list makes no calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepare

internal object PlayerRolesWriter : Function2<List<GUserTeam.PlayerRole>?, onPrepare._2, Unit> {
  override fun invoke(value: List<GUserTeam.PlayerRole>?, listItemWriter: onPrepare._2) {
    value?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
