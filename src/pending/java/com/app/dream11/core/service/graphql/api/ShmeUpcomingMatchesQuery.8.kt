package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import java.util.Date
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
  
  // A single match entry of the upcoming matches connection.
  data class Edge(
    val __typename: String = "Match",
    val marqueePlayers: MarqueePlayers?,
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val contestSummary: ContestSummary?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight?,
    val squads: List<Squad>,
    val tour: Tour,
    val liveBroadcast: LiveBroadcast?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
        // Null whenever the shouldShowMarqueePlayers condition skipped the field, so the field is
        // written as null.
        writer.writeObject(RESPONSE_FIELDS[1], marqueePlayers?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[2], id)
        writer.writeString(RESPONSE_FIELDS[3], name)
        // The cast holds only because index 4 is built with forCustomType; the Date is then
        // serialized by the adapter configured for CustomType.DATE.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
        writer.writeString(RESPONSE_FIELDS[5], matchDetail)
        writer.writeObject(RESPONSE_FIELDS[6], contestSummary?.marshaller())
        // Enums are written as their raw GraphQL string, not the Kotlin constant name.
        writer.writeString(RESPONSE_FIELDS[7], status.rawValue)
        writer.writeString(RESPONSE_FIELDS[8], lineupStatus?.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[9], isFantasyLiveMatchAvailable)
        writer.writeObject(RESPONSE_FIELDS[10], matchHighlight?.marshaller())
        // The lambda's value parameter is nullable by signature, hence the ?. even though squads
        // itself is non-null.
        writer.writeList(RESPONSE_FIELDS[11], squads) { value, listItemWriter ->
          value?.forEach { squad -> listItemWriter.writeObject(squad.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[12], tour.marshaller())
        writer.writeObject(RESPONSE_FIELDS[13], liveBroadcast?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[14], isNotificationSubscribed)
        // A null list is written as null, which stays distinct from an empty list.
        writer.writeList(RESPONSE_FIELDS[15], notificationSubscriptions) { value, listItemWriter ->
          value?.forEach { subscription -> listItemWriter.writeObject(subscription.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Order is part of the contract: marshaller() addresses fields by index, so inserting or
       * moving an entry shifts every later write onto the wrong field. marqueePlayers carries a
       * non-inverted condition, so it is requested only when the shouldShowMarqueePlayers variable
       * is true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true,
            listOf(ResponseField.Condition.booleanCondition("shouldShowMarqueePlayers", false))),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE,
            null),
        ResponseField.forString("matchDetail", "matchDetail", null, true, null),
        ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
        ResponseField.forBoolean("isFantasyLiveMatchAvailable",
            "isFantasyLiveMatchAvailable", null, true, null),
        ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null),
        ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
        ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed",
            null, true, null),
        ResponseField.forList("notificationSubscriptions", "notificationSubscriptions",
            null, true, null)
      )
    }
  }
}
