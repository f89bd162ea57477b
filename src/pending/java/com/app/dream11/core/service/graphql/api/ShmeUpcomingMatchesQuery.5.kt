package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomType
import o.onPlayFromMediaId
import o.onPlayFromUri
import o.onPrepareFromMediaId
import o.setRegistrationCallback

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, setRegistrationCallback.Instrument> {

    data class DisplayContest(
        val __typename: String = "Contest",
        val _id: String?,
        val isInfiniteEntry: Boolean,
        val currentPrizeDisplayText: String?,
        val isBulkJoinEnabled: Boolean?,
        val contestType: String,
        val contestName: String?,
        val numberOfWinners: Int,
        val prizeAmount: PrizeAmount,
        val winnerBreakup: List<WinnerBreakup?>?,
        val currentPrizeAmount: CurrentPrizeAmount?,
        val hasJoined: Boolean,
        val contestSize: Int,
        val currentSize: Int,
        val entryFee: EntryFee,
        val id: String?,
        val isFreeEntry: Boolean,
        val site: String,
        val contestCategory: ContestCategory,
        val teamName: String?,
        val prizeDisplayText: String?,
        val behaviour: Behaviour?,
        val isPartnerContest: Boolean?,
        val effectiveEntryFee: EffectiveEntryFee?,
        val winnerPercent: Int,
        val inviteCode: String,
        val explanation: String?,
        val joinedTeamsCount: Int?,
        val maxAllowedTeams: Int?,
        val isMultipleEntry: Boolean,
        val isGuaranteed: Boolean,
        val match: Match
    ) {
        companion object {
            /**
             * Entries follow the constructor parameter order, and the boolean fourth argument
             * matches each property's nullability. For example, _id is optional and String?, while
             * isInfiniteEntry is required and Boolean. Keep both in step when a field is added.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("_id", "_id", null, true, CustomType.ID, null),
                ResponseField.forBoolean("isInfiniteEntry", "isInfiniteEntry", null, false, null),
                ResponseField.forString("currentPrizeDisplayText", "currentPrizeDisplayText", null, true, null),
                ResponseField.forBoolean("isBulkJoinEnabled", "isBulkJoinEnabled", null, true, null),
                ResponseField.forString("contestType", "contestType", null, false, null),
                ResponseField.forString("contestName", "contestName", null, true, null),
                ResponseField.forInt("numberOfWinners", "numberOfWinners", null, false, null),
                ResponseField.forObject("prizeAmount", "prizeAmount", null, false, null),
                ResponseField.forList("winnerBreakup", "winnerBreakup", null, true, null),
                ResponseField.forObject("currentPrizeAmount", "currentPrizeAmount", null, true, null),
                ResponseField.forBoolean("hasJoined", "hasJoined", null, false, null),
                ResponseField.forInt("contestSize", "contestSize", null, false, null),
                ResponseField.forInt("currentSize", "currentSize", null, false, null),
                ResponseField.forObject("entryFee", "entryFee", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forBoolean("isFreeEntry", "isFreeEntry", null, false, null),
                ResponseField.forString("site", "site", null, false, null),
                ResponseField.forEnum("contestCategory", "contestCategory", null, false, null),
                ResponseField.forString("teamName", "teamName", null, true, null),
                ResponseField.forString("prizeDisplayText", "prizeDisplayText", null, true, null),
                ResponseField.forEnum("behaviour", "behaviour", null, true, null),
                ResponseField.forBoolean("isPartnerContest", "isPartnerContest", null, true, null),
                ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null),
                ResponseField.forInt("winnerPercent", "winnerPercent", null, false, null),
                ResponseField.forString("inviteCode", "inviteCode", null, false, null),
                ResponseField.forString("explanation", "explanation", null, true, null),
                ResponseField.forInt("joinedTeamsCount", "joinedTeamsCount", null, true, null),
                ResponseField.forInt("maxAllowedTeams", "maxAllowedTeams", null, true, null),
                ResponseField.forBoolean("isMultipleEntry", "isMultipleEntry", null, false, null),
                ResponseField.forBoolean("isGuaranteed", "isGuaranteed", null, false, null),
                ResponseField.forObject("match", "match", null, false, null)
            )
        }
    }

    data class CustomMatches(
        val __typename: String = "PaginatedMatches",
        val edges: List<Edge1?>,
        val pageInfo: PageInfo1
    ) {
        /**
         * Fields are written in the same index order that invoke reads them, so any change to
         * RESPONSE_FIELDS must be made in both places.
         */
        fun marshaller(): onPlayFromUri = onPlayFromUri {
            it.writeString(
                RESPONSE_FIELDS[0],
                this@CustomMatches.__typename
            )
            // A null entry in edges is written as a null object rather than skipped, so the list
            // keeps its length and positions through a write and a later read.
            it.writeList(
                RESPONSE_FIELDS[1],
                this@CustomMatches.edges
            ) { value, listItemWriter ->
                value?.forEach { edge -> listItemWriter.writeObject(edge?.marshaller()) }
            }
            it.writeObject(
                RESPONSE_FIELDS[2],
                this@CustomMatches.pageInfo
                    .marshaller()
            )
        }

        companion object {
            /**
             * marshaller and invoke use the indices 0, 1 and 2 from this order. The false flag
             * marks all three fields as required, matching the non-null constructor parameters.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null)
            )

            /**
             * Fields are read by their position in RESPONSE_FIELDS, so reordering that array
             * changes which value each constructor argument receives. Each `!!` turns a missing
             * required field into a NullPointerException rather than a partly built object.
             */
            operator fun invoke(reader: onPrepareFromMediaId): CustomMatches {
                return CustomMatches(
                    reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    reader.readList(
                        RESPONSE_FIELDS[1]
                    ) { listItemReader -> listItemReader.readObject { edgeReader -> Edge1(edgeReader) } }!!,
                    reader.readObject(
                        RESPONSE_FIELDS[2]
                    ) { pageInfoReader -> PageInfo1(pageInfoReader) }!!
                )
            }

            /**
             * The mapper only delegates to invoke, so all reading logic stays in one place.
             */
            fun Mapper(): onPlayFromMediaId<CustomMatches> = onPlayFromMediaId { invoke(it) }
        }
    }

    data class Data(val site: Site) : setRegistrationCallback._2 {
        /**
         * Only the site field is written, at index 0, the same slot invoke reads from.
         */
        override fun marshaller(): onPlayFromUri = onPlayFromUri {
            it.writeObject(
                RESPONSE_FIELDS[0],
                this@Data.site.marshaller())
        }

        companion object {
            // The site field takes the query's "slug" variable as its "slug" argument
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "site",
                    "site",
                    mapOf("slug" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "slug"
                    )),
                    false,
                    null
                )
            )

            /**
             * A missing site fails here with `!!`, in line with the field being declared
             * non-nullable.
             */
            operator fun invoke(reader: onPrepareFromMediaId): Data {
                return Data(
                    reader.readObject(
                        RESPONSE_FIELDS[0]
                    ) { siteReader -> Site(siteReader) }!!
                )
            }

            fun Mapper(): onPlayFromMediaId<Data> = onPlayFromMediaId { invoke(it) }
        }
    }
}
