package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.util.Date

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
  companion object {
    fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }

  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val status: MatchStatus,
    val name: String,
    val startTime: Date,
    val isFantasyLiveMatchAvailable: Boolean?,
    val isFantasyCommentaryAvailable: Boolean?
  ) {
    companion object {
      /**
       * Reading and writing both index into this array, so reordering entries changes which value
       * goes into which property. The fourth argument marks a field as nullable and matches the
       * property's Kotlin nullability.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forBoolean("isFantasyCommentaryAvailable", "isFantasyCommentaryAvailable", null, true, null))

      /**
       * Arguments are read by index, so RESPONSE_FIELDS must stay in constructor order. The !!
       * calls throw if a non-null field comes back null, while the two nullable booleans pass null
       * through unchanged.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readInt(RESPONSE_FIELDS[1])!!,
          MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          reader.readString(RESPONSE_FIELDS[3])!!,
          reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
          reader.readBoolean(RESPONSE_FIELDS[5]),
          reader.readBoolean(RESPONSE_FIELDS[6])
      )

      /**
       * Wraps invoke so callers can get a Match from any ResponseReader.
       */
      fun Mapper(): ResponseFieldMapper<Match> = ResponseFieldMapper.invoke { Match(it) }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], status.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], name)
      // The cast is needed because custom scalars such as CustomType.DATE are written through a
      // CustomTypeField rather than a plain field.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
      writer.writeBoolean(RESPONSE_FIELDS[5], isFantasyLiveMatchAvailable)
      writer.writeBoolean(RESPONSE_FIELDS[6], isFantasyCommentaryAvailable)
    }
  }

  data class Match1(
    val __typename: String = "Match",
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val contestSummary: ContestSummary2?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight2?,
    val squads: List<Squad2>,
    val tour: Tour3,
    val liveBroadcast: LiveBroadcast2?,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription2>?
  ) {
    companion object {
      /**
       * Entries follow the constructor parameter order, so index 6 is status and index 10 is
       * squads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forString("matchDetail", "matchDetail", null, true, null),
          ResponseField.forObject("contestSummary", "contestSummary", null, true, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
          ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
          ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("tour", "tour", null, false, null),
          ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
          ResponseField.forBoolean("isNotificationSubscribed", "isNotificationSubscribed", null, true, null),
          ResponseField.forList("notificationSubscriptions", "notificationSubscriptions", null, true, null))
    }
  }
}
