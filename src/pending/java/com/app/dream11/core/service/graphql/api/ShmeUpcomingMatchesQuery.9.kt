package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.util.Date

// One part of the ShmeUpcomingMatchesQuery class. It holds the nested Edge and Edge1
// types: the field list, reader and mapper of Edge, and the field list and marshaller
// of Edge1. Declared in the other parts:
// companion object: val QUERY_DOCUMENT: String
// companion object: val OPERATION_NAME: OperationName
// class ContestSummary
// class ContestSummary1
// class ForyouContests
// class LiveBroadcast
// class LiveBroadcast1
// class MarqueePlayers
// class MatchHighlight
// class MatchHighlight1
// class NotificationSubscription
// class NotificationSubscription1
// class Squad
// class Squad1
// class Tour
// class Tour1
public class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {

    public class Edge(
        public val __typename: String = "Match",
        public val marqueePlayers: MarqueePlayers?,
        public val id: Int,
        public val name: String,
        public val startTime: Date,
        public val matchDetail: String?,
        public val contestSummary: ContestSummary?,
        public val status: MatchStatus,
        public val lineupStatus: RoundLineupStatus?,
        public val isFantasyLiveMatchAvailable: Boolean?,
        public val matchHighlight: MatchHighlight?,
        public val squads: List<Squad>,
        public val tour: Tour,
        public val liveBroadcast: LiveBroadcast?,
        public val isNotificationSubscribed: Boolean?,
        public val notificationSubscriptions: List<NotificationSubscription>?
    ) {
        public companion object {
            /**
             * The order of this array is the contract with invoke below, which reads by position.
             * Index 1 is marqueePlayers, so every later index is one higher than the matching
             * field in Edge1. Inserting or reordering an entry here means renumbering every read.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("marqueePlayers", "marqueePlayers", null, true, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forCustomType("startTime", "startTime", null, false,
                            CustomType.DATE, null),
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
                    ResponseField.forBoolean("isNotificationSubscribed",
                            "isNotificationSubscribed", null, true, null),
                    ResponseField.forList("notificationSubscriptions",
                            "notificationSubscriptions", null, true, null)
                    )

            public operator fun invoke(reader: ResponseReader): Edge {
                // Fields declared with optional = false are unwrapped with !!, so a null or absent
                // value in the response throws here instead of building an Edge with a missing
                // value.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val marqueePlayers = reader.readObject<MarqueePlayers>(RESPONSE_FIELDS[1]){ reader
                        ->
                    MarqueePlayers(reader)
                }
                val id = reader.readInt(RESPONSE_FIELDS[2])!!
                val name = reader.readString(RESPONSE_FIELDS[3])!!
                // forCustomType builds a CustomTypeField, which is what makes this cast hold. The
                // raw value is turned into a Date by whatever adapter the client has for
                // CustomType.DATE.
                val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
                val matchDetail = reader.readString(RESPONSE_FIELDS[5])
                val contestSummary = reader.readObject<ContestSummary>(RESPONSE_FIELDS[6]){ reader
                        ->
                    ContestSummary(reader)
                }
                // status is required, so a null value fails at the !! before safeValueOf is
                // reached.
                val status = MatchStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[7])!!)
                // lineupStatus is optional. A null value stays null and is never passed to
                // safeValueOf.
                val lineupStatus = reader.readString(RESPONSE_FIELDS[8])?.let{ RoundLineupStatus.safeValueOf(it) }
                val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[9])
                val matchHighlight = reader.readObject<MatchHighlight>(RESPONSE_FIELDS[10]){ reader
                        ->
                    MatchHighlight(reader)
                }
                // The list itself is required, and so is every element. The map { it!! } throws if
                // any entry is null. An empty list passes and gives an empty squads.
                val squads = reader.readList<Squad>(RESPONSE_FIELDS[11]){ reader ->
                    reader.readObject<Squad>{ reader
                                        ->
                        Squad(reader)
                        }
                }!!.map { it!! }
                // tour is required. A null object fails here even though the nested Tour reader
                // would otherwise succeed.
                val tour = reader.readObject<Tour>(RESPONSE_FIELDS[12]){ reader ->
                    Tour(reader)
                }!!
                val liveBroadcast = reader.readObject<LiveBroadcast>(RESPONSE_FIELDS[13]){ reader
                        ->
                    LiveBroadcast(reader)
                }
                val isNotificationSubscribed = reader.readBoolean(RESPONSE_FIELDS[14])
                // The list may be null, and then notificationSubscriptions stays null. If the list
                // is present, a null element still throws.
                val notificationSubscriptions = reader.readList<NotificationSubscription>(RESPONSE_FIELDS[15]){ reader ->
                    reader.readObject<NotificationSubscription>{ reader
                                        ->
                        NotificationSubscription(reader)
                        }
                }?.map { it!! }
                // Named arguments keep this call right however the constructor parameters are
                // ordered. The __typename default of "Match" is never used here, because the value
                // read from the response always replaces it.
                return Edge(
                        __typename = __typename,
                        marqueePlayers = marqueePlayers,
                        id = id,
                        name = name,
                        startTime = startTime,
                        matchDetail = matchDetail,
                        contestSummary = contestSummary,
                        status = status,
                        lineupStatus = lineupStatus,
                        isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
                        matchHighlight = matchHighlight,
                        squads = squads,
                        tour = tour,
                        liveBroadcast = liveBroadcast,
                        isNotificationSubscribed = isNotificationSubscribed,
                        notificationSubscriptions = notificationSubscriptions
                        )
            }

            /**
             * This is the mapper form of invoke above, so both ways of building an Edge parse the
             * same way.
             */
            public fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { responseReader ->
                Edge(responseReader)
            }
        }
    }

