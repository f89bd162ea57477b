package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.util.Date

// This part of the query class holds the shared companion accessors, the
// DisplayContest result type with its field reader and mapper, and the Edge result type.
// It relies on these members declared elsewhere in the class:
//   class Data
//   class ContestSummary
//   class CurrentPrizeAmount
//   class EffectiveEntryFee
//   class EntryFee
//   class LiveBroadcast
//   class MarqueePlayers
//   class Match
//   class MatchHighlight
//   class NotificationSubscription
//   class PrizeAmount
//   class Squad
//   class Tour
//   class WinnerBreakup
class ShmeUpcomingMatchesQuery :
  Query<ShmeUpcomingMatchesQuery.Data, ShmeUpcomingMatchesQuery.Data, Operation.Variables> {
  
  companion object {
    // Both are initialized in another part of this class.
    val QUERY_DOCUMENT: String
    
    val OPERATION_NAME: OperationName
  }
  
  data class DisplayContest(
    val __typename: String,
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
    val match: Match,
  ) {
    companion object {
      // Initialized in another part of this class.
      private val RESPONSE_FIELDS: Array<ResponseField>
      
      /**
       * Each read picks its field by position in RESPONSE_FIELDS, so the array order must match
       * these indexes 0 to 31; reordering either side maps values to the wrong properties.
       */
      operator fun invoke(reader: ResponseReader): DisplayContest = reader.run {
        // A `!!` read throws NullPointerException when the response holds null for that field, so
        // only fields the data class declares non-null use it.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The cast throws ClassCastException unless entry 1 is declared as a custom-type field;
        // entry 15 for id has the same requirement.
        val _id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val isInfiniteEntry = readBoolean(RESPONSE_FIELDS[2])!!
        val currentPrizeDisplayText = readString(RESPONSE_FIELDS[3])
        val isBulkJoinEnabled = readBoolean(RESPONSE_FIELDS[4])
        val contestType = readString(RESPONSE_FIELDS[5])!!
        val contestName = readString(RESPONSE_FIELDS[6])
        val numberOfWinners = readInt(RESPONSE_FIELDS[7])!!
        // Nested objects are parsed by their own reader through the child reader; the required
        // ones are asserted non-null after parsing.
        val prizeAmount = readObject<PrizeAmount>(RESPONSE_FIELDS[8]) { reader ->
          PrizeAmount(reader)
        }!!
        // The list itself may be absent and becomes null, but every element is asserted non-null;
        // one null entry fails the whole DisplayContest read.
        val winnerBreakup = readList<WinnerBreakup>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<WinnerBreakup> { reader ->
            WinnerBreakup(reader)
          }
        }?.map { it!! }
        val currentPrizeAmount = readObject<CurrentPrizeAmount>(RESPONSE_FIELDS[10]) { reader ->
          CurrentPrizeAmount(reader)
        }
        val hasJoined = readBoolean(RESPONSE_FIELDS[11])!!
        val contestSize = readInt(RESPONSE_FIELDS[12])!!
        val currentSize = readInt(RESPONSE_FIELDS[13])!!
        val entryFee = readObject<EntryFee>(RESPONSE_FIELDS[14]) { reader ->
          EntryFee(reader)
        }!!
        val id = readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)
        val isFreeEntry = readBoolean(RESPONSE_FIELDS[16])!!
        val site = readString(RESPONSE_FIELDS[17])!!
        // contestCategory is required, so a missing value throws before safeValueOf is reached.
        val contestCategory = ContestCategory.safeValueOf(readString(RESPONSE_FIELDS[18])!!)
        val teamName = readString(RESPONSE_FIELDS[19])
        val prizeDisplayText = readString(RESPONSE_FIELDS[20])
        // behaviour is optional: a null string stays null and is never passed to safeValueOf.
        val behaviour = readString(RESPONSE_FIELDS[21])?.let { Behaviour.safeValueOf(it) }
        val isPartnerContest = readBoolean(RESPONSE_FIELDS[22])
        val effectiveEntryFee = readObject<EffectiveEntryFee>(RESPONSE_FIELDS[23]) { reader ->
          EffectiveEntryFee(reader)
        }
        val winnerPercent = readInt(RESPONSE_FIELDS[24])!!
        val inviteCode = readString(RESPONSE_FIELDS[25])!!
        val explanation = readString(RESPONSE_FIELDS[26])
        val joinedTeamsCount = readInt(RESPONSE_FIELDS[27])
        val maxAllowedTeams = readInt(RESPONSE_FIELDS[28])
        val isMultipleEntry = readBoolean(RESPONSE_FIELDS[29])!!
        val isGuaranteed = readBoolean(RESPONSE_FIELDS[30])!!
        val match = readObject<Match>(RESPONSE_FIELDS[31]) { reader ->
          Match(reader)
        }!!
        DisplayContest(
          __typename,
          _id,
          isInfiniteEntry,
          currentPrizeDisplayText,
          isBulkJoinEnabled,
          contestType,
          contestName,
          numberOfWinners,
          prizeAmount,
          winnerBreakup,
          currentPrizeAmount,
          hasJoined,
          contestSize,
          currentSize,
          entryFee,
          id,
          isFreeEntry,
          site,
          contestCategory,
          teamName,
          prizeDisplayText,
          behaviour,
          isPartnerContest,
          effectiveEntryFee,
          winnerPercent,
          inviteCode,
          explanation,
          joinedTeamsCount,
          maxAllowedTeams,
          isMultipleEntry,
          isGuaranteed,
          match,
        )
      }
      
      /**
       * This wraps invoke so Apollo can use the same parsing through its ResponseFieldMapper
       * interface.
       */
      fun Mapper(): ResponseFieldMapper<DisplayContest> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }
  
  data class Edge(
    val __typename: String,
    val marqueePlayers: MarqueePlayers,
    val id: Int,
    val name: String,
    val startTime: Date,
    val matchDetail: String?,
    val contestSummary: ContestSummary?,
    val status: MatchStatus,
    val lineupStatus: RoundLineupStatus?,
    val isFantasyLiveMatchAvailable: Boolean?,
    val matchHighlight: MatchHighlight,
    val squads: List<Squad>,
    val tour: Tour,
    val liveBroadcast: LiveBroadcast,
    val isNotificationSubscribed: Boolean?,
    val notificationSubscriptions: List<NotificationSubscription>,
  ) {
    /**
     * Only the field list is declared here; Edge has no reader in this part of the class.
     */
    companion object {
      // Initialized in another part of this class.
      private val RESPONSE_FIELDS: Array<ResponseField>
    }
  }
}
