package com.app.dream11.chat.models

import com.app.dream11.core.service.graphql.api.type.MatchStatus

/** The match a contest card is for, as carried (with Gson) in a contest card message. */
data class ChatContestCardMatch(
    val roundStartTime: String,
    val tour: ChatContestCardTour,
    val wlsSlug: String,
    val wlsId: String,
    val sportDisplayName: String,
    val matchId: Int,
    val squadList: List<ChatContestCardSquad>,
    val contestCardMetaInfo: ChatContestCardMetaInfo,
    val matchStatus: MatchStatus?,
)