    public data class Edge1(
        public val __typename: String = "Match",
        public val id: Int,
        public val name: String,
        public val startTime: Date,
        public val matchDetail: String?,
        public val contestSummary: ContestSummary1?,
        public val status: MatchStatus,
        public val lineupStatus: RoundLineupStatus?,
        public val isFantasyLiveMatchAvailable: Boolean?,
        public val matchHighlight: MatchHighlight1?,
        public val squads: List<Squad1>,
        public val tour: Tour1,
        public val liveBroadcast: LiveBroadcast1?,
        public val isNotificationSubscribed: Boolean?,
        public val notificationSubscriptions: List<NotificationSubscription1>?,
        public val foryouContests: ForyouContests?
    ) {
        /**
         * Writes follow the order of Edge1's own RESPONSE_FIELDS, not Edge's. Without
         * marqueePlayers, id is at index 1 here, not 2, so indices copied from Edge's reader would
         * write the wrong fields.
         */
        public fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], id)
                    writer.writeString(RESPONSE_FIELDS[2], name)
                    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
                            startTime)
                    writer.writeString(RESPONSE_FIELDS[4], matchDetail)
                    // A null nested object is written as null, because the marshaller call is
                    // skipped through ?.
                    writer.writeObject(RESPONSE_FIELDS[5], contestSummary?.marshaller())
                    // Enums are written as their rawValue string, which matches how invoke reads
                    // them back as strings.
                    writer.writeString(RESPONSE_FIELDS[6], status.rawValue)
                    writer.writeString(RESPONSE_FIELDS[7], lineupStatus?.rawValue)
                    writer.writeBoolean(RESPONSE_FIELDS[8], isFantasyLiveMatchAvailable)
                    writer.writeObject(RESPONSE_FIELDS[9], matchHighlight?.marshaller())
                    // squads is non-null, so values?.forEach always writes every item. An empty
                    // list writes an empty array.
                    writer.writeList(RESPONSE_FIELDS[10], squads) { values, listItemWriter ->
                        values?.forEach { item ->
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                    writer.writeObject(RESPONSE_FIELDS[11], tour.marshaller())
                    writer.writeObject(RESPONSE_FIELDS[12], liveBroadcast?.marshaller())
                    writer.writeBoolean(RESPONSE_FIELDS[13], isNotificationSubscribed)
                    // A null notificationSubscriptions is passed through, and the null-safe
                    // forEach then writes nothing for it.
                    writer.writeList(RESPONSE_FIELDS[14], notificationSubscriptions) { values, listItemWriter ->
                        values?.forEach { item ->
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                    writer.writeObject(RESPONSE_FIELDS[15], foryouContests?.marshaller())
                }

        public companion object {
            /**
             * This has the same fields as Edge's array minus marqueePlayers, plus foryouContests
             * at index 15. The marshaller above depends on this exact order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forCustomType("startTime", "startTime", null, false,
                            CustomType.DATE, null),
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
                    ResponseField.forBoolean("isNotificationSubscribed",
                            "isNotificationSubscribed", null, true, null),
                    ResponseField.forList("notificationSubscriptions",
                            "notificationSubscriptions", null, true, null),
                    ResponseField.forObject("foryouContests", "foryouContests", null, true, null)
                    )
        }
    }
}
