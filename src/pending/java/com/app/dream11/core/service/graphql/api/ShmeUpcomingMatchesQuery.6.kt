package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class ShmeUpcomingMatchesQuery : Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables>  {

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
        val winnerBreakup: List<WinnerBreakup>?,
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
        /**
         * Builds a writer that emits every field of this contest in the response's own shape. Each
         * index into RESPONSE_FIELDS must line up with the property written beside it, so adding,
         * removing or reordering a field means shifting these indices too.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@DisplayContest.__typename)
                // The entry at this index is cast to a custom-scalar field. If it is any other
                // kind of field, the cast throws ClassCastException when the marshaller runs. The
                // same holds at index 15 for id.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@DisplayContest._id)
                writer.writeBoolean(RESPONSE_FIELDS[2], this@DisplayContest.isInfiniteEntry)
                writer.writeString(RESPONSE_FIELDS[3], this@DisplayContest.currentPrizeDisplayText)
                writer.writeBoolean(RESPONSE_FIELDS[4], this@DisplayContest.isBulkJoinEnabled)
                writer.writeString(RESPONSE_FIELDS[5], this@DisplayContest.contestType)
                writer.writeString(RESPONSE_FIELDS[6], this@DisplayContest.contestName)
                writer.writeInt(RESPONSE_FIELDS[7], this@DisplayContest.numberOfWinners)
                writer.writeObject(RESPONSE_FIELDS[8], this@DisplayContest.prizeAmount.marshaller())
                // When winnerBreakup is null the lambda gets null and writes no items. An empty
                // list also writes no items.
                writer.writeList(RESPONSE_FIELDS[9], this@DisplayContest.winnerBreakup) { item, listItemWriter ->
                    item?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                // A null currentPrizeAmount passes a null marshaller, so the field is written as
                // null rather than skipped. effectiveEntryFee at index 23 works the same way.
                writer.writeObject(RESPONSE_FIELDS[10], this@DisplayContest.currentPrizeAmount?.marshaller())
                writer.writeBoolean(RESPONSE_FIELDS[11], this@DisplayContest.hasJoined)
                writer.writeInt(RESPONSE_FIELDS[12], this@DisplayContest.contestSize)
                writer.writeInt(RESPONSE_FIELDS[13], this@DisplayContest.currentSize)
                writer.writeObject(RESPONSE_FIELDS[14], this@DisplayContest.entryFee.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, this@DisplayContest.id)
                writer.writeBoolean(RESPONSE_FIELDS[16], this@DisplayContest.isFreeEntry)
                writer.writeString(RESPONSE_FIELDS[17], this@DisplayContest.site)
                // Enums are written as their rawValue string. behaviour is nullable and becomes
                // null instead.
                writer.writeString(RESPONSE_FIELDS[18], this@DisplayContest.contestCategory.rawValue)
                writer.writeString(RESPONSE_FIELDS[19], this@DisplayContest.teamName)
                writer.writeString(RESPONSE_FIELDS[20], this@DisplayContest.prizeDisplayText)
                writer.writeString(RESPONSE_FIELDS[21], this@DisplayContest.behaviour?.rawValue)
                writer.writeBoolean(RESPONSE_FIELDS[22], this@DisplayContest.isPartnerContest)
                writer.writeObject(RESPONSE_FIELDS[23], this@DisplayContest.effectiveEntryFee?.marshaller())
                writer.writeInt(RESPONSE_FIELDS[24], this@DisplayContest.winnerPercent)
                writer.writeString(RESPONSE_FIELDS[25], this@DisplayContest.inviteCode)
                writer.writeString(RESPONSE_FIELDS[26], this@DisplayContest.explanation)
                writer.writeInt(RESPONSE_FIELDS[27], this@DisplayContest.joinedTeamsCount)
                writer.writeInt(RESPONSE_FIELDS[28], this@DisplayContest.maxAllowedTeams)
                writer.writeBoolean(RESPONSE_FIELDS[29], this@DisplayContest.isMultipleEntry)
                writer.writeBoolean(RESPONSE_FIELDS[30], this@DisplayContest.isGuaranteed)
                writer.writeObject(RESPONSE_FIELDS[31], this@DisplayContest.match.marshaller())
            }
        }

    }
}
