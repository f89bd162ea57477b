/*
 * Bundles many values into one data class, so equality, hashCode, toString and copy cover every
 * constructor property. Most properties are read-only; only teamIds and triggerLeagueJoinEvent can
 * be reassigned.
 */
package com.app.dream11.chat.rncjhelper

import java.util.ArrayList

/**
 * Defaulted parameters such as sectionID (-1) and seriesId ("", though nullable) can be omitted by
 * callers. copy() is shallow, so copies share the same teamIds list. Changing a var property also
 * changes hashCode, which breaks lookups in hashed collections.
 */
data class RNCJHelperParams(
	val isOnBoarding:Boolean = false,
	val isQuickJoinModeOn:Boolean = false,
	val tourId: Int,
	val roundId: Int,
	val site : String,
	val currentTime: String,
	val shouldHandleToast: Boolean = false,
	val leagueId: String,
	var teamIds: ArrayList<Int>,
	val sectionID: Int = -1,
	val contestCategory: String,
	val isConfirmed: Boolean,
	val isMultiEntry: Boolean,
	val contestSize: Int,
	val prizeAmount: Double,
	val contestType: String,
	val currentSize: Int,
	val has_network: Boolean,
	val isRejoin: Boolean,
	val network_count: Int,
	val network_label: String,
	val behaviour: String,
	val entryFee: Double,
	val inviteCode: String,
	val source: String,
	val flow: String,
	val channelUrl: String,
	val seriesId: String? = "",
	val contestPage: String = "",
	val joinedViaInvite: Boolean,
	val srcScreen: String,
	val previousScreenName: String,
	var triggerLeagueJoinEvent: Boolean,
	val isStartFlow: Boolean = true,
	val channelMemberCount: Int = 0,
	val channelCustomType: String = "",
	val sectionSequenceNumber: Int
)
