/*
 * Turns the fields of an RNCJHelperParams into one JSON string. getCJIParams copies them into a
 * ContestJoinInitiatorParams that nests a ContestJoinEventParams and an
 * EventParamsForContestJoinMethod, then serializes the whole tree with one shared Gson instance.
 * That Gson is the only state kept, so calls need no particular order.
 */
package com.app.dream11.chat.rncjhelper

import com.google.gson.Gson

class ContestJoinNavUtils {
    companion object {
        /**
         * Built on first use and reused afterwards; Kotlin's default lazy mode synchronizes that
         * first creation, so concurrent callers get the same instance.
         */
        val gson: Gson by lazy {
            Gson()
        }

        /**
         * Some values do not come from the input: three positional booleans are fixed literals
         * (true, false, true), and isAdmin is always false. leagueId is sent twice, once
         * positionally and once as contestId. tourId and roundId likewise appear both at the top
         * level and inside the nested event object.
         */
        fun getCJIParams(rnCjParams: RNCJHelperParams): String {
            val data = gson.toJson(
                ContestJoinInitiatorParams(
                    rnCjParams.isOnBoarding,
                    rnCjParams.isQuickJoinModeOn,
                    rnCjParams.tourId,
                    rnCjParams.roundId,
                    rnCjParams.site,
                    rnCjParams.currentTime,
                    true,
                    rnCjParams.leagueId,
                    rnCjParams.teamIds,
                    false,
                    rnCjParams.triggerLeagueJoinEvent,
                    true,
                    ContestJoinEventParams(
                        rnCjParams.source,
                        rnCjParams.flow,
                        rnCjParams.channelUrl,
                        rnCjParams.contestPage,
                        rnCjParams.joinedViaInvite,
                        rnCjParams.srcScreen,
                        rnCjParams.previousScreenName
                    ),
                    EventParamsForContestJoinMethod(
                        sectionID = rnCjParams.sectionID,
                        contestCategory = rnCjParams.contestCategory,
                        isConfirmed = rnCjParams.isConfirmed,
                        isMultiEntry = rnCjParams.isMultiEntry,
                        contestSize = rnCjParams.contestSize,
                        prizeAmount = rnCjParams.prizeAmount,
                        sectionSequenceNumber = rnCjParams.sectionSequenceNumber,
                        channel_member_count = rnCjParams.channelMemberCount,
                        channelCustomType = rnCjParams.channelCustomType,
                        contestType = rnCjParams.contestType,
                        currentSize = rnCjParams.currentSize,
                        has_network = rnCjParams.has_network,
                        isAdmin = false,
                        isRejoin = rnCjParams.isRejoin,
                        network_count = rnCjParams.network_count,
                        network_label = rnCjParams.network_label,
                        behaviour = rnCjParams.behaviour,
                        entryFee = rnCjParams.entryFee,
                        inviteCode = rnCjParams.inviteCode,
                        contestId = rnCjParams.leagueId,
                        tourId = rnCjParams.tourId,
                        roundId = rnCjParams.roundId
                    )
                )
            )
            return data
        }
    }
}
