/*
 * Holds a match's id, start time, status and name.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date

data class MatchModel(
  val id: Int,
  val startTime: Date,
  val status: MatchStatus,
  val name: String,
) {
  /**
   * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; it stays
   * null until assigned.
   */
  var squads : ArrayList<SquadModel>? = null
}
