/*
 * Immutable display values for one chat-list tour row: rank and its change, pot status and amount,
 * and an icon drawable.
 */
package com.app.dream11.chat.chatlist

import androidx.annotation.DrawableRes
import com.app.dream11.core.service.graphql.api.type.RankChange

data class ChatListGLModel(
    val tourName: String,
    val rank: Int?,
    val rankChange: RankChange?,
    val enableIncentivisation: Boolean,
    val potStatus: String?,
    val potAmount: String?,
    @DrawableRes val glIcon: Int
) {
}
