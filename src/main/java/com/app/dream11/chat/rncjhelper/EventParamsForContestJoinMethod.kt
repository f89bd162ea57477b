/*
 * Holds the analytics values that describe a contest join; ContestJoinNavUtils.getCJIParams fills
 * it and Gson serializes it. Defaults cover sectionID (-1), channel_member_count (0), isAdmin and
 * isRejoin (false) and channelCustomType (empty), and every other field must be supplied.
 */
package com.app.dream11.chat.rncjhelper

data class EventParamsForContestJoinMethod constructor(
    val sectionID: Int = -1,
    val contestCategory: String,
    val isConfirmed: Boolean,
    val isMultiEntry: Boolean,
    val contestSize: Int,
    val prizeAmount: Double,
    val sectionSequenceNumber: Int,
    val channel_member_count: Int = 0,
    val contestType: String,
    val currentSize: Int,
    val has_network: Boolean,
    val isAdmin: Boolean = false,
    val isRejoin: Boolean = false,
    val network_count: Int,
    val network_label: String,
    val behaviour: String,
    val entryFee: Double,
    val inviteCode: String,
    val contestId: String,
    val tourId: Int,
    val roundId: Int,
    val channelCustomType: String = "",
)
