package com.app.dream11.chat.models

/** The contest a card shows: ids, names, fee, size, prize and kind. */
data class ChatContestCardMetaInfo(
    val id: String,
    val inviteCode: String?,
    val contestName: String,
    val entryFee: Double,
    val prizePoolDisplayText: String,
    val contestSize: Int,
    val entryFeeDisplayText: String,
    val type: String?,
    val category: String?,
    val isMultiEntry: Boolean,
    val isConfirmed: Boolean,
    val prizeAmount: Double,
    val isFlexible: Boolean,
)
