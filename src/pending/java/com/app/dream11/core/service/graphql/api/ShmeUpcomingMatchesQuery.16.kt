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

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data,
        Operation.Variables> {

    /**
     * Java-style getters for the operation's query text and name.
     */
    companion object {
        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        fun getOPERATION_NAME(): OperationName = OPERATION_NAME
    }

    /**
     * One match in the query result. Its non-null properties are the fields that RESPONSE_FIELDS
     * marks as not optional.
     */
    data class Match1(
        val __typename: String,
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
        // Writes this match back into a response in the order of RESPONSE_FIELDS
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Match1.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Match1.id)
            writer.writeString(RESPONSE_FIELDS[2], this@Match1.name)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Match1.startTime)
            writer.writeString(RESPONSE_FIELDS[4], this@Match1.matchDetail)
            writer.writeObject(RESPONSE_FIELDS[5], this@Match1.contestSummary?.marshaller())
            // Enums are written as their raw string, the same form invoke() reads back through
            // safeValueOf.
            writer.writeString(RESPONSE_FIELDS[6], this@Match1.status.rawValue)
            writer.writeString(RESPONSE_FIELDS[7], this@Match1.lineupStatus?.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[8], this@Match1.isFantasyLiveMatchAvailable)
            writer.writeObject(RESPONSE_FIELDS[9], this@Match1.matchHighlight?.marshaller())
            // The lambda's list is nullable because writeList also serves the optional
            // notificationSubscriptions field. squads is never null here.
            writer.writeList(RESPONSE_FIELDS[10],
                this@Match1.squads) { list, listItemWriter ->
                list?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[11], this@Match1.tour.marshaller())
            writer.writeObject(RESPONSE_FIELDS[12], this@Match1.liveBroadcast?.marshaller())
            writer.writeBoolean(RESPONSE_FIELDS[13], this@Match1.isNotificationSubscribed)
            writer.writeList(RESPONSE_FIELDS[14],
                this@Match1.notificationSubscriptions) { list, listItemWriter ->
                list?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
        }

        companion object {
            /**
             * Indexes into this array are shared by marshaller() and invoke(), so an entry may
             * only move if both are changed with it. The fourth argument marks a field optional
             * and matches whether the Match1 property is nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
                "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name",
                "name", null, false, null),
                ResponseField.forCustomType("startTime", "startTime", null, false,
                    CustomType.DATETIME, null),
                ResponseField.forString("matchDetail", "matchDetail", null, true, null),
                ResponseField.forObject("contestSummary", "contestSummary", null, true,
                    null),
                ResponseField.forString("status", "status", null, false, null),
                ResponseField.forString("lineupStatus", "lineupStatus", null, true, null),
                ResponseField.forBoolean("isFantasyLiveMatchAvailable",
                    "isFantasyLiveMatchAvailable", null, true, null),
                ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
                ResponseField.forList("squads", "squads", null, false, null),
                ResponseField.forObject("tour", "tour", null, false, null),
                ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
                ResponseField.forBoolean("isNotificationSubscribed",
                    "isNotificationSubscribed", null, true, null),
                ResponseField.forList("notificationSubscriptions", "notificationSubscriptions",
                    null, true, null))

            // Reads a match from a response in the order of RESPONSE_FIELDS
            operator fun invoke(reader: ResponseReader): Match1 = reader.run {
                // Required fields are read with !!, so a response missing any of them throws a
                // NullPointerException instead of producing a partial Match1.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])!!
                val name = readString(RESPONSE_FIELDS[2])!!
                // The cast is needed because readCustomType and writeCustom take a
                // CustomTypeField, and index 3 is the only entry built with forCustomType.
                val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
                val matchDetail = readString(RESPONSE_FIELDS[4])
                val contestSummary = readObject<ContestSummary2>(RESPONSE_FIELDS[5]) {
                    ContestSummary2(it)
                }
                val status = MatchStatus.safeValueOf(readString(RESPONSE_FIELDS[6])!!)
                // A null lineupStatus never reaches safeValueOf and stays null.
                val lineupStatus = readString(RESPONSE_FIELDS[7])?.let { RoundLineupStatus.safeValueOf(it) }
                val isFantasyLiveMatchAvailable = readBoolean(RESPONSE_FIELDS[8])
                val matchHighlight = readObject<MatchHighlight2>(RESPONSE_FIELDS[9]) {
                    MatchHighlight2(it)
                }
                // Both the list and each of its entries must be present: a null squads list or a
                // null squad inside it throws.
                val squads = readList<Squad2>(RESPONSE_FIELDS[10]) { listItemReader ->
                    listItemReader.readObject<Squad2> {
                        Squad2(it)
                    }
                }!!.map { it!! }
                val tour = readObject<Tour3>(RESPONSE_FIELDS[11]) {
                    Tour3(it)
                }!!
                val liveBroadcast = readObject<LiveBroadcast2>(RESPONSE_FIELDS[12]) {
                    LiveBroadcast2(it)
                }
                val isNotificationSubscribed = readBoolean(RESPONSE_FIELDS[13])
                // A missing list stays null, but a null entry inside a list that is present still
                // throws.
                val notificationSubscriptions = readList<NotificationSubscription2>(RESPONSE_FIELDS[14]) { listItemReader ->
                    listItemReader.readObject<NotificationSubscription2> {
                        NotificationSubscription2(it)
                    }
                }?.map { it!! }
                Match1(__typename, id, name, startTime, matchDetail, contestSummary,
                    status, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight, squads, tour,
                    liveBroadcast, isNotificationSubscribed, notificationSubscriptions)
            }

            /**
             * Wraps invoke() as a ResponseFieldMapper for callers that take a mapper rather than a
             * reader function.
             */
            fun Mapper(): ResponseFieldMapper<Match1> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }
}
