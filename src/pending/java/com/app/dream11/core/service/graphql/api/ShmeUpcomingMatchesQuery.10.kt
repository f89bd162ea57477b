package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.util.Date

class ShmeUpcomingMatchesQuery :
    Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data,
            Operation.Variables> {

  companion object {

    val QUERY_DOCUMENT: String

    val OPERATION_NAME: OperationName
  }

  data class Edge1(private val __typename: String, private val id: Int, private val name: String, private val startTime: Date, private val matchDetail: String?, private val contestSummary: ContestSummary1?, private val status: MatchStatus, private val lineupStatus: RoundLineupStatus?, private val isFantasyLiveMatchAvailable: Boolean?, private val matchHighlight: MatchHighlight1?, private val squads: List<Squad1>, private val tour: Tour1, private val liveBroadcast: LiveBroadcast1?, private val isNotificationSubscribed: Boolean?, private val notificationSubscriptions: List<NotificationSubscription1>?, private val foryouContests: ForyouContests?) {

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField>

      fun invoke(reader: ResponseReader): Edge1 {
        // Fields are read by position, so each index must match its entry in RESPONSE_FIELDS. A
        // required field that arrives null throws a NullPointerException here instead of producing
        // a partial Edge1.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // The cast throws ClassCastException unless entry 3 is declared as a custom-type field.
        val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val matchDetail = reader.readString(RESPONSE_FIELDS[4])
        val contestSummary = reader.readObject<ContestSummary1>(RESPONSE_FIELDS[5]) { ContestSummary1.invoke(it) }
        // The status string is required; a null value throws before the enum lookup.
        val status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!)
        // A missing lineup status stays null, and only a present string is mapped to the enum.
        val lineupStatus = reader.readString(RESPONSE_FIELDS[7])?.let { RoundLineupStatus.safeValueOf(it) }
        val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[8])
        val matchHighlight = reader.readObject<MatchHighlight1>(RESPONSE_FIELDS[9]) { MatchHighlight1.invoke(it) }
        // Both the list and every element are required, so a null list or a null squad throws.
        val squads = reader.readList<Squad1>(RESPONSE_FIELDS[10]) { listItemReader ->
          listItemReader.readObject<Squad1> { Squad1.invoke(it) }
        }!!.map { it!! }
        val tour = reader.readObject<Tour1>(RESPONSE_FIELDS[11]) { Tour1.invoke(it) }!!
        val liveBroadcast = reader.readObject<LiveBroadcast1>(RESPONSE_FIELDS[12]) { LiveBroadcast1.invoke(it) }
        val isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[13])
        // The list itself may be absent, but once it is present a null element still throws.
        val notificationSubscriptions = reader.readList<NotificationSubscription1>(RESPONSE_FIELDS[14]) { listItemReader ->
          listItemReader.readObject<NotificationSubscription1> { NotificationSubscription1.invoke(it) }
        }?.map { it!! }
        val foryouContests = reader.readObject<ForyouContests>(RESPONSE_FIELDS[15]) { ForyouContests.invoke(it) }
        return Edge1(__typename, id, name, startTime, matchDetail, contestSummary, status, lineupStatus,
                     isFantasyLiveMatchAvailable, matchHighlight, squads, tour, liveBroadcast,
                     isNotificationSubscribed, notificationSubscriptions, foryouContests)
      }

      /**
       * Wraps invoke so Edge1 can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Edge1> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * __typename defaults to "Currency" so instances built in code carry the GraphQL type name.
   */
  data class EffectiveEntryFee(val __typename: String = "Currency", val amount: Double, val code: String, val symbol: String) {

    fun marshaller(): ResponseFieldMarshaller {

      // Writes with the same descriptors, in the same order, that invoke reads.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@EffectiveEntryFee.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@EffectiveEntryFee.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@EffectiveEntryFee.code)
        writer.writeString(RESPONSE_FIELDS[3], this@EffectiveEntryFee.symbol)
      }
    }

    companion object {

      /**
       * All four fields are non-nullable, and this order fixes the indices used by invoke and
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("code", "code", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null))

      fun invoke(reader: ResponseReader): EffectiveEntryFee {
        val EffectiveEntryFee = EffectiveEntryFee(__typename = reader.readString(EffectiveEntryFee.RESPONSE_FIELDS[0])!!, amount = reader.readDouble(EffectiveEntryFee.RESPONSE_FIELDS[1])!!.toDouble(),
                                                  code = reader.readString(
                                                    EffectiveEntryFee.RESPONSE_FIELDS[2])!!, symbol = reader.readString(EffectiveEntryFee.RESPONSE_FIELDS[3])!!)
        return EffectiveEntryFee
      }

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }
}
