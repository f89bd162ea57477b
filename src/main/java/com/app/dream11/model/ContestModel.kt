package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.app.dream11.core.service.graphql.api.type.ContestCategory

/** A contest as the chat's contest card reads it (ChatContestCardQueryMapper): its ids, entry, prizes, tour and match. */
data class ContestModel(
    val inviteCode: String?,
    val contestType: String?,
    val id: String?,
    val contestCategory: ContestCategory,
    val entryFee: EntryFeeModel,
    val isPartnerContest: Boolean?,
    val isMultipleEntry: Boolean,
    val isGuaranteed: Boolean,
    val prizeAmount: PrizeAmountModel,
    val contestSize: Int,
    val contestName: String?,
    val prizeDisplayText: String?,
    val tour: Tours,
    val behaviour: Behaviour?,
    val match: MatchModel,
)

/** A contest's entry fee. */
data class EntryFeeModel(val amount: Double)

/** A contest's prize amount. */
data class PrizeAmountModel(val amount: Double)

/** A contest's tour: its id and name. */
class Tours {
    var tourId: Int = 0
    var tourName: String? = null
}
